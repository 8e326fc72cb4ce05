/*
 * Shows a balance header with three action links above a paged list of records split into two
 * tabs, type 1 for the "收入" tab and type 2 for "支出". Each tab keeps its own page counter and
 * cached list. getRecordList fetches one page for a type, adds it to that tab's cache, and copies
 * the cache into showList only while that type is still selected. Two tab bars, one in the list
 * header and one pinned above the list, mirror each other's selection and both route through
 * handleTabSelect. Pull-to-refresh reloads the current tab, load-more advances its page, and
 * events 24 to 26 reload everything.
 */
package com.calnozo.app.ui.yfIntegral;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.YfButtonPowerModel;
import com.calnozo.app.model.YfIntegralRecordModel;
import com.calnozo.app.model.entity.YfButtonPowerBean;
import com.calnozo.app.model.entity.YfIntegralRecordBean;
import com.calnozo.app.ui.adapter.YfRecordsAdapter;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Yf 积分收支记录
 */
public class YfIntegralActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.user_view)
    TextView userView;
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topTabLayout)
    TabLayout topTabLayout;

    /**
     * type is the selected tab, 1 or 2. Each page counter holds the page last requested for its
     * tab and starts at 1.
     */
    private int type = 1, incomePage = 1, takeOutPage = 1;
    /**
     * The adapter holds showList itself, so it is only cleared and refilled, never replaced.
     * incomeList and takeOutList cache each tab's pages.
     */
    private List<YfIntegralRecordBean> showList = new ArrayList<>(), incomeList = new ArrayList<>(), takeOutList = new ArrayList<>();
    private YfRecordsAdapter mYfRecordsAdapter;
    private MyProgressDialog myProgressDialog;
    private YfButtonPowerModel yfButtonPowerModel;
    private YfIntegralRecordModel yfIntegralRecordModel;
    private ViewHolder viewHolder;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.yf_integral_layout;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        myProgressDialog = new MyProgressDialog(this);
        yfButtonPowerModel = new YfButtonPowerModel();
        yfIntegralRecordModel = new YfIntegralRecordModel();
        mYfRecordsAdapter = new YfRecordsAdapter(showList);
        // Load-more advances only the current tab's counter before fetching. If that page then
        // fails, onLogicError moves the counter back by one.
        mYfRecordsAdapter.setOnLoadMoreListener(() -> {
            if (type == 1) {
                incomePage++;
            }
            if (type == 2) {
                takeOutPage++;
            }
            getRecordList(type);
        }, mRecyclerView);
        mYfRecordsAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mYfRecordsAdapter);
        // The header is inflated with the RecyclerView as parent but not attached, so it takes its
        // layout params from the list. Added as a header, it sits at adapter position 0, which the
        // scroll listener relies on.
        View view = LayoutInflater.from(this).inflate(R.layout.yf_integral_head_layout, mRecyclerView, false);
        viewHolder = new ViewHolder(view);
        mYfRecordsAdapter.addHeaderView(view);
        // Both bars get the same texts in the same order: the listeners sync by position, and
        // handleTabSelect matches by text, so these strings must equal the ones it compares.
        viewHolder.tabLayout.addTab(viewHolder.tabLayout.newTab().setText("收入"));
        viewHolder.tabLayout.addTab(viewHolder.tabLayout.newTab().setText("支出"));
        topTabLayout.addTab(topTabLayout.newTab().setText("收入"));
        topTabLayout.addTab(topTabLayout.newTab().setText("支出"));
        // false keeps the other tab's cache, so only the visible tab is reloaded from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshAllData(false));
        getButtonPower();
        // Initial load of page 1 for type 1, since type starts at 1.
        refreshAllData(true);
        topTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                handleTabSelect(tab);
                // Selecting the same position on the other bar fires that bar's listener, which
                // selects back here. That stops because TabLayout reports an already selected tab
                // as reselected, and handleTabSelect does nothing when the type is already
                // current.
                viewHolder.tabLayout.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });
        viewHolder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                handleTabSelect(tab);
                topTabLayout.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("firstVisibleItem", dy + "");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Adapter position of the first attached child. The header is position 0, so any
                // value of 1 or more means the header is fully scrolled off.
                int firstVisibleItem = layoutManager.getPosition(layoutManager.getChildAt(0));
                // show the pinned tab bar once the header has scrolled out of view
                if (firstVisibleItem >= 1) {
                    topTabLayout.setVisibility(View.VISIBLE);
                } else {
                    topTabLayout.setVisibility(View.GONE);
                }
            }
        });

        // Each of the three header links opens its own screen; getButtonPower decides which links
        // are visible.
        viewHolder.buyYfLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(getApplicationContext(), BuyYfIntegralActivity.class));
            }
        });
        viewHolder.outToCyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(getApplicationContext(), YfOutToCyActivity.class));
            }
        });
        viewHolder.outToPersonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(getApplicationContext(), YfOutToPersonActivity.class));
            }
        });

        initHeadViewData();
    }

    @OnClick({R.id.back_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }

    private void handleTabSelect(TabLayout.Tab tab) {
        // Switching to a tab with cached rows shows them without a request, and loadMoreComplete
        // resets the footer. An empty cache clears the visible list, shows a dialog that outside
        // touches cannot cancel, and fetches that tab at its stored page; getRecordList dismisses
        // the dialog when done.
        if ("收入".equals(tab.getText())) {
            if (type != 1) {
                type = 1;
                if (incomeList.size() > 0) {
                    showList.clear();
                    showList.addAll(incomeList);
                    mYfRecordsAdapter.notifyDataSetChanged();
                    mYfRecordsAdapter.loadMoreComplete();
                } else {
                    showList.clear();
                    mYfRecordsAdapter.notifyDataSetChanged();
                    myProgressDialog.setCanceledOnTouchOutside(false);
                    myProgressDialog.show();
                    getRecordList(type);
                }
            }
        }
        if ("支出".equals(tab.getText())) {
            if (type != 2) {
                type = 2;
                if (takeOutList.size() > 0) {
                    showList.clear();
                    showList.addAll(takeOutList);
                    mYfRecordsAdapter.notifyDataSetChanged();
                    mYfRecordsAdapter.loadMoreComplete();
                } else {
                    showList.clear();
                    mYfRecordsAdapter.notifyDataSetChanged();
                    myProgressDialog.setCanceledOnTouchOutside(false);
                    myProgressDialog.show();
                    getRecordList(type);
                }
            }
        }
    }

    private void initHeadViewData() {
        viewHolder.numView.setText("余额");
    }

    /**
     * isAll drops both caches and returns both pages to 1. Otherwise only the current tab's page
     * returns to 1, so the other tab keeps its counter.
     */
    private void refreshAllData(boolean isAll) {
        if (isAll) {
            incomeList.clear();
            takeOutList.clear();
            incomePage = 1;
            takeOutPage = 1;
        }
        // This runs even after isAll has reset both counters. With isAll false, only the visible
        // tab's cache is replaced once its page 1 arrives.
        if (type == 1) {
            incomePage = 1;
        }
        if (type == 2) {
            takeOutPage = 1;
        }
        getRecordList(type);
    }

    private void getRecordList(int type) {
        // page is captured per call, so every callback below checks the page this request asked
        // for, even if the counters change before the reply.
        int page = type == 1 ? incomePage : takeOutPage;
        yfIntegralRecordModel.post(type, page).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only a first-page request drives the refresh spinner and turns load-more off
                    // while it runs; later pages rely on the adapter's footer instead.
                    if (page == 1) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mYfRecordsAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (page == 1) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mYfRecordsAdapter.setEnableLoadMore(true);
                    }
                    // This also dismisses the dialog that handleTabSelect shows, on success, error
                    // or disposal, whether or not it was showing.
                    if (myProgressDialog != null) {
                        myProgressDialog.dismiss();
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<YfIntegralRecordBean>>() {
                    @Override
                    public void onNext(final List<YfIntegralRecordBean> beans) {
                        // A first page replaces the tab's cache; for example, pull-to-refresh on
                        // tab 1 clears incomeList before adding the new rows. A later page only
                        // appends, and an empty later page calls loadMoreEnd to show the end
                        // footer.
                        if (page == 1) {
                            if (type == 1) {
                                incomeList.clear();
                            }
                            if (type == 2) {
                                takeOutList.clear();
                            }
                        } else {
                            if (beans.size() > 0) {
                                mYfRecordsAdapter.loadMoreComplete();
                            } else {
                                mYfRecordsAdapter.loadMoreEnd();
                            }
                        }
                        if (type == 1) {
                            incomeList.addAll(beans);
                        }
                        if (type == 2) {
                            takeOutList.addAll(beans);
                        }
                        // The parameter type shadows the field, so the selected tab is read as
                        // YfIntegralActivity.this.type. Example: page 2 of tab 1 is requested,
                        // then the user switches to tab 2 before it returns; incomeList grows, but
                        // showList keeps the tab-2 rows.
                        if (type == YfIntegralActivity.this.type) {
                            showList.clear();
                        }
                        if (type == YfIntegralActivity.this.type && type == 1) {
                            showList.addAll(incomeList);
                        }
                        if (type == YfIntegralActivity.this.type && type == 2) {
                            showList.addAll(takeOutList);
                        }
                        mYfRecordsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(final String code, final String message) {
                        // A failed first page only shows the message. A failed later page moves
                        // the counter back; for example, page 3 failing sets incomePage to 2, so
                        // the next load-more asks for page 3 again.
                        if (page == 1) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        } else {
                            if (type == 1) {
                                incomePage = page - 1;
                            }
                            if (type == 2) {
                                takeOutPage = page - 1;
                            }
                            mYfRecordsAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void getButtonPower() {
        // Runs once from initData. Each link is visible only when its flag equals 1; any other
        // value hides it.
        yfButtonPowerModel.post().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<YfButtonPowerBean>() {
                    @Override
                    public void onNext(final YfButtonPowerBean bean) {
                        viewHolder.buyYfLl.setVisibility(bean.getBuy_yfintergral() == 1 ? View.VISIBLE : View.GONE);
                        viewHolder.outToCyLl.setVisibility(bean.getMove_to_intergralcy() == 1 ? View.VISIBLE : View.GONE);
                        viewHolder.outToPersonLl.setVisibility(bean.getTransfer_yfintergral() == 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            case 24:
            case 25:
            case 26:
                refreshAllData(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Holds the header's views, bound through YfIntegralActivity$ViewHolder_ViewBinding when it is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tabLayout)
        TabLayout tabLayout;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.buy_yf_ll)
        RelativeLayout buyYfLl;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.out_to_cy_ll)
        RelativeLayout outToCyLl;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.out_to_person_ll)
        RelativeLayout outToPersonLl;
        @BindView(R.id.top_bg_view)
        ImageView topBgView;
        @BindView(R.id.num_view)
        TextView numView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
