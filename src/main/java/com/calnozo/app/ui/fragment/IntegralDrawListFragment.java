/*
 * Shows a two-column grid of draw items for the IntegralDrawViewType passed in the fragment
 * arguments, with pull-to-refresh and paging. A tap on an item opens IntegralDrawDetailActivity
 * with that item's issue id. initData builds the model and adapter around one shared list and
 * routes refresh, load-more and a posted first load into requestData. requestData replaces or
 * extends that list and keeps the spinner and the load-more switch in step with the request.
 */
package com.calnozo.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseFragment;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.IntegralDrawListModel;
import com.calnozo.app.model.entity.IntegralDrawItem;
import com.calnozo.app.model.entity.IntegralDrawViewType;
import com.calnozo.app.ui.IntegralDrawDetailActivity;
import com.calnozo.app.ui.adapter.IntegralDrawItemListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IntegralDrawListFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    //VIEW_TYPE
    public static final String KEY_VIEW_TYPE = "VIEW_TYPE";
    /**
     * requestData clears and fills this same object and then calls notifyDataSetChanged, so it
     * must stay the one given to the adapter in initData.
     */
    private List<IntegralDrawItem> list;
    private IntegralDrawListModel integralDrawListModel;
    private IntegralDrawItemListAdapter mAdapter;


    /**
     * The view type is stored as a Serializable under KEY_VIEW_TYPE, where initData reads it back.
     */
    public static IntegralDrawListFragment newInstance(IntegralDrawViewType viewType) {
        IntegralDrawListFragment fragment = new IntegralDrawListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_VIEW_TYPE, viewType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        IntegralDrawViewType viewType = (IntegralDrawViewType) getArguments().getSerializable(KEY_VIEW_TYPE);
        list = new ArrayList<>();
        integralDrawListModel = new IntegralDrawListModel(viewType);
        mAdapter = IntegralDrawItemListAdapter.builder()
                .setViewType(viewType)
                .setData(list)
                .build();
        // getItem can yield null, so a tap opens the detail screen only when an item exists there;
        // the id goes under the extra key "ID".
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            IntegralDrawItem integralDrawItem = adapter.getItem(position);
            if (integralDrawItem != null) {
                startActivity(new Intent(getActivity(), IntegralDrawDetailActivity.class)
                        .putExtra("ID", integralDrawItem.getIssue_id()));
            }
        });


        mAdapter.setOnLoadMoreListener(() -> {
            requestData(false);
        }, mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestData(true);
        });
        // Posting makes the first refresh run after initData returns instead of inline.
        mSwipeRefreshLayout.post(() -> {
            requestData(true);
        });

    }


    private void requestData(boolean isRefresh) {
        // The model runs on io, while the later subscribeOn(mainThread) puts doOnSubscribe on the
        // main thread, which it needs because it touches views.
        integralDrawListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only a refresh shows the spinner and turns load-more off, so no load-more
                    // can start while the list is being replaced.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so a refresh always clears
                    // the spinner and turns load-more back on.
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<IntegralDrawItem>>() {
                    @Override
                    public void onNext(List<IntegralDrawItem> integralDrawItems) {
                        if (isRefresh) {
                            list.clear();
                        } else {
                            // On load-more, a page of 10 items is appended and ends this load,
                            // while an empty page tells the adapter there is nothing more.
                            if (integralDrawItems.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        list.addAll(integralDrawItems);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // A failed refresh shows the message as a toast; a failed load-more only
                        // reports the failure to the adapter.
                        if (isRefresh) {
                            ToastUtil.showToast(getActivity(), message);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
