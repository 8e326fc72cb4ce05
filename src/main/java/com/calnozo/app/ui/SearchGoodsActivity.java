/*
 * Lets the user search for goods of one store type, showing either the search history list or the
 * result list, never both. Typing, the search button, or a tap on a history entry all lead to
 * search(). search() records the keyword, swaps the visible list, sets the keyword on the model
 * and calls requestData(true). Scrolling to the end calls requestData(false) for the next page.
 * The list and keywords collections are the adapters' backing data, so they are cleared and
 * refilled in place and then notified, never replaced. initData must run first, since it creates
 * the adapters, the model and the progress dialog.
 */
package com.calnozo.app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.GoodsListModel;
import com.calnozo.app.model.entity.Goods;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.manager.SearchHistoryManager;
import com.calnozo.app.ui.adapter.GoodsListAdapter;
import com.calnozo.app.ui.adapter.SearchKeywordAdapter;
import com.calnozo.app.utils.ClipboardManagerUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
public class SearchGoodsActivity extends BaseActivity {
    /**
     * Intent extra key. initData reads a serialized StoreType from it, and it is passed on to
     * GoodsDetailActivity with the tapped item's store type.
     */
    public static final String KEY_STORE_TYPE = "storeType";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.query_edit)
    EditText queryEdit;
    @BindView(R.id.search_view)
    TextView searchView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSearchRecycleView)
    RecyclerView mSearchRecycleView;

    /**
     * Backing list of mAdapter. requestData changes it in place, so it must not be reassigned once
     * the adapter holds it.
     */
    private List<Goods> list;
    private GoodsListAdapter mAdapter;
    private GoodsListModel goodsListModel;

    private MyProgressDialog progressDialog;
    /**
     * Trimmed text of the last search, set in search() just before it is handed to the model.
     */
    private String keyword;
    /**
     * Subscription of the newest request, kept so a new refresh can dispose of it and an older
     * response cannot overwrite newer results.
     */
    private Disposable requestDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.act_search;
    }

    private SearchKeywordAdapter searchKeywordAdapter;
    /**
     * Backing list of searchKeywordAdapter, refilled in place by refreshSearchHistory.
     */
    private List<String> keywords;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Null when the caller did not put this extra; it is handed to GoodsListModel as is.
        StoreType currentType = (StoreType) getIntent().getSerializableExtra(KEY_STORE_TYPE);


        progressDialog = new MyProgressDialog(this);

        keywords = new ArrayList<>();
        searchKeywordAdapter = new SearchKeywordAdapter(keywords);
        // Header row with the clear-all button, inflated with no parent because the adapter
        // attaches it as its header.
        View searchTitle = LayoutInflater.from(this).inflate(R.layout.history_search_title, null);
        searchTitle.findViewById(R.id.delete_view).setOnClickListener(v -> {
            clearHistory();
        });
        searchKeywordAdapter.addHeaderView(searchTitle);
        // Only a tap on an item's delete_view is handled: it removes that one keyword and rebuilds
        // the list from the manager.
        searchKeywordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String keyword = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.delete_view:
                    SearchHistoryManager.getInstance().deleteHistory(keyword);
                    refreshSearchHistory();
                    break;
            }
        });
        // A history tap puts the keyword in the box, moves the cursor to its end, and searches at
        // once, which adds the keyword to history again.
        searchKeywordAdapter.setOnItemClickListener((adapter, view, position) -> {
            String keyword = adapter.getItem(position);
            queryEdit.setText(keyword);
            queryEdit.setSelection(queryEdit.getText().toString().length());
            search();
        });
        mSearchRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecycleView.setAdapter(searchKeywordAdapter);


        list = new ArrayList<>();

        goodsListModel = new GoodsListModel(currentType);

        mAdapter = new GoodsListAdapter(list);
        // Items whose shop maps to SHUANGDI open a dialog instead of the detail screen; every
        // other item opens GoodsDetailActivity with its goods id and store type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Goods goods = adapter.getItem(position);
            if (goods != null) {
                switch (StoreType.getStoreType(goods.getShop())) {
                    case SHUANGDI:
                        showShuangdiDialog();
                        break;
                    default:
                        startActivity(new Intent(SearchGoodsActivity.this, GoodsDetailActivity.class)
                                .putExtra("goodsId", goods.getGoods_id()).putExtra(KEY_STORE_TYPE, StoreType.getStoreType(goods.getShop())));

                        break;
                }

            }
        });
        // Load-more fetches the next page without clearing. disableLoadMoreIfNotFullPage keeps the
        // footer from firing while the list is too short to fill the screen.
        mAdapter.setOnLoadMoreListener(() -> requestData(false), mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text disables the search button. If results were
                // showing, they are cleared and the history list returns. The visibility check
                // stops this from repeating on every edit while the box stays blank.
                if (s.toString().trim().length() == 0) {
                    searchView.setEnabled(false);
                    if (mSearchRecycleView.getVisibility() != View.VISIBLE) {
                        mSearchRecycleView.setVisibility(View.VISIBLE);
                        list.clear();
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    searchView.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Fills the history list at start so it is shown before any typing.
        refreshSearchHistory();
    }

    /**
     * Shows a message built from a string resource and a link, with a button that copies the same
     * link to the clipboard.
     */
    private void showShuangdiDialog() {

        new AlertDialog.Builder(this).setMessage(String.format(getString(R.string.shuangdi_shop_toast), "http://shop.example/WeiXinWeb/248/Pro/List.aspx")).setPositiveButton("复制", (dialog, which) -> {
            ClipboardManagerUtil.copy(this, "http://shop.example/WeiXinWeb/248/Pro/List.aspx");
        }).setNegativeButton("取消", (dialog, which) -> {
        }).show();
    }

    /**
     * Clears all keywords only after the user confirms; the negative button does nothing.
     */
    private void clearHistory() {
        new AlertDialog.Builder(this).setMessage("确认删除全部历史记录？").setPositiveButton("确定", (dialog, which) -> {
            SearchHistoryManager.getInstance().clearHistory();
            refreshSearchHistory();
        }).setNegativeButton("取消", (dialog, which) -> {
        }).show();
    }

    /**
     * Reloads the keywords from the manager into the same list object so the adapter's reference
     * stays valid.
     */
    private void refreshSearchHistory() {
        this.keywords.clear();
        this.keywords.addAll(SearchHistoryManager.getInstance().getHistory());
        this.searchKeywordAdapter.notifyDataSetChanged();

    }

    /**
     * The empty view is set on the first response, not in initData, so the empty image only
     * appears once a search has returned. Later calls do nothing.
     */
    private void setEmptyView() {
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(EmptyView
                    .builder()
                    .setContext(this)
                    .setImage(R.drawable.shoppingcar_default0_pic)
                    .setText("没有搜索到宝贝")
                    .setIsShowGoView(false)
                    .build());

        }
    }


    /**
     * With isRefresh true, it cancels any running request, shows the dialog, blocks load-more and
     * replaces the list with the first page. With false, it appends the next page and tells the
     * footer whether more may follow.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh && requestDisposable != null) {
            requestDisposable.dispose();
        }
        // The first subscribeOn puts the request on the io thread. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, where
        // the dialog can be shown.
        goodsListModel
                .get(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> {
                            if (isRefresh) {
                                progressDialog.show();
                                // Load-more is blocked during a refresh so a page request cannot
                                // run alongside the first page; doFinally re-enables it on success
                                // or error.
                                mAdapter.setEnableLoadMore(false);
                            }
                        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        () -> {
                            if (isRefresh) {
                                progressDialog.dismiss();
                                mAdapter.setEnableLoadMore(true);
                            }
                        })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .doOnSubscribe(disposable -> requestDisposable = disposable)
                .subscribe(
                        new ErrorHandlerObserver<List<Goods>>() {
                            @Override
                            public void onNext(List<Goods> goods) {
                                setEmptyView();
                                if (isRefresh) {
                                    list.clear();
                                } else {
                                    // An empty page ends paging. For example, if page 3 returns 0
                                    // items, loadMoreEnd is called; any non-empty page lets the
                                    // footer ask again.
                                    if (goods.size() > 0) {
                                        mAdapter.loadMoreComplete();
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }
                                // On refresh the list was just cleared, so this replaces the
                                // results; on a page request it appends.
                                list.addAll(goods);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            protected void onLogicError(String code, String message) {
                                // Refresh errors show the server message as a toast; page errors
                                // only mark the load-more footer as failed.
                                if (isRefresh) {
                                    ToastUtil.showToast(getApplicationContext(), message);
                                } else {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
    }

    @OnClick({R.id.back_view, R.id.search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.search_view:

                search();
                break;
        }
    }

    private void search() {
        keyword = queryEdit.getText().toString().trim();

        // History is updated before the request, so the keyword is kept even if the search fails.
        SearchHistoryManager.getInstance().addHistory(keyword);
        refreshSearchHistory();

        // Switches from the history list to the results list on the first search after the box was
        // cleared.
        if (mRecyclerView.getVisibility() != View.VISIBLE) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mSearchRecycleView.setVisibility(View.GONE);
        }
        // The keyword is set on the model before the refresh request is built.
        goodsListModel.setKeyword(keyword);
        requestData(true);
    }
}
