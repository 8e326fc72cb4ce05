/*
 * Paged list of the user's sale records (view type 0) or purchase records (view type 1), chosen by
 * the argument set in newInstance. initData builds only the model and adapter for that type, wires
 * pull-to-refresh and load-more, and loads the first page. getSellList and getBuyList take an
 * isRefresh flag. True replaces the list and drives the swipe spinner. False appends the next page
 * and reports the result to the adapter's load-more footer. The hosting activity also calls these
 * methods to refresh both tabs.
 */
package com.calnozo.app.ui.tradingMarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseFragment;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.TradingCenterBuyListModel;
import com.calnozo.app.model.TradingCenterSellListModel;
import com.calnozo.app.model.entity.TradingCenterBuyV2ListBean;
import com.calnozo.app.model.entity.TradingCenterSellV2ListBean;
import com.calnozo.app.ui.adapter.CenterBuyListAdapter;
import com.calnozo.app.ui.adapter.CenterSellListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *  买入、卖出列表
 */
public class PersonalCenterListFragment extends BaseFragment {

    /**
     * Bundle key for the view type: 0 for sale records, 1 for purchase records.
     */
    public final static String KEY_VIEW_TYPE = "VIEW_TYPE";

    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private CenterSellListAdapter mSellListAdapter;
    private CenterBuyListAdapter mBuyListAdapter;
    private TradingCenterSellListModel mTradingCenterSellListModel;
    private TradingCenterBuyListModel mTradingCenterBuyListModel;

    /**
     * Backing lists handed to the adapters, which render them directly. They are mutated in place
     * and then followed by notifyDataSetChanged.
     */
    private List<TradingCenterSellV2ListBean> sellList = new ArrayList<>();
    private List<TradingCenterBuyV2ListBean> buyList = new ArrayList<>();

    /**
     * Stores the view type in the arguments so initData can read it back.
     */
    public static PersonalCenterListFragment newInstance(int viewType) {

        PersonalCenterListFragment fragment = new PersonalCenterListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_VIEW_TYPE, viewType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only 0 and 1 are handled. With any other value, no model or adapter is created and
        // nothing loads.
        int viewType = getArguments().getInt(KEY_VIEW_TYPE);
        if (viewType == 0) {
            mTradingCenterSellListModel = new TradingCenterSellListModel();
            mSellListAdapter = new CenterSellListAdapter(sellList);
            // Scrolling to the end requests the next page with isRefresh false. Pull-to-refresh
            // reloads with isRefresh true.
            mSellListAdapter.setOnLoadMoreListener(() -> getSellList(false), mRecyclerView);
            mSellListAdapter.disableLoadMoreIfNotFullPage();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mSellListAdapter);
            mSwipeRefreshLayout.setOnRefreshListener(() -> getSellList(true));

            // Initial load runs as a refresh, so the spinner shows and load-more is paused until
            // it completes.
            getSellList(true);

            mSellListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked item's demand_id and this fragment's view type go to
                    // TradingDetailActivity, so the detail screen knows which list it came from.
                    TradingCenterSellV2ListBean listBean = (TradingCenterSellV2ListBean) adapter.getData().get(position);
                    startActivity(new Intent(getActivity(), TradingDetailActivity.class)
                            .putExtra("demand_id", listBean.getDemand_id())
                            .putExtra("viewType", viewType));
                }
            });
        }

        // Purchase-record setup mirrors the sale branch with the buy model, adapter and list.
        if (viewType == 1) {
            mTradingCenterBuyListModel = new TradingCenterBuyListModel();
            mBuyListAdapter = new CenterBuyListAdapter(buyList);
            mBuyListAdapter.setOnLoadMoreListener(() -> getBuyList(false), mRecyclerView);
            mBuyListAdapter.disableLoadMoreIfNotFullPage();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mBuyListAdapter);
            mSwipeRefreshLayout.setOnRefreshListener(() -> getBuyList(true));

            getBuyList(true);

            mBuyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TradingCenterBuyV2ListBean listBean = (TradingCenterBuyV2ListBean) adapter.getData().get(position);
                    startActivity(new Intent(getActivity(), TradingDetailActivity.class)
                            .putExtra("demand_id", listBean.getDemand_id())
                            .putExtra("viewType", viewType));
                }
            });
        }
    }

    /**
     * isRefresh is passed to the model, which decides which page to request. The same flag decides
     * here whether results replace or extend sellList.
     */
    public void getSellList(final boolean isRefresh) {
        mTradingCenterSellListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Pausing load-more during a refresh keeps a page append from mixing with the
                    // list that is being replaced.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mSellListAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success or error, so the spinner never stays on and load-more is
                    // always re-enabled after a refresh.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSellListAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<TradingCenterSellV2ListBean>>() {

                    @Override
                    public void onNext(List<TradingCenterSellV2ListBean> items) {
                        // A refresh clears the old rows before adding the new page. For example,
                        // 10 rows shown and 5 returned leaves 5 rows.
                        if (isRefresh) {
                            sellList.clear();
                        } else {
                            // For a page append, a non-empty result lets the footer request more.
                            // An empty result calls loadMoreEnd, which stops further paging, and
                            // the list stays unchanged.
                            if (items.size() > 0) {
                                mSellListAdapter.loadMoreComplete();
                            } else {
                                mSellListAdapter.loadMoreEnd();
                            }
                        }
                        sellList.addAll(items);
                        mSellListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // A failed refresh shows the server message as a toast. A failed page
                        // append marks the footer as failed instead.
                        if (isRefresh) {
                            ToastUtil.showToast(getActivity(), message);
                        } else {
                            mSellListAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Same flow as getSellList, applied to buyList, the buy model and mBuyListAdapter.
     */
    public void getBuyList(final boolean isRefresh) {
        mTradingCenterBuyListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mBuyListAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mBuyListAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<TradingCenterBuyV2ListBean>>() {

                    @Override
                    public void onNext(List<TradingCenterBuyV2ListBean> items) {
                        // Refresh replaces buyList. A page append reports completion or the end of
                        // data to the footer before the items are added.
                        if (isRefresh) {
                            buyList.clear();
                        } else {
                            if (items.size() > 0) {
                                mBuyListAdapter.loadMoreComplete();
                            } else {
                                mBuyListAdapter.loadMoreEnd();
                            }
                        }
                        buyList.addAll(items);
                        mBuyListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // Refresh errors show a toast. Page-append errors set the load-more footer
                        // to its failed state.
                        if (isRefresh) {
                            ToastUtil.showToast(getActivity(), message);
                        } else {
                            mBuyListAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
