/*
 * Shows one of four point wallets, chosen by the walletType extra, with a balance header, a paged
 * list of records and buttons that move points between wallets. initData reads the type, builds
 * the adapter, header and request models, hooks up the listeners, shows the type's title, buttons
 * and header, and then starts the loads. Pull-to-refresh and events 16 and 18 re-run the same
 * loads. Each transfer button except active_to_online first asks the server whether the user may
 * use it, and only then opens WalletTransferWalletActivity with a transferType. Every request runs
 * on an io thread, delivers on the main thread and is composed with
 * RxLifecycleUtils.bindDestroyEvent(this).
 */
package com.calnozo.app.ui.wealthIntegral;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CheckButtonPowerModel;
import com.calnozo.app.model.OnlineWalletRecordModel;
import com.calnozo.app.model.ProfitDataModel;
import com.calnozo.app.model.WealthUserConfigModel;
import com.calnozo.app.model.WealthWalletModel;
import com.calnozo.app.model.entity.CheckButtonPower;
import com.calnozo.app.model.entity.OnlineWalletRecordListBean;
import com.calnozo.app.model.entity.ProfitDataBean;
import com.calnozo.app.model.entity.WealthUserConfigBean;
import com.calnozo.app.model.entity.WealthWalletBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.adapter.WalletRecordListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.TextSpanUtil;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WealthWalletHomeActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.give_tv)
    TextView giveTv;
    @BindView(R.id.active_to_online)
    TextView mActiveToOnline;
    @BindView(R.id.active_to_all)
    TextView mActiveToAll;
    @BindView(R.id.active_to_order_active)
    TextView activeToOrder;
    @BindView(R.id.active_to_my_change)
    TextView activeToMyChange;
    @BindView(R.id.online_to_all)
    TextView onlineToAll;
    @BindView(R.id.online_to_change)
    TextView mOnlineToChange;
    @BindView(R.id.change_to_active)
    TextView changeToActive;
    @BindView(R.id.change_to_all)
    TextView mChangeToAll;
    @BindView(R.id.all_to_active)
    TextView allToActive;
    @BindView(R.id.all_to_my_change)
    TextView mAllToMyChange;
    @BindView(R.id.all_to_order_change)
    TextView mAllToOrderChange;
    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private MyProgressDialog progressDialog;
    private OnlineWalletRecordModel onlineWalletRecordModel;
    /**
     * Record rows. init() hands this list to the adapter, and getWalletRecord clears it or appends
     * to it on the main thread before notifying the adapter.
     */
    private List<OnlineWalletRecordListBean> list = new ArrayList<>();
    private WalletRecordListAdapter mAdapter;
    /**
     * Binds the header inflated in init(). It is null until init() runs, which is why setListener
     * and changeUiWithType must follow init().
     */
    private ViewHolder viewHolder;
    /**
     * Selects the wallet and stays 1 unless the walletType extra is set. Types 2, 3 and 4 get
     * their own title, buttons and balance field. Any other value, such as 5, gets the layout of
     * type 1, but getWalletData then writes no balance.
     */
    private int walletType = 1;
    private CheckButtonPowerModel mCheckButtonPowerModel;
    private ProfitDataModel mProfitDataModel;
    private WealthUserConfigModel wealthUserConfigModel;
    private WealthWalletModel wealthTopWalletModel;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.wealth_wallet_home_layout;
    }


    /**
     * Runs on every return to the screen, so the give button follows the session's current
     * online_package_can_give flag, and for type 4 the change-to-online button follows a fresh
     * config fetch. For example, walletType 1 with the flag at 1 shows giveTv, while walletType 3
     * hides it whatever the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (walletType == 4) {
            refreshWealthConfig();
        }
        if (walletType == 1 && SessionManager.getInstance().getUserInfo().getOnline_package_can_give() == 1) {
            giveTv.setVisibility(View.VISIBLE);
        } else {
            giveTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing bundle or a missing key leaves walletType at 1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("walletType")) {
                walletType = bundle.getInt("walletType");
            }
        }
        // The order matters: setListener and changeUiWithType use mAdapter and viewHolder, which
        // only init() creates, and refreshAllData needs the models and the layout for the chosen
        // type.
        init();
        setListener();
        changeUiWithType();
        refreshAllData();
    }

    /**
     * Creates the dialog, the adapter over list and one model per request. It then inflates the
     * header with the RecyclerView as the parent for its layout params but without attaching it,
     * because the adapter places it through addHeaderView.
     */
    private void init() {
        progressDialog = new MyProgressDialog(this);
        mAdapter = new WalletRecordListAdapter(list);
        mCheckButtonPowerModel = new CheckButtonPowerModel();
        mProfitDataModel = new ProfitDataModel();
        wealthTopWalletModel = new WealthWalletModel();
        onlineWalletRecordModel = new OnlineWalletRecordModel();
        wealthUserConfigModel = new WealthUserConfigModel();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.wealth_wallet_home_head_layout, mRecyclerView, false);
        viewHolder = new ViewHolder(view);
        mAdapter.addHeaderView(view);
    }


    /**
     * Pull-to-refresh reloads everything. Reaching the end of the list requests the next page with
     * isRefresh false. The header's change-to-online button goes through checkButtonPower with
     * code 14, like the other checked buttons.
     */
    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshAllData());
        mAdapter.setOnLoadMoreListener(() -> getWalletRecord(false), mRecyclerView);
        viewHolder.changeToOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkButtonPower(14, R.id.change_to_online_btn);
            }
        });
    }

    /**
     * Only makes views visible and never hides any, so each type shows its own set on top of
     * whatever the layouts show by default. Type 2 uses the active top view. The other types share
     * the online-or-all top view and differ only in its background image.
     */
    private void changeUiWithType() {
        if (walletType == 2) {
            mTitleTv.setText("动态积分");
            activeToOrder.setVisibility(View.VISIBLE);
            activeToMyChange.setVisibility(View.VISIBLE);
            viewHolder.mActiveTopView.setVisibility(View.VISIBLE);
        } else if (walletType == 3) {
            mTitleTv.setText("总积分");
            allToActive.setVisibility(View.VISIBLE);
            mAllToMyChange.setVisibility(View.VISIBLE);
            viewHolder.mOnlineOrAllTopView.setVisibility(View.VISIBLE);
            viewHolder.mTopBgIv.setImageResource(R.drawable.all_wallet_top_bg_icon);

        } else if (walletType == 4) {
            mTitleTv.setText("转换积分");
            mChangeToAll.setVisibility(View.VISIBLE);
            changeToActive.setVisibility(View.VISIBLE);
            viewHolder.mOnlineOrAllTopView.setVisibility(View.VISIBLE);
            viewHolder.mTopBgIv.setImageResource(R.drawable.change_wallet_top_bg_icon);

        } else {
            mTitleTv.setText("在线积分");
            onlineToAll.setVisibility(View.VISIBLE);
            viewHolder.mOnlineOrAllTopView.setVisibility(View.VISIBLE);
            viewHolder.mTopBgIv.setImageResource(R.drawable.online_wallet_top_bg_icon);
        }

    }

    /**
     * Only type 2 loads profit figures, because only its header has those cells. The three
     * requests are independent and may finish in any order, and only the record request drives the
     * swipe spinner.
     */
    private void refreshAllData() {
        if (walletType == 2) {
            getProfitData();
        }
        getWalletData();
        getWalletRecord(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * back_view closes the screen. give_tv opens the give screen only when the session reports a
     * pay password (Had_set_paypwd is 1), and otherwise shows a toast. active_to_online opens the
     * transfer screen with transferType 2 straight away. Every other id calls checkButtonPower
     * with its own button code and passes its id, so the reply can pick the transferType.
     */
    @OnClick({R.id.back_view, R.id.give_tv, R.id.active_to_order_active, R.id.active_to_my_change, R.id.active_to_online, R.id.online_to_change, R.id.change_to_all,
            R.id.active_to_all, R.id.change_to_active, R.id.all_to_my_change, R.id.all_to_order_change, R.id.all_to_active, R.id.online_to_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.give_tv:
                if (SessionManager.getInstance().getUserInfo().getHad_set_paypwd() == 1) {
                    startActivity(new Intent(WealthWalletHomeActivity.this, WealthGiveCurrencyActivity.class));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请先设置密码\n可从财富积分主页右上角设置按钮进入设置");
                }
                break;
            case R.id.active_to_online:
                startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                        .putExtra("transferType", 2));
                break;
            case R.id.active_to_all:
                checkButtonPower(7, R.id.active_to_all);
                break;
            case R.id.active_to_order_active:
                checkButtonPower(20, R.id.active_to_order_active);
                break;
            case R.id.active_to_my_change:
                checkButtonPower(19, R.id.active_to_my_change);
                break;
            case R.id.online_to_change:
                checkButtonPower(13, R.id.online_to_change);
                break;
            case R.id.online_to_all:
                checkButtonPower(8, R.id.online_to_all);
                break;
            case R.id.change_to_all:
                checkButtonPower(15, R.id.change_to_all);
                break;
            case R.id.change_to_active:
                checkButtonPower(21, R.id.change_to_active);
                break;
            case R.id.all_to_my_change:
                checkButtonPower(16, R.id.all_to_my_change);
                break;
            case R.id.all_to_order_change:
                checkButtonPower(17, R.id.all_to_order_change);
                break;
            case R.id.all_to_active:
                checkButtonPower(18, R.id.all_to_active);
                break;
        }
    }

    /**
     * Asks the server whether button_type may be used. If can_operate is 1, it opens
     * WalletTransferWalletActivity with the transferType that matches button_id; otherwise it
     * shows the server's remark. For example, all_to_active sends 18 and, when allowed, opens
     * transferType 11. An id with no case here does nothing even when allowed.
     */
    private void checkButtonPower(int button_type, int button_id) {
        // The first subscribeOn runs the request on an io thread. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it show the dialog on the main
        // thread. doFinally dismisses the dialog on success, error or disposal, so it never stays
        // open.
        mCheckButtonPowerModel.post(button_type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CheckButtonPower>() {
                    @Override
                    public void onNext(CheckButtonPower bean) {
                        // Any value other than 1, including 0, counts as refused and falls through
                        // to the remark toast.
                        if (bean.getCan_operate() == 1) {
                            switch (button_id) {
                                case R.id.change_to_online_btn:
                                    startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 7));
                                    break;
                                case R.id.active_to_all:
                                    startActivity(new Intent(getApplicationContext(), WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 3));
                                    break;
                                case R.id.active_to_order_active:
                                    startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 13));
                                    break;
                                case R.id.active_to_my_change:
                                    startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 12));
                                    break;
                                case R.id.online_to_change:
                                    startActivity(new Intent(getApplicationContext(), WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 6));
                                    break;
                                case R.id.online_to_all:
                                    startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 1));
                                    break;
                                case R.id.change_to_all:
                                    startActivity(new Intent(getApplicationContext(), WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 8));
                                    break;
                                case R.id.change_to_active:
                                    startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 14));
                                    break;
                                case R.id.all_to_my_change:
                                    startActivity(new Intent(getApplicationContext(), WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 10));
                                    break;
                                case R.id.all_to_order_change:
                                    startActivity(new Intent(getApplicationContext(), WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 9));
                                    break;
                                case R.id.all_to_active:
                                    startActivity(new Intent(WealthWalletHomeActivity.this, WalletTransferWalletActivity.class)
                                            .putExtra("transferType", 11));
                                    break;
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), bean.getRemark());
                        }
                    }
                });
    }

    /**
     * Fills the four profit cells in the type-2 header. Each text is a label, a line break and the
     * value, and TextSpanUtil receives that value as the part to style, in white at size 18. For
     * example, a day profit of 12.5 is passed as the styled part of the day cell. A null value
     * prints as the text null.
     */
    private void getProfitData() {
        mProfitDataModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<ProfitDataBean>() {
                    @Override
                    public void onNext(ProfitDataBean bean) {
                        // The styled part must be the exact value string that was formatted into
                        // the text, so the same getter is used in both places.
                        String dayProfit = String.format("日分\n%s", bean.getDay_profit());
                        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.mDayProfit, dayProfit, bean.getDay_profit(),
                                Color.parseColor("#FFFFFF"), 18);
                        String shareProfit = String.format("分享\n%s", bean.getShare_profit());
                        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.mShareProfit, shareProfit, bean.getShare_profit(),
                                Color.parseColor("#FFFFFF"), 18);
                        String leaderProfit = String.format("区域\n%s", bean.getLeader_profit());
                        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.mLeaderProfit, leaderProfit, bean.getLeader_profit(),
                                Color.parseColor("#FFFFFF"), 18);
                        String teamProfit = String.format("代理\n%s", bean.getTeam_profit());
                        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.mTeamProfit, teamProfit, bean.getTeam_profit(),
                                Color.parseColor("#FFFFFF"), 18);
                    }
                });
    }

    /**
     * One request returns all balances, and walletType decides which field is shown. Types 1, 3
     * and 4 share moneyTv, while type 2 writes two fields in the active header. A null or empty
     * value shows a dash instead.
     */
    private void getWalletData() {
        wealthTopWalletModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthWalletBean>() {
                    @Override
                    public void onNext(WealthWalletBean bean) {
                        // A null bean leaves the previous balances on screen.
                        if (bean != null) {
                            if (walletType == 1) {
                                viewHolder.moneyTv.setText(TextUtils.isEmpty(bean.getOnline_wealth()) ? "-" : bean.getOnline_wealth());
                            }
                            if (walletType == 2) {
                                viewHolder.mActiveMoneyTv.setText(TextUtils.isEmpty(bean.getDynamic_wealth()) ? "-" : bean.getDynamic_wealth());
                                viewHolder.activationIntegralTv.setText(TextUtils.isEmpty(bean.getActivation_wealth()) ? "-" : bean.getActivation_wealth());
                            }
                            if (walletType == 3) {
                                viewHolder.moneyTv.setText(TextUtils.isEmpty(bean.getReal_wealth()) ? "-" : bean.getReal_wealth());
                            }
                            if (walletType == 4) {
                                viewHolder.moneyTv.setText(TextUtils.isEmpty(bean.getConversion_wealth()) ? "-" : bean.getConversion_wealth());
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of records for walletType. isRefresh true replaces the list; false appends
     * the next page and updates the load-more footer. For example, a refresh returning 20 items
     * clears the list and adds those 20. A later page returning 0 items calls loadMoreEnd and
     * appends nothing.
     */
    private void getWalletRecord(boolean isRefresh) {
        onlineWalletRecordModel
                .post(isRefresh, walletType)
                .subscribeOn(Schedulers.io())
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
                }).compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<OnlineWalletRecordListBean>>() {
                    @Override
                    public void onNext(List<OnlineWalletRecordListBean> items) {
                        // A refresh clears the old rows and skips the footer calls. A page load
                        // reports whether it got anything, so an empty page ends paging.
                        if (isRefresh) {
                            list.clear();
                        } else {
                            if (items.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        // Both paths append the received items and then redraw the whole list.
                        list.addAll(items);
                        mAdapter.notifyDataSetChanged();
                    }

                    // A failed refresh only shows the message. A failed page marks the footer as
                    // failed instead, so the user can retry from the end of the list.
                    @Override
                    protected void onLogicError(String errorCode, String errorMsg) {
                        if (isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), errorMsg);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Shows the header's change-to-online button only when conversion_to_online is 1, and hides it
     * otherwise. A null bean leaves the current visibility as it is. Only onResume calls this, and
     * only for type 4.
     */
    private void refreshWealthConfig() {
        wealthUserConfigModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthUserConfigBean>() {
                    @Override
                    public void onNext(WealthUserConfigBean bean) {
                        if (bean != null) {
                            if (bean.getConversion_to_online() == 1) {
                                viewHolder.changeToOnlineBtn.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.changeToOnlineBtn.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * Messages 16 and 18 both reload all data. Any other what value is only seen by the base class
     * handler.
     */
    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            case 18:
                refreshAllData();
                break;
            case 16:
                refreshAllData();
                break;

        }
    }


    /**
     * Views of the list header inflated in init(). Its constructor binds them at once through the
     * generated ViewHolder_ViewBinding, so the fields are usable as soon as init() creates it.
     */
    static class ViewHolder {
        @BindView(R.id.day_profit)
        TextView mDayProfit;
        @BindView(R.id.share_profit)
        TextView mShareProfit;
        @BindView(R.id.leader_profit)
        TextView mLeaderProfit;
        @BindView(R.id.team_profit)
        TextView mTeamProfit;
        @BindView(R.id.money_tv)
        TextView moneyTv;
        @BindView(R.id.active_money_tv)
        TextView mActiveMoneyTv;
        @BindView(R.id.top_bg_iv)
        ImageView mTopBgIv;
        @BindView(R.id.online_or_all_top_view)
        FrameLayout mOnlineOrAllTopView;
        @BindView(R.id.active_top_view)
        FrameLayout mActiveTopView;
        @BindView(R.id.change_to_online_btn)
        TextView changeToOnlineBtn;
        @BindView(R.id.activation_integral_tv)
        TextView activationIntegralTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
