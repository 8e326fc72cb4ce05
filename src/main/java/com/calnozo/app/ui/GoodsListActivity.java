/*
 * Lists the goods of one store type, with pull-to-refresh and paged loading, and routes taps on
 * items. The store type comes from the intent and sets both the title and the GoodsListModel. The
 * model is asked either for the first page (refresh) or for the next page. All pages build up in
 * the shared list behind GoodsListAdapter. Tapping an item opens GoodsDetailActivity with its id
 * and store type, except for SHUANGDI goods, which show a dialog offering to copy a shop address
 * instead.
 */
package com.calnozo.app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.GoodsListModel;
import com.calnozo.app.model.entity.Goods;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.adapter.GoodsListAdapter;
import com.calnozo.app.utils.ClipboardManagerUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;

    private GoodsListAdapter mAdapter;
    private GoodsListModel goodsListModel;
    private StoreType currentType;

    /**
     * Backing list handed to the adapter; a refresh clears it and a load-more appends to it.
     */
    private List<Goods> list;

    /**
     * Handle of the load-more request in progress. It is kept so a refresh can cancel it before
     * the list is cleared, so an old page is not appended afterwards.
     */
    private Disposable loadMoreDisposable;

    public static final String KEY_STORE_TYPE = "storeType";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        currentType = ((StoreType) getIntent().getSerializableExtra(KEY_STORE_TYPE));

        list = new ArrayList<>();
        goodsListModel = new GoodsListModel(currentType);

        // Store types without a case keep the layout's default title.
        switch (currentType) {
            case CHAOYING:
                titleBarTitleTextView.setText("超英商城");
                break;
            case INTEGRAL:
                titleBarTitleTextView.setText("积分商城");
                break;
            case COUPON:
                titleBarTitleTextView.setText("购物券商城");
                break;
            case SHUANGDI:
                titleBarTitleTextView.setText("双迪商城");
                break;
        }

        mAdapter = new GoodsListAdapter(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Goods goods = adapter.getItem(position);
            if (goods != null) {
                // Each item's store type comes from its own shop field, not from currentType.
                switch (StoreType.getStoreType(goods.getShop())) {
                    case SHUANGDI:
                        showShuangdiDialog();
                        break;
                    case INTEGRAL:
                    case COUPON:
                    case CHAOYING:
                    default:startActivity(new Intent(this, GoodsDetailActivity.class)
                            .putExtra(GoodsDetailActivity.KEY_GOODS_ID, goods.getGoods_id())
                            .putExtra(GoodsDetailActivity.KEY_STORE_TYPE, StoreType.getStoreType(goods.getShop())));
                        break;
                }
            }
        });

        // Scrolling to the end asks for the next page. disableLoadMoreIfNotFullPage stops
        // load-more from firing when the first page does not fill the screen.
        mAdapter.setOnLoadMoreListener(() -> requestData(false), mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestData(true));
        // The first load is posted to the refresh layout's queue, so it runs after the view has
        // been laid out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData(true);
            }
        });
    }

    /**
     * The message inserts the shop address into a string resource, and the copy button puts the
     * same address on the clipboard.
     */
    private void showShuangdiDialog() {
        new AlertDialog.Builder(this)
                .setMessage(String.format(getString(R.string.shuangdi_shop_toast), "http://shop.example/WeiXinWeb/248/Pro/List.aspx"))
                .setPositiveButton("复制", (dialog1, which) -> ClipboardManagerUtil.copy(this, "http://shop.example/WeiXinWeb/248/Pro/List.aspx"))
                .setNegativeButton("取消", (dialog1, which) -> {
                })
                .show();
    }

    /**
     * isRefresh true loads the first page again and false fetches the next page. A refresh cancels
     * any pending load-more, shows the spinner and turns load-more off until it finishes. A
     * load-more only records its disposable.
     */
    private void requestData(boolean isRefresh) {

        goodsListModel.get(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        if (loadMoreDisposable != null) loadMoreDisposable.dispose();
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);
                    } else
                        loadMoreDisposable = disposable;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(GoodsListActivity.this))
                .subscribe(new ErrorHandlerObserver<List<Goods>>() {
                    @Override
                    public void onNext(List<Goods> goods) {
                        // A refresh clears the old items first, so a refresh returning 10 items
                        // leaves exactly those 10. For load-more, an empty page marks the end and
                        // a non-empty page completes the load.
                        if (isRefresh)
                            list.clear();
                        else if (goods.size() > 0) {
                            mAdapter.loadMoreComplete();
                        } else
                            mAdapter.loadMoreEnd();

                        list.addAll(goods);
                        mAdapter.notifyDataSetChanged();
                    }

                    // On a refresh, logic errors show as a toast. On a load-more they put the
                    // footer into its failed state.
                    @Override
                    protected void onLogicError(String code, String message) {
                        if (isRefresh) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        } else
                            mAdapter.loadMoreFail();
                    }
                });
    }

    @OnClick({R.id.back_view, R.id.search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            // Search opens limited to the current store type.
            case R.id.search_view://搜索
                startActivity(new Intent(this, SearchGoodsActivity.class)
                        .putExtra(KEY_STORE_TYPE, currentType));
                break;
            default:
                break;
        }
    }
}
