/*
 * Shows the user's saved goods as a paged list with pull-to-refresh, load-more and per-row delete.
 * requestData(true) replaces the list and requestData(false) appends the next batch from
 * GoodsCollectListModel; the flag also decides which progress UI runs and how errors are shown.
 * Tapping a row opens GoodsDetailActivity. Deleting calls AddGoodsCollectModel and then refreshes.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AddGoodsCollectModel;
import com.calnozo.app.model.GoodsCollectListModel;
import com.calnozo.app.model.entity.Collection;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.adapter.CollectionAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CollectionAdapter mAdapter;
    /**
     * Rows shared with mAdapter; cleared on refresh and appended to on load more, with each change
     * followed by notifyDataSetChanged.
     */
    private List<Collection> list;
    private GoodsCollectListModel goodsCollectListModel;
    private AddGoodsCollectModel addGoodsCollectModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        goodsCollectListModel = new GoodsCollectListModel();
        addGoodsCollectModel = new AddGoodsCollectModel();
        progressDialog = new MyProgressDialog(this);
        mAdapter = new CollectionAdapter(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Collection goods = adapter.getItem(position);
            // The store type is derived from the row's fromshop value through
            // StoreType.getStoreType and sent along with the goods id.
            if (goods != null)
                startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("goodsId", goods.getGoods_id()).putExtra("storeType", StoreType.getStoreType(goods.getFromshop())));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Collection collection = adapter.getItem(position);
            if (collection != null)
                switch (view.getId()) {
                    case R.id.delete_view:
                        // Uses the same goods id and store-type mapping as the detail screen does.
                        deleteCollect(collection.getGoods_id(), StoreType.getStoreType(collection.getFromshop()));
                        break;
                }
        });
        // Scrolling to the end asks for the next batch; disableLoadMoreIfNotFullPage keeps that
        // from firing when the rows do not fill the screen.
        mAdapter.setOnLoadMoreListener(() -> requestData(false), mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestData(true));
        // Posting the first refresh to the layout's queue runs it after the view is attached, so
        // setRefreshing(true) can show the spinner.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData(true);
            }
        });
    }

    private void setEmptyView() {
        // Unlike the address screen's placeholder, this one shows a go button that opens
        // HomeActivity.
        if (mAdapter.getEmptyView() == null)
            mAdapter.setEmptyView(EmptyView.builder()
                    .setContext(this)
                    .setImage(R.drawable.collection_default0_pic)
                    .setText("你暂时未收藏过任何宝贝")
                    .setIsShowGoView(true)
                    .setOnClickListener(() -> startActivity(new Intent(this, HomeActivity.class)))
                    .build());
    }

    /**
     * isRefresh is passed to the model and also picks the UI: a refresh uses the swipe spinner and
     * pauses load-more, while load more uses the adapter footer.
     */
    private void requestData(boolean isRefresh) {
        goodsCollectListModel.post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        // Load-more stays off while a refresh runs, so a footer load does not
                        // start alongside it; doFinally turns it back on.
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
                .subscribe(new ErrorHandlerObserver<List<Collection>>() {
                    @Override
                    public void onNext(List<Collection> goodsList) {
                        setEmptyView();
                        // Example: a load-more returning 10 items calls loadMoreComplete and
                        // appends them; one returning 0 calls loadMoreEnd to mark the end of the
                        // data; a refresh clears the list first and skips both.
                        if (isRefresh) list.clear();
                        else if (goodsList.size() > 0) mAdapter.loadMoreComplete();
                        else mAdapter.loadMoreEnd();
                        list.addAll(goodsList);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // A refresh error is shown as a toast with the server message; a load-more
                        // error puts the footer into its failed state instead.
                        if (isRefresh) ToastUtil.showToast(getApplicationContext(), message);
                        else mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Sends the goods id and store type to AddGoodsCollectModel; on success it reloads with
     * isRefresh true, whatever Boolean is emitted.
     */
    private void deleteCollect(int goodsId, StoreType storeType) {
        addGoodsCollectModel.post(goodsId, storeType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // The deleted row disappears through a full refresh rather than a local
                        // removal.
                        requestData(true);
                    }
                });
    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }
}
