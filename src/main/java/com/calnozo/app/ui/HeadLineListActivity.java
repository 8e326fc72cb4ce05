/*
 * Shows a scrollable list of headline items with pull-to-refresh and paged loading, and opens a
 * tapped item's URL in WebViewActivity. initData builds the adapter over the list field, wires
 * both pull-to-refresh and load-more to requestData, and starts the first refresh. requestData
 * runs the model's request on the io scheduler. Back on the main thread, it either replaces the
 * rows (refresh) or appends to them (load more), while toggling the spinner and the load-more
 * footer.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.HeadLineListModel;
import com.calnozo.app.model.entity.HeadLineListBean;
import com.calnozo.app.ui.adapter.HeadLineListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HeadLineListActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private HeadLineListAdapter mAdapter;
    private HeadLineListModel headLineListModel;
    private List<HeadLineListBean> list;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.head_line_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        headLineListModel = new HeadLineListModel();

        // The adapter is given this same list object, so onNext changes rows by clearing and
        // adding to list, not by handing over a new one.
        mAdapter = new HeadLineListAdapter(list);
        mAdapter.setOnLoadMoreListener(() -> requestData(false), mRecyclerView);
        //如果起始页面没有填满（也就是说没有滚动条），设置该函数会阻止自动加载更多
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新监听，并在界面就绪后首次加载数据
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestData(true));
        // The first load goes through the refresh path, so it shows the spinner and starts from an
        // empty list.
        mSwipeRefreshLayout.post(() -> requestData(true));
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was given, which onNext only changes
                // right before notifyDataSetChanged.
                startActivity(new Intent(HeadLineListActivity.this,WebViewActivity.class).putExtra("URL", list.get(position).getUrl()));
            }
        });
    }

    /** 请求网络数据
     * @param isRefresh 是否是下拉刷新
     */
    private void requestData(boolean isRefresh) {
        // The first subscribeOn puts the model's work on the io scheduler. The second makes
        // doOnSubscribe below run on the main thread, which the spinner and adapter calls need.
        headLineListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(isRefresh){
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);//显示下拉刷新的时候，停止加载更多
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This runs after success, error or disposal on destroy, so a failed refresh
                    // still hides the spinner and turns load-more back on.
                    if(isRefresh){
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);//刷新结束后，恢复加载更多
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<HeadLineListBean>>() {
                    @Override
                    public void onNext(List<HeadLineListBean> headLines) {
                        // Example: a refresh returning 10 items empties the list and then adds 10.
                        // A load-more returning 0 items calls loadMoreEnd, so the footer reports
                        // no more data and nothing is added.
                        if(isRefresh) {
                            list.clear();
                        }else {
                            if(headLines.size() > 0)
                            {
                                mAdapter.loadMoreComplete();
                            }else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        list.addAll(headLines);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // Refresh errors show a toast, and load-more errors mark the footer as
                        // failed; in both cases the rows already shown stay.
                        if(isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }
}
