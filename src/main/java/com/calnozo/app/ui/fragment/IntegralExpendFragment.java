/*
 * Shows a pull-to-refresh, paged list of expenditure logs for one StoreType taken from the
 * fragment arguments. initData resolves the type and builds the model and adapter around one
 * shared list. It then routes refresh, load-more and a posted first load into requestData. Each
 * response replaces or extends that list. Before that, setEmptyView installs a type-specific empty
 * view, once, the first time any page arrives.
 */
package com.calnozo.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseFragment;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.IntegralExpendLogModel;
import com.calnozo.app.model.entity.IntegralExpendLog;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.adapter.IntegralExpendAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.IntegralEmptyView;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IntegralExpendFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    //STORE_TYPE
    private static final String KEY_STORE_TYPE = "STORE_TYPE";
    /**
     * Set in initData and read by setEmptyView; it also chooses which logs the model fetches.
     */
    private StoreType currentType;
    /**
     * Shared with the adapter; requestData clears and refills this same object, so it must not be
     * reassigned.
     */
    private List<IntegralExpendLog> list;
    private IntegralExpendLogModel integralExpendLogModel;
    private IntegralExpendAdapter mAdapter;


    public static IntegralExpendFragment newInstance(StoreType storeType) {
        IntegralExpendFragment fragment = new IntegralExpendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_STORE_TYPE, storeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing argument falls back to CHAOYING, so setEmptyView's switch never sees null from
        // this path.
        currentType = (StoreType) getArguments().getSerializable(KEY_STORE_TYPE);
        if (currentType == null) {
            currentType = StoreType.CHAOYING;
        }
        list = new ArrayList<>();
        integralExpendLogModel = new IntegralExpendLogModel(currentType);
        mAdapter = new IntegralExpendAdapter(list);
        mAdapter.setOnLoadMoreListener(() -> {
            requestData(false);
        }, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestData(true);
        });
        // The first refresh is posted so that it runs after initData has returned.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData(true);
            }
        });


    }

    //设置emptyView
    private void setEmptyView(){
        // The empty view is built only when none is set yet, so repeated responses reuse the first
        // one. Because it is first set inside onNext, no empty view exists while the first request
        // is still loading.
        if (mAdapter.getEmptyView()==null) {

            // Each case pairs an image with a message for that store type. A type matched by no
            // case sets no empty view.
            switch (currentType) {
                case CHAOYING:
                    mAdapter.setEmptyView(IntegralEmptyView.builder()
                            .setContext(getContext())
                            .setImage(R.drawable.integral_default0_pic)
                            .setText("你暂时没有星河积分支出")
                            .build());
                    break;

                case INTEGRAL:
                    mAdapter.setEmptyView(IntegralEmptyView.builder()
                            .setContext(getContext())
                            .setImage(R.drawable.integral_default0_pic)
                            .setText("你暂时没有积分支出")
                            .build());
                    break;

                case COUPON:
                    mAdapter.setEmptyView(IntegralEmptyView.builder()
                            .setContext(getContext())
                            .setImage(R.drawable.shoppingvoucher_default0_pic)
                            .setText("你暂时没有购物券支出")
                            .build());
                    break;
            }
        }
    }


    private void requestData(boolean isRefresh) {
        // io runs the model, and the second subscribeOn makes doOnSubscribe run on the main thread
        // so it can change the spinner and adapter.
        integralExpendLogModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Load-more is switched off during a refresh so that a scroll cannot append to
                    // a list that is about to be cleared.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs however the refresh ends, even on disposal, so the spinner
                    // never stays on and load-more is restored.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<IntegralExpendLog>>() {
                    @Override
                    public void onNext(List<IntegralExpendLog> integralExpendLogs) {
                        // Called before the list changes, so the empty view is in place when
                        // notifyDataSetChanged shows an empty result.
                        setEmptyView();
                        if (isRefresh) {
                            list.clear();
                        } else {
                            // For load-more, 5 returned logs are appended and end this load, while
                            // 0 logs mark the end of paging in the adapter.
                            if (integralExpendLogs.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        list.addAll(integralExpendLogs);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // Refresh failures reach the user as a toast; load-more failures are
                        // handed to the adapter with no toast.
                        if (isRefresh) {
                            ToastUtil.showToast(getContext(), message);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
