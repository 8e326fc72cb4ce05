/*
 * Shows the list of invited users with pull-to-refresh and paged load-more, backed by
 * InviteListModel. Both gestures call requestData: a refresh replaces the contents of the shared
 * list and a load-more appends to it. Each time, the adapter is told the whole data set changed.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.InviteListModel;
import com.calnozo.app.model.entity.InviteUser;
import com.calnozo.app.ui.adapter.InviteItemListAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请列表
 */

public class InviteListActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter holds this same list instance, so requestData changes it in place and then
     * notifies the adapter instead of passing a new list.
     */
    private List<InviteUser> list;
    private InviteListModel inviteListModel;
    private InviteItemListAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_invite_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        inviteListModel = new InviteListModel();
        mAdapter = new InviteItemListAdapter(list);
        mAdapter.setOnLoadMoreListener(() -> requestData(false), mRecyclerView);
        //打开或关闭加载更多功能
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestData(true));
        // Posting defers the first refresh until the view's message queue runs, after the views
        // are attached, so the refresh indicator set in doOnSubscribe can show.
        mSwipeRefreshLayout.post(() -> requestData(true));
    }

    /**
     * 设置空布局
     */
    private void setEmptyView() {
        // Called from onNext, so the placeholder is attached only after a response arrives. The
        // null check keeps it from being rebuilt on later loads.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(EmptyView.builder().setContext(this)
                    .setImage(R.drawable.invite_default0_pic)
                    .setText("你还没有邀请好友").setIsShowGoView(false)
                    .build());
        }
    }

    private void requestData(boolean isRefresh) {
        inviteListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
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
                .subscribe(new ErrorHandlerObserver<List<InviteUser>>() {
                    @Override
                    public void onNext(List<InviteUser> inviteUsers) {
                        setEmptyView();
                        // A refresh clears old rows before appending. A load-more that returns
                        // users ends the spinner normally, while an empty page (for example, 0
                        // users returned) calls loadMoreEnd and appends nothing.
                        if (isRefresh) {
                            list.clear();
                        } else {
                            if (inviteUsers.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        list.addAll(inviteUsers);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String errCode, String message) {
                        // A failed refresh shows the server message. A failed page only marks
                        // load-more as failed and leaves the current rows in place.
                        if (isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        } else {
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
