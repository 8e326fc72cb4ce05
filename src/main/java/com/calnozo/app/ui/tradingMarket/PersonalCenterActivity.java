/*
 * Shows the user's trading records in two tabs, sale records and purchase records, each a
 * PersonalCenterListFragment, with the wallet's real_wealth value in a header text view. The
 * create button toggles a MarketCreatePopView. Its choice comes back as message 27 or 28 in
 * onEvent. checkButtonPower then asks the server whether the user may create that kind of listing,
 * and opens the matching edit screen only if allowed. Message 23 reloads the wallet value and
 * refreshes both lists from their first page.
 */
package com.calnozo.app.ui.tradingMarket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CheckButtonPowerModel;
import com.calnozo.app.model.WealthWalletModel;
import com.calnozo.app.model.entity.CheckButtonPower;
import com.calnozo.app.model.entity.WealthWalletBean;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.TagFragmentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.currency_tv)
    TextView mCurrencyTv;
    @BindView(R.id.create_tv)
    TextView createTv;

    /**
     * Created on the first tap of the create button and reused for later taps.
     */
    private MarketCreatePopView popView;
    private MyProgressDialog progressDialog;
    private WealthWalletModel wealthTopWalletModel;
    private CheckButtonPowerModel mCheckButtonPowerModel;

    /**
     * Index 0 holds the sale-record fragment and index 1 the purchase-record fragment. onEvent
     * casts by this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.trading_market_personal_center_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mCheckButtonPowerModel = new CheckButtonPowerModel();
        wealthTopWalletModel = new WealthWalletModel();
        progressDialog = new MyProgressDialog(this);
        getWalletData();

        // Tab titles are "sale records" and "purchase records". Their order matches the fragment
        // indexes 0 and 1 below.
        List<String> titleList = new ArrayList<>();
        titleList.add("出售记录");
        titleList.add("购买记录");
        for (int i = 0; i < titleList.size(); i++){
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }

        fragmentList.clear();
        fragmentList.add(PersonalCenterListFragment.newInstance(0));
        fragmentList.add(PersonalCenterListFragment.newInstance(1));
        TagFragmentAdapter fragmentAdapter = new TagFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // Keeps both pages' fragments alive, so onEvent can call into either one without it being
        // recreated.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back_view, R.id.create_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.create_tv:

                // Toggle: the first tap builds and shows the popup; a tap while it is showing
                // dismisses it.
                if (popView == null) {
                    popView = new MarketCreatePopView(this);
                }

                if (popView != null && popView.isShowing()) {
                    popView.dismiss();
                } else {
                    // The constructor dims the window only once, and dismiss resets it to 1.
                    // Re-dimming here is needed when a reused popup is shown again.
                    popView.backgroundAlpha(0.4f);
                    popView.showAsDropDown(createTv);
                }
                break;
        }
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            // Reloads the wallet value and refreshes both lists. The size check guards the casts
            // to index 0 and 1.
            case 23:
                getWalletData();
                if (fragmentList.size() == 2) {
                    ((PersonalCenterListFragment) fragmentList.get(0)).getSellList(true);
                    ((PersonalCenterListFragment) fragmentList.get(1)).getBuyList(true);
                }
                break;
            // Sale button in the popup: permission check with button type 3.
            case 27:
                checkButtonPower(3);
                break;
            // Buy button in the popup: permission check with button type 2.
            case 28:
                checkButtonPower(2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * button_type 3 leads to TradingEditSaleMsgActivity and 2 to TradingEditBuyMsgActivity. The
     * progress dialog shows on subscribe, and doFinally dismisses it on success or error. The
     * subscription is tied to this activity's destroy event through RxLifecycleUtils.
     */
    private void checkButtonPower(final int button_type) {
        mCheckButtonPowerModel.post(button_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(PersonalCenterActivity.this))
                .subscribe(new ErrorHandlerObserver<CheckButtonPower>() {

                    @Override
                    public void onNext(CheckButtonPower bean) {
                        // can_operate equal to 1 means allowed. Any other value shows the server's
                        // remark text as a toast instead of navigating.
                        if (bean.getCan_operate() == 1) {
                                if (button_type == 3) {
                                    startActivity(new Intent(getApplicationContext(), TradingEditSaleMsgActivity.class));
                                }

                                if (button_type == 2) {
                                    startActivity(new Intent(getApplicationContext(), TradingEditBuyMsgActivity.class));
                                }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), bean.getRemark());
                        }
                    }
                });
    }

    private void getWalletData() {
        wealthTopWalletModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(PersonalCenterActivity.this))
                .subscribe(new ErrorHandlerObserver<WealthWalletBean>() {

                    @Override
                    public void onNext(WealthWalletBean bean) {
                        if (null != bean) {
                            // An empty or null real_wealth shows "-" rather than a blank field.
                            mCurrencyTv.setText(TextUtils.isEmpty(bean.getReal_wealth()) ? "-" : bean.getReal_wealth());
                        }
                    }
                });
    }
}
