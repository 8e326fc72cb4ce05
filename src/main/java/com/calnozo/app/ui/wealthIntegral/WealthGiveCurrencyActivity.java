/*
 * Screen for handing points from the user's wallet to one chosen team member. On start it loads
 * the wallet to learn the maximum amount and loads the first page of team members into a list with
 * pull-to-refresh and paged loading. Tapping a row marks it as the only selected member. The next
 * button checks the typed amount against zero and the maximum and checks that a member is
 * selected, then opens the pay-password screen with the receiver and amount. Refresh clears the
 * list and the selection, so a selection never points at a member that is no longer shown.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.WealthTeamMemberModel;
import com.calnozo.app.model.WealthWalletModel;
import com.calnozo.app.model.entity.WealthTeamMemberBean;
import com.calnozo.app.model.entity.WealthWalletBean;
import com.calnozo.app.ui.EditPayPswDialogStyleActivity;
import com.calnozo.app.ui.adapter.GiveCurrencyListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 财富中心 拨付资源页面
 */
public class WealthGiveCurrencyActivity extends BaseActivity {


    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.max_currency_tv)
    TextView maxCurrencyTv;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.body_ll)
    LinearLayout bodyLl;
    @BindView(R.id.edit_view)
    EditText editView;
    /**
     * 最大拨付数量
     */
    private String maxCurrency = "";
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified,
     * never replaced.
     */
    private List<WealthTeamMemberBean> memberList = new ArrayList<>();
    private GiveCurrencyListAdapter mAdapter;
    private WealthWalletModel wealthTopWalletModel;
    private WealthTeamMemberModel wealthTeamMemberModel;
    /**
     * Member chosen by the last row tap; it is null until a tap and again after each refresh.
     */
    private WealthTeamMemberBean selectedBean;
    //隐藏键盘
    private InputMethodManager inputMethodManager;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.wealth_give_currency_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept for hideSoftKeyboard, which is called from several handlers.
        inputMethodManager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        wealthTopWalletModel = new WealthWalletModel();
        wealthTeamMemberModel = new WealthTeamMemberModel();
        mAdapter = new GiveCurrencyListAdapter(memberList);
        // Paging appends the next page; the adapter's load-more state is finished in
        // getTeamMember's observer.
        mAdapter.setOnLoadMoreListener(() -> {
            getTeamMember(false);
            mAdapter.notifyDataSetChanged();
        }, mRecyclerView);
        // Stops the load-more footer from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        // Pull-to-refresh reloads from the first page and replaces the list.
        mSwipeRefreshLayout.setOnRefreshListener(() -> getTeamMember(true));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                hideSoftKeyboard();
                // Walks the whole list so exactly one bean has isSelect 1; for example a tap at
                // position 2 of 5 sets index 2 to 1 and the other four to 0.
                for (int j = 0; j < memberList.size(); j++) {
                    if (i == j) {
                        selectedBean = memberList.get(j);
                        memberList.get(j).setIsSelect(1);
                    } else {
                        memberList.get(j).setIsSelect(0);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Enter only closes the keyboard and is consumed, so it does not insert a new line or move
        // focus.
        editView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });

        // Both requests start at once; the maximum shown above the input is filled when the wallet
        // reply arrives.
        getWalletData();
        getTeamMember(true);
    }

    @OnClick({R.id.back_view, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                hideSoftKeyboard();
                finish();
                break;
            case R.id.next_tv:
                giveCurrency();
                break;
        }
    }

    /**
     * 拨付资源
     */
    private void giveCurrency() {
        hideSoftKeyboard();
        // Checks run in order: empty input, non-positive amount, amount above the maximum, then
        // missing member; the first failure shows a toast and stops.
        if (TextUtils.isEmpty(editView.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), "请先输入拨积分数量");
            return;
        }
        // Text that is not a whole number, such as 12.5 or abc, parses to -1 and is rejected by
        // the next check.
        int num = strToInt(editView.getText().toString().trim());

        if (num <= 0) {
            ToastUtil.showToast(getApplicationContext(), "抱歉！您输入的数量有误！");
            return;
        }
        // A maximum that does not parse or is not positive skips the upper limit; with a maximum
        // of 50.5, 51 is rejected and 50 passes.
        float max = strToFloat(maxCurrency);
        if (max > 0) {
            if (num > max) {
                ToastUtil.showToast(getApplicationContext(), "抱歉，您最多可拨积分数量为" + maxCurrency);
                return;
            }
        }
        if (selectedBean == null) {
            ToastUtil.showToast(getApplicationContext(), "抱歉！请先选择要拨积分的会员！");
            return;
        }
        // The transfer itself is left to the password screen, which receives the receiver's name
        // and id and the amount as an Integer.
        startActivity(new Intent(getApplicationContext(), EditPayPswDialogStyleActivity.class)
                .putExtra("transferType", 102)
                .putExtra("receiveName", selectedBean.getNickname())
                .putExtra("receiveId", selectedBean.getUser_id())
                .putExtra("currencyNum", Integer.valueOf(editView.getText().toString().trim())));

    }

    /**
     * Returns -1 when the text is not a valid int, including values beyond the int range.
     */
    private int strToInt(String value) {
        int i = -1;
        try {
            i = Integer.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Returns 0 when the text is not a valid float.
     */
    private float strToFloat(String value) {
        float i = 0;
        try {
            i = Float.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 获取钱包数据
     */
    private void getWalletData() {
        wealthTopWalletModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthWalletBean>() {
                    @Override
                    public void onNext(WealthWalletBean walletBean) {
                        // The maximum and its label change only when the reply carries a non-empty
                        // value, so an earlier value is otherwise kept.
                        if (walletBean != null) {
                            if (!TextUtils.isEmpty(walletBean.getOnline_wealth())) {
                                maxCurrency = walletBean.getOnline_wealth();
                                maxCurrencyTv.setText(String.format("输入拨积分数量（最多%s）", maxCurrency));
                            }
                        }
                    }
                });
    }

    /**
     * 获取团队成员
     */
    private void getTeamMember(boolean isRefresh) {
        // isRefresh selects between reloading the first page and appending the next one; the
        // model's get call receives the same flag.
        wealthTeamMemberModel.get(isRefresh).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<WealthTeamMemberBean>>() {
                    @Override
                    public void onNext(List<WealthTeamMemberBean> beanList) {
                        // A refresh clears the old rows and selection before adding the new ones;
                        // a page with no rows ends paging.
                        if (isRefresh) {
                            memberList.clear();
                            selectedBean = null;
                        } else {
                            if (beanList.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        memberList.addAll(beanList);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // A failed refresh shows the server message, while a failed page lets the
                        // adapter offer a retry.
                        if (isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onEvent(Message event) {
        super.onEvent(event);
        // An event whose what is 16 closes this screen; other events are left to the base class.
        switch (event.what) {
            case 16:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields and OnClick handler are attached only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    void hideSoftKeyboard() {
        // Skips hiding when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN, and
        // needs a focused view to supply the window token.
        if (WealthGiveCurrencyActivity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
