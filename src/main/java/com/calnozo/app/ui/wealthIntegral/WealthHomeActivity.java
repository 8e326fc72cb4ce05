/*
 * Drives a wealth screen. Members see wallet totals, two market price tiles, a market entry, team
 * figures with the inviter's profile, and a paged list of team members; non-members see a
 * placeholder view instead. initData builds the request models, the list adapter and a header view
 * whose children are held in ViewHolder. onResume picks the member or placeholder layout and
 * triggers the first load. refreshAllData starts independent network requests that run on the io
 * scheduler and deliver results on the main thread, where they write into the header views or the
 * shared memberList.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.CheckButtonPowerModel;
import com.calnozo.app.model.HandicapBaseModel;
import com.calnozo.app.model.TradingMsgModel;
import com.calnozo.app.model.WealthTeamMemberModel;
import com.calnozo.app.model.WealthTeamModel;
import com.calnozo.app.model.WealthUserConfigModel;
import com.calnozo.app.model.WealthWalletModel;
import com.calnozo.app.model.entity.CheckButtonPower;
import com.calnozo.app.model.entity.HandicapBase;
import com.calnozo.app.model.entity.TradingMsgBean;
import com.calnozo.app.model.entity.WealthTeamMemberBean;
import com.calnozo.app.model.entity.WealthTeamMsgBean;
import com.calnozo.app.model.entity.WealthUserConfigBean;
import com.calnozo.app.model.entity.WealthWalletBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.adapter.WealthTeamListAdapter;
import com.calnozo.app.ui.tradingMarket.TradingMarketHomeActivity;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.TextSpanUtil;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WealthHomeActivity extends BaseActivity {
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.setting_view)
    ImageView settingView;
    @BindView(R.id.null_view)
    FrameLayout nullView;
    @BindView(R.id.bottom_tip_view)
    TextView bottomTipView;
    @BindView(R.id.open_now_view)
    TextView openNowView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.body_view)
    LinearLayout bodyView;
    /**
     * Adapter for the team member list; it also carries the header view and the load-more footer.
     */
    private WealthTeamListAdapter mAdapter;
    /**
     * Holds the header's child views. It is created in initData, and every request callback writes
     * through it, so initData must have run before any request completes.
     */
    private ViewHolder viewHolder;
    /**
     * One dialog shared by the wallet, team and button-power requests; the market, config and
     * member requests do not touch it.
     */
    private MyProgressDialog progressDialog;
    private WealthWalletModel wealthTopWalletModel;
    private WealthTeamModel wealthTeamModel;
    private WealthTeamMemberModel wealthTeamMemberModel;
    private WealthUserConfigModel wealthUserConfigModel;
    private TradingMsgModel mTradingMsgModel;
    private CheckButtonPowerModel mCheckButtonPowerModel;
    /**
     * Backing list handed to mAdapter. getTeamMember changes it in place and then calls
     * notifyDataSetChanged, so the adapter only sees new data if this same list object is kept.
     */
    private List<WealthTeamMemberBean> memberList = new ArrayList<>();
    private HandicapBaseModel handicapBaseModel;
    /**
     * True until the first onResume that finds a member. Later resumes only refresh the config and
     * leave data reloads to pull-to-refresh, events and load-more.
     */
    private boolean isFirstEnter = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.wealth_home_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership is read from SessionManager on every resume, so a change to that session flag
        // takes effect when the user returns to this screen.
        if (SessionManager.getInstance().getIsWealthMember()) {
            // The config is fetched on every member resume, but the data requests run only on the
            // first one.
            refreshWealthConfig();
            if (isFirstEnter) {
                refreshAllData();
                isFirstEnter = false;
            }
            nullView.setVisibility(View.GONE);
            bodyView.setVisibility(View.VISIBLE);
            settingView.setVisibility(View.VISIBLE);
        } else {
            nullView.setVisibility(View.VISIBLE);
            bodyView.setVisibility(View.GONE);
            settingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every request method below uses these models and the dialog, so they must exist before
        // onResume triggers a load.
        progressDialog = new MyProgressDialog(this);
        handicapBaseModel = new HandicapBaseModel();
        wealthTopWalletModel = new WealthWalletModel();
        wealthTeamModel = new WealthTeamModel();
        wealthTeamMemberModel = new WealthTeamMemberModel();
        wealthUserConfigModel = new WealthUserConfigModel();
        mTradingMsgModel = new TradingMsgModel();
        mCheckButtonPowerModel = new CheckButtonPowerModel();
        // The adapter keeps memberList itself, so later changes to the list show after
        // notifyDataSetChanged.
        mAdapter = new WealthTeamListAdapter(memberList);
        // Reaching the end of the list asks for the next page with isRefresh false, so results are
        // appended to the list instead of replacing it.
        mAdapter.setOnLoadMoreListener(() -> getTeamMember(false), mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The view is inflated with the RecyclerView as parent, for its layout params, but not
        // attached, because addHeaderView inserts it into the adapter.
        View view = LayoutInflater.from(this).inflate(R.layout.wealth_home_head_layout, mRecyclerView, false);
        // The holder binds the header's children right away, before the view is added as a header.
        viewHolder = new ViewHolder(view);
        mAdapter.addHeaderView(view);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refreshAllData();
        });
        // The four wallet tiles open the same wallet screen and differ only in the walletType
        // extra: 1, 2, 3 and 4 in this order.
        viewHolder.onlineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WealthHomeActivity.this, WealthWalletHomeActivity.class).putExtra("walletType", 1));
            }
        });
        viewHolder.activeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WealthHomeActivity.this, WealthWalletHomeActivity.class).putExtra("walletType", 2));
            }
        });
        viewHolder.allLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WealthHomeActivity.this, WealthWalletHomeActivity.class).putExtra("walletType", 3));
            }
        });
        viewHolder.changeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WealthHomeActivity.this, WealthWalletHomeActivity.class).putExtra("walletType", 4));
            }
        });
        // The market entry does not open directly; it first asks the server whether button 1 may
        // be used.
        viewHolder.mMarketEnterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkButtonPower(1);
            }
        });
    }

    /**
     * Starts four loads with no ordering between them. getTeamMember(true) clears and refills the
     * member list, and getMarketMsg itself issues three requests.
     */
    private void refreshAllData() {
        getTeamMember(true);
        getMarketMsg();
        getWalletData();
        getTeamData();
    }

    @OnClick({R.id.back_view, R.id.setting_view, R.id.open_now_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.setting_view:
                startActivity(new Intent(this, WealthSettingActivity.class));
                break;
            case R.id.open_now_view:
                startActivity(new Intent(this, OpenWealthVipActivity.class));
                break;
        }
    }

    /**
     * 检测按钮是否可操作，可操作时进入交易市场
     */
    private void checkButtonPower(int button_id) {
        // Threading: the first subscribeOn runs the request on io, while the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so progressDialog.show, run on the main
        // thread. observeOn hands results to the main thread. doFinally hides the dialog after
        // success or error, or when the subscription is disposed.
        mCheckButtonPowerModel.post(button_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CheckButtonPower>() {
                    @Override
                    public void onNext(CheckButtonPower bean) {
                        // A can_operate value of 1 opens the trading market; any other value only
                        // shows the server's remark as a toast.
                        if (bean.getCan_operate() == 1) {
                            startActivity(new Intent(WealthHomeActivity.this, TradingMarketHomeActivity.class));
                        } else {
                            ToastUtil.showToast(getApplicationContext(),bean.getRemark());
                        }
                    }
                });
    }

    private void getWalletData() {
        // Same threading and dialog handling as checkButtonPower; the result goes to
        // initWalletData.
        wealthTopWalletModel.post()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthWalletBean>() {
                    @Override
                    public void onNext(WealthWalletBean bean) {
                        initWalletData(bean);
                    }
                });
    }

    private void getMarketMsg() {
        // Request 1 fills the parent price views and request 2 the child views. None of the three
        // requests here shows the progress dialog.
        mTradingMsgModel.post(1)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<TradingMsgBean>() {
                    @Override
                    public void onNext(TradingMsgBean bean) {
                        //parent_info
                        String showStr = String.format("当前数值  %s", TextUtils.isEmpty(bean.getCurrency_cost()) ? "-" : bean.getCurrency_cost());
                        // A null or empty cost becomes "-". The full label string and the cost
                        // substring are passed to TextSpanUtil with colour #1C1C1C and size 12.
                        // For example, cost "3.5" gives the label, two spaces, then "3.5", with
                        // "3.5" as the part to style.
                        String costStr = TextUtils.isEmpty(bean.getCurrency_cost()) ? "-" : bean.getCurrency_cost();
                        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.parentPriceTv, showStr, costStr, Color.parseColor("#1C1C1C"), 12);
                        String upOrDownShowStr = String.format("24小时动态  %s", TextUtils.isEmpty(bean.getHour24_situation()) ? "-" : bean.getHour24_situation());
                        String upOrDownStr = TextUtils.isEmpty(bean.getHour24_situation()) ? "-" : bean.getHour24_situation();
                        // The colour follows hour24_rise_or_fall: 1 selects #0DBB18, 2 selects
                        // #FF155B, and any other value falls back to the neutral #1C1C1C also used
                        // for the price.
                        if (bean.getHour24_rise_or_fall()==1){
                            TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.parentUpOrDownTv, upOrDownShowStr, upOrDownStr, Color.parseColor("#0DBB18"), 12);
                        }else if (bean.getHour24_rise_or_fall()==2){
                            TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.parentUpOrDownTv, upOrDownShowStr, upOrDownStr, Color.parseColor("#FF155B"), 12);
                        }else {
                            TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.parentUpOrDownTv, upOrDownShowStr, upOrDownStr, Color.parseColor("#1C1C1C"), 12);
                        }

                    }
                });
        mTradingMsgModel.post(2)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<TradingMsgBean>() {
                    @Override
                    public void onNext(TradingMsgBean bean) {
                        // Same formatting and colour choice as request 1, applied to the child
                        // views.
                        String showStr = String.format("当前数值  %s", TextUtils.isEmpty(bean.getCurrency_cost()) ? "-" : bean.getCurrency_cost());
                        String costStr = TextUtils.isEmpty(bean.getCurrency_cost()) ? "-" : bean.getCurrency_cost();
                        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.childPriceTv, showStr, costStr, Color.parseColor("#1C1C1C"), 12);
                        String upOrDownShowStr = String.format("24小时动态  %s", TextUtils.isEmpty(bean.getHour24_situation()) ? "-" : bean.getHour24_situation());
                        String upOrDownStr = TextUtils.isEmpty(bean.getHour24_situation()) ? "-" : bean.getHour24_situation();
                        if (bean.getHour24_rise_or_fall()==1){
                            TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.childUpOrDownTv, upOrDownShowStr, upOrDownStr, Color.parseColor("#0DBB18"), 12);
                        }else if (bean.getHour24_rise_or_fall()==2){
                            TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.childUpOrDownTv, upOrDownShowStr, upOrDownStr, Color.parseColor("#FF155B"), 12);
                        }else {
                            TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), viewHolder.childUpOrDownTv, upOrDownShowStr, upOrDownStr, Color.parseColor("#1C1C1C"), 12);
                        }
                    }
                });
        // The entry label shows trade_url when it is present; a null or empty value falls back to
        // a fixed default text.
        handicapBaseModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<HandicapBase>() {
                    @Override
                    public void onNext(HandicapBase bean) {
                        viewHolder.mMarketTv.setText((TextUtils.isEmpty(bean.getTrade_url()))?"立即进入":bean.getTrade_url());
                    }
                });


    }

    private void getTeamData() {
        // Fetches the team summary with the shared progress dialog; the result goes to
        // initTeamData.
        wealthTeamModel.post()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthTeamMsgBean>() {
                    @Override
                    public void onNext(WealthTeamMsgBean bean) {
                        initTeamData(bean);
                    }
                });
    }

    /**
     * isRefresh true reloads from the start and replaces memberList; false fetches the next page
     * for load-more. The flag is also passed to the model's get call.
     */
    private void getTeamMember(boolean isRefresh) {
        wealthTeamMemberModel.get(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // During a refresh the swipe spinner is shown and load-more is switched off,
                    // so the footer cannot start a page request while the list is being replaced.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This runs on success, error or disposal, so the spinner is always cleared
                    // and load-more turned back on after a refresh.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<WealthTeamMemberBean>>() {
                    @Override
                    public void onNext(List<WealthTeamMemberBean> beans) {
                        // A refresh clears the list before appending, so it holds only the new
                        // first page. For load-more, a non-empty page marks loading complete so
                        // the footer can ask again, and an empty page calls loadMoreEnd to signal
                        // that no more pages follow.
                        if (isRefresh) {
                            memberList.clear();
                        } else {
                            if (beans.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        memberList.addAll(beans);
                        // The title row depends on the whole list, not on this page, so an empty
                        // later page keeps it visible.
                        if (memberList.size() > 0) {
                            viewHolder.memberListTitleView.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.memberListTitleView.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // Only logic errors are handled here. A failed refresh shows the server
                        // message as a toast, and a failed page calls loadMoreFail on the adapter.
                        if (isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 刷新用户财富配置并保存到会话
     */
    private void refreshWealthConfig() {
        // The result changes no view; it only updates the session's user info.
        wealthUserConfigModel.post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthUserConfigBean>() {
                    @Override
                    public void onNext(WealthUserConfigBean bean) {
                        // A null result leaves the session unchanged. Otherwise four fields are
                        // copied onto the session's user info object.
                        if (bean != null) {
                            SessionManager.getInstance().getUserInfo().setWealth_invite_code(bean.getWealth_invite_code());
                            SessionManager.getInstance().getUserInfo().setHad_set_paypwd(bean.getHad_set_paypwd());
                            SessionManager.getInstance().getUserInfo().setOnline_package_can_give(bean.getOnline_package_can_give());
                            SessionManager.getInstance().getUserInfo().setConversion_to_online(bean.getConversion_to_online());
                            // The changed user info object is passed back through setUserInfo
                            // after the four setters.
                            SessionManager.getInstance().setUserInfo(SessionManager.getInstance().getUserInfo());
                        }


                    }
                });
    }

    /**
     * Each of the four wallet figures shows "-" when the server value is null or empty.
     */
    private void initWalletData(WealthWalletBean bean) {
        viewHolder.onlineMoney.setText(checkStringNull(bean.getOnline_wealth()));
        viewHolder.activeMoney.setText(checkStringNull(bean.getDynamic_wealth()));
        viewHolder.allMoney.setText(checkStringNull(bean.getReal_wealth()));
        viewHolder.changeMoney.setText(checkStringNull(bean.getConversion_wealth()));
    }

    private void initTeamData(WealthTeamMsgBean bean) {
        // The count is turned into text with String.valueOf. For example, 12 becomes "12" followed
        // by a fixed suffix, with "12" passed to TextSpanUtil as the part to style in #ff4258 at
        // size 17. The team result is handled the same way below.
        String peopleCount = String.valueOf(bean.getTeam_people_num());
        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(this, viewHolder.teamPeopleNum, String.format("%s会员", peopleCount), peopleCount, Color.parseColor("#ff4258"), 17);
        String resultsNum = checkStringNull(bean.getTeam_achievement());
        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(this, viewHolder.teamResultsNum, String.format("%s积分", resultsNum), resultsNum, Color.parseColor("#ff4258"), 17);
        // With no parent_info, the inviter's avatar, name and phone views keep whatever they
        // showed before.
        if (bean.getParent_info() != null) {
            ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder()
                    .url(bean.getParent_info().getHead_pic())
                    .imageView(viewHolder.inviteHeadView)
                    .build());
            viewHolder.inviteNameView.setText(checkStringNull(bean.getParent_info().getNickname()));
            // The phone view is hidden when the mobile number is null or empty, and made visible
            // again as soon as a number arrives.
            if (TextUtils.isEmpty(bean.getParent_info().getMobile())) {
                viewHolder.invitePhoneView.setVisibility(View.GONE);
            } else {
                viewHolder.invitePhoneView.setVisibility(View.VISIBLE);
                viewHolder.invitePhoneView.setText(bean.getParent_info().getMobile());
            }

        }
    }

    /**
     * Turns null or empty text into "-": null gives "-", "" gives "-", and "12" comes back
     * unchanged. Used so that blank server fields still show a placeholder.
     */
    private String checkStringNull(String text) {
        try {
            text = TextUtils.isEmpty(text) ? "-" : text;
        } catch (Exception e) {
            text = "-";
            e.printStackTrace();
        }
        return text;
    }

    @Override
    public void onEvent(Message message) {
        // The base class handles the message first. Message codes 15, 16 and 18 each run a full
        // reload, and any other code is ignored here.
        super.onEvent(message);
        switch (message.what) {
            case 15:
                refreshAllData();
                break;
            case 16:
                refreshAllData();
                break;
            case 18:
                refreshAllData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the activity's @BindView fields and the @OnClick handler, once super.onCreate has
        // returned.
        ButterKnife.bind(this);

    }

    /**
     * Holds the views inside the list header. Its fields are package-private so that
     * WealthHomeActivity$ViewHolder_ViewBinding, in the same package, can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.online_money)
        TextView onlineMoney;
        @BindView(R.id.online_ll)
        LinearLayout onlineLl;
        @BindView(R.id.active_money)
        TextView activeMoney;
        @BindView(R.id.active_ll)
        LinearLayout activeLl;
        @BindView(R.id.all_money)
        TextView allMoney;
        @BindView(R.id.all_ll)
        LinearLayout allLl;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.up_or_down_tv)
        TextView up_or_down_tv;
        @BindView(R.id.change_money)
        TextView changeMoney;
        @BindView(R.id.invite_head_view)
        ImageView inviteHeadView;
        @BindView(R.id.invite_phone_view)
        TextView invitePhoneView;
        @BindView(R.id.invite_name_view)
        TextView inviteNameView;
        @BindView(R.id.team_people_num)
        TextView teamPeopleNum;
        @BindView(R.id.team_results_num)
        TextView teamResultsNum;
        @BindView(R.id.member_list_title_view)
        LinearLayout memberListTitleView;
        @BindView(R.id.change_ll)
        LinearLayout changeLl;
        @BindView(R.id.market_tv)
        TextView mMarketTv;
        @BindView(R.id.market_enter_ll)
        RelativeLayout mMarketEnterLl;

        @BindView(R.id.parent_price_tv)
        TextView parentPriceTv;
        @BindView(R.id.parent_up_or_down_tv)
        TextView parentUpOrDownTv;
        @BindView(R.id.child_price_tv)
        TextView childPriceTv;
        @BindView(R.id.child_up_or_down_tv)
        TextView childUpOrDownTv;

        ViewHolder(View view) {
            // Looks up every field's view inside the header. A missing id or wrong view type
            // throws here, during initData.
            ButterKnife.bind(this, view);
        }
    }

}
