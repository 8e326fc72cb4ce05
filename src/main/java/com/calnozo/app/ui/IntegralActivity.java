/*
 * Shows the current amount of one balance type plus two history tabs, chosen by the StoreType in
 * the launching intent. initData reads that type and sets the title, hint, banner and help link
 * for it. It then builds the two tab fragments and requests the current amount. requestData shows
 * a progress dialog while the model's call runs on the io scheduler, then writes the returned
 * amount into numView on the main thread. Back closes the screen, and the user view opens the help
 * link in WebViewActivity when one was set.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.IntegralCountModel;
import com.calnozo.app.model.entity.IntegralCount;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.fragment.IntegralExpendFragment;
import com.calnozo.app.ui.fragment.IntegralIncomeFragment;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.TagFragmentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity {


    /**
     * Intent extra key under which callers must put a Serializable StoreType before starting this
     * activity.
     */
    public static final String KEY_STORE_TYPE = "storeType";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.num_view)
    TextView numView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.top_bg_view)
    ImageView topBgView;
    @BindView(R.id.user_view)
    TextView userView;
    @BindView(R.id.num_hint_view)
    TextView numHintView;

    private MyProgressDialog progressDialog;
    private IntegralCountModel integralCountModel;
    private StoreType storeType;
    /**
     * Help page URL for the selected type; it stays null when storeType matches none of the three
     * cases.
     */
    private String link;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        progressDialog = new MyProgressDialog(this);
        integralCountModel = new IntegralCountModel();

        // The extra must be present, since a switch on a null enum throws NullPointerException.
        // Any other StoreType value keeps the layout's default texts and banner and leaves link
        // null.
        storeType = (StoreType) getIntent().getSerializableExtra(KEY_STORE_TYPE);

        switch (storeType){
            case CHAOYING:
                titleBarTitleTextView.setText("星河积分明细");
                numHintView.setText("当前星河积分");
                topBgView.setImageResource(R.drawable.yanfengjifen_top_bannner);
                link = "https://web.shop.example/html/direction_one.html";
                break;
            case INTEGRAL:
                titleBarTitleTextView.setText("积分明细");
                numHintView.setText("当前积分");
                topBgView.setImageResource(R.drawable.jifen_top_bannner);
                link = "https://web.shop.example/html/direction_two.html";
                break;
            case COUPON:
                titleBarTitleTextView.setText("购物券明细");
                numHintView.setText("当前购物券");
                topBgView.setImageResource(R.drawable.shoppingvoucher_top_bannner);
                link = "https://web.shop.example/html/direction_there.html";
                break;
        }

        // storeType must be assigned before this call, because both fragments are created with it.
        initFragmentSetting();
        requestData();
    }

    private void requestData(){
        // The first subscribeOn puts the request on io, while the second makes doOnSubscribe show
        // the dialog from the main thread.
        integralCountModel.post(storeType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The dialog is dismissed whether the call succeeds, fails or is disposed when
                    // the activity is destroyed.
                    progressDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<IntegralCount>() {
                    @Override
                    public void onNext(IntegralCount integralCount) {
                        // Only the amount is shown. Errors go to ErrorHandlerObserver's own
                        // handling, since onLogicError is not overridden here.
                        numView.setText(String.valueOf(integralCount.getIntergral()));
                    }
                });
    }


    private void initFragmentSetting() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        titleList.add("收入");
        titleList.add("支出");

        // Both pages get the same storeType, so they work on the same type as the header.
        fragmentList.add(IntegralIncomeFragment.newInstance(storeType));
        fragmentList.add(IntegralExpendFragment.newInstance(storeType));

        //设置TabLayout标签的显示方式
        for(int i = 0;i < titleList.size(); i++){
            // Tabs follow the order of fragmentList: index 0 is the income page and index 1 the
            // expense page.
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }

        //创建视图适配器
        TagFragmentAdapter fragmentAdapter = new TagFragmentAdapter(getSupportFragmentManager(),titleList,fragmentList);
        //给ViewPager设置适配器
        viewPager.setAdapter(fragmentAdapter);
        //设置缓存的页面数
        viewPager.setOffscreenPageLimit(2);
        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);
        //默认选中第一项
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.back_view, R.id.user_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.user_view:
                // link is null for an unhandled StoreType, so the click then does nothing.
                if(link != null){
                    startActivity(new Intent(this,WebViewActivity.class).putExtra("URL",link));
                }
                break;
        }
    }

}
