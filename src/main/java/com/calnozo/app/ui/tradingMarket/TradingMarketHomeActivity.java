/*
 * Runs the trading market's listing page: a pull-to-refresh, paged list of demands, a create menu,
 * a link to the personal centre and a dialog with the service phone number. initData builds the
 * three models and an adapter over the shared list, connects refresh and load-more to
 * getMarketList, and loads the first page. The create menu's choices come back as bus events 27
 * and 28, which call checkButtonPower only while the screen is resumed; event 23 reloads the list.
 * Each request runs on the io scheduler, shows its progress on the main thread and is bound to the
 * destroy event through RxLifecycleUtils.
 */
package com.calnozo.app.ui.tradingMarket;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CheckButtonPowerModel;
import com.calnozo.app.model.MarketServiceMsgModel;
import com.calnozo.app.model.TradingListModel;
import com.calnozo.app.model.entity.CheckButtonPower;
import com.calnozo.app.model.entity.MarketServiceMsgBean;
import com.calnozo.app.model.entity.TradingListV2Bean;
import com.calnozo.app.ui.adapter.TradingMarketListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易市场首页：所有挂单的列表，发布出售/求购，进入个人交易中心，联系客服
 */
public class TradingMarketHomeActivity extends BaseActivity {

    @BindView(R.id.create_tv)
    TextView createTv;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this list, so it is only cleared and refilled.
     */
    private List<TradingListV2Bean> list = new ArrayList<>();
    private TradingMarketListAdapter mAdapter;
    private TradingListModel mTradingListModel;
    private CheckButtonPowerModel mCheckButtonPowerModel;
    private MarketServiceMsgModel mMarketServiceMsgModel;
    private MyProgressDialog progressDialog;
    /**
     * Stays null until the first tap on create_tv.
     */
    private MarketCreatePopView popView;
    /**
     * PersonalCenterActivity shows the same create menu and handles events 27/28 too, so this
     * screen answers them only while it is in front.
     */
    private boolean isFront;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.trading_market_home_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTradingListModel = new TradingListModel();
        mCheckButtonPowerModel = new CheckButtonPowerModel();
        mMarketServiceMsgModel = new MarketServiceMsgModel();
        progressDialog = new MyProgressDialog(this);

        mAdapter = new TradingMarketListAdapter(list);
        // Load-more asks for the next page, with isRefresh false.
        mAdapter.setOnLoadMoreListener(() -> getMarketList(false), mRecyclerView);
        // Keeps load-more from firing when the loaded rows do not fill the list.
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getMarketList(true));
        // A row opens its demand as the personal centre's rows do: a sale (type 1) as viewType 0,
        // a buy (type 2) as viewType 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position can index list directly because the adapter was built over this same list.
            TradingListV2Bean bean = list.get(position);
            startActivity(new Intent(this, TradingDetailActivity.class)
                    .putExtra("demand_id", bean.getDemand_id())
                    .putExtra("viewType", bean.getType() == 2 ? 1 : 0));
        });

        // Loads the first page; its doOnSubscribe shows the refresh spinner.
        getMarketList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @OnClick({R.id.back_view, R.id.create_tv, R.id.person_center_tv, R.id.service_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.create_tv:
                // Created once and reused; its dismiss() restores full opacity, so the dim is
                // applied again before every show.
                if (popView == null) {
                    popView = new MarketCreatePopView(this);
                }
                // A second tap while the menu is open closes it instead of showing it again.
                if (popView.isShowing()) {
                    popView.dismiss();
                } else {
                    popView.backgroundAlpha(0.4f);
                    popView.showAsDropDown(createTv);
                }
                break;
            case R.id.person_center_tv:
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.service_tv:
                getServiceMsg();
                break;
        }
    }

    /**
     * With isRefresh true the list is replaced by the first page; with false the next page is
     * appended.
     */
    private void getMarketList(final boolean isRefresh) {
        // This method keeps no page number; post(isRefresh) is relied on to choose the first or
        // the next page.
        mTradingListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Load-more stays off until this refresh finishes.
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
                .subscribe(new ErrorHandlerObserver<List<TradingListV2Bean>>() {
                    @Override
                    public void onNext(List<TradingListV2Bean> items) {
                        // An empty page ends paging; a non-empty one lets it continue.
                        if (isRefresh) {
                            // The old rows are cleared only once new data arrives, so they stay
                            // visible while a refresh runs.
                            list.clear();
                        } else {
                            // For example, a page of 10 items calls loadMoreComplete and appends
                            // them; a page of 0 calls loadMoreEnd and appends nothing.
                            if (items.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        list.addAll(items);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // A failed refresh shows the server's message. A failed page shows no
                        // toast; the adapter is put into its load-more failure state instead.
                        if (isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * button_type 3 opens the sale editor and 2 the buy editor, only when the server allows it.
     */
    private void checkButtonPower(final int button_type) {
        mCheckButtonPowerModel.post(button_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CheckButtonPower>() {
                    @Override
                    public void onNext(CheckButtonPower bean) {
                        // Only can_operate equal to 1 allows the action; any other value shows the
                        // server's remark. A button_type other than 3 or 2 opens nothing, even
                        // when allowed.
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

    /**
     * 获取客服电话，弹框可拨打
     */
    private void getServiceMsg() {
        mMarketServiceMsgModel.post()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<MarketServiceMsgBean>() {
                    @Override
                    public void onNext(MarketServiceMsgBean bean) {
                        String mobile = bean.getService_mobile();
                        // An empty or null number shows a toast and no dialog.
                        if (TextUtils.isEmpty(mobile)) {
                            ToastUtil.showToast(getApplicationContext(), "暂无客服电话");
                            return;
                        }
                        // The dialog is built on the activity, not the application context,
                        // because a dialog needs an activity window.
                        new AlertDialog.Builder(TradingMarketHomeActivity.this)
                                .setMessage("客服电话：" + mobile)
                                .setPositiveButton("拨打", (dialog, which) -> {
                                    // ACTION_DIAL only fills in the dialer and places no call
                                    // itself.
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                                    dialog.dismiss();
                                })
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            // 23: a demand was published, so the market list reloads from the first page.
            case 23:
                getMarketList(true);
                break;
            // 27 and 28 come from the create menu's sale and buy entries.
            case 27:
                if (isFront) {
                    // 3 asks for the sale editor.
                    checkButtonPower(3);
                }
                break;
            case 28:
                if (isFront) {
                    // 2 asks for the buy editor.
                    checkButtonPower(2);
                }
                break;
        }
    }
}
