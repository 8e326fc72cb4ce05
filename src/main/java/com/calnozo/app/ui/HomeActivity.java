/*
 * Builds the app's home screen as one RecyclerView laid out by vlayout, where a DelegateAdapter
 * stacks a banner, a four-column icon grid, headlines, four goods sections and two floating
 * buttons in the order they are added. Each section adapter is handed a list field once during
 * setup; the refresh methods later refill those same lists from their models on Rx io threads and
 * notify the adapter on the main thread. The first load and pull-to-refresh both call refresh,
 * while onResume refetches the cart count and icons and runs a version check that caches the
 * server answer in SharedPreferences and can show a forced-update dialog. Icon, item, banner and
 * button clicks route to other screens, a web view or the wealth-permission check.
 */
package com.calnozo.app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.app.UpdateApkThread;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.CartCountModel;
import com.calnozo.app.model.CheckVersionModel;
import com.calnozo.app.model.CheckWealthPermissionsModel;
import com.calnozo.app.model.HomeBannerModel;
import com.calnozo.app.model.HomeChaoYingModel;
import com.calnozo.app.model.HomeCouponModel;
import com.calnozo.app.model.HomeHeadLineModel;
import com.calnozo.app.model.HomeIconModel;
import com.calnozo.app.model.HomeIntegralModel;
import com.calnozo.app.model.HomeShuangDiModel;
import com.calnozo.app.model.IntegralCountModel;
import com.calnozo.app.model.PersonDataModel;
import com.calnozo.app.model.entity.Banner;
import com.calnozo.app.model.entity.CheckVersionBean;
import com.calnozo.app.model.entity.CheckWealthPermissions;
import com.calnozo.app.model.entity.Goods;
import com.calnozo.app.model.entity.HeadLineBean;
import com.calnozo.app.model.entity.HomeContent;
import com.calnozo.app.model.entity.MainIconBean;
import com.calnozo.app.model.entity.PersonData;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.adapter.BackTopLayoutAdapter;
import com.calnozo.app.ui.adapter.HomeBannerLayoutAdapter;
import com.calnozo.app.ui.adapter.HomeGoodsLayoutAdapter;
import com.calnozo.app.ui.adapter.HomeGridLayoutAdapter;
import com.calnozo.app.ui.adapter.HomeHeadLineLayoutAdapter;
import com.calnozo.app.ui.adapter.ShopCartLayoutAdapter;
import com.calnozo.app.ui.wealthIntegral.WealthHomeActivity;
import com.calnozo.app.ui.yfIntegral.YfIntegralActivity;
import com.calnozo.app.utils.ClipboardManagerUtil;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.FastJsonUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.face_view)
    ImageView faceView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;

    /**
     * Kept as a field so checkVersion can tell whether an update dialog is already showing and not
     * open a second one on each resume.
     */
    private AlertDialog dialog;
    /**
     * Filled by getLink from the person data response; both start empty so they are never null
     * before that response arrives.
     */
    private String buyCarLink = "";
    private String agentLink = "";

    /**
     * One model per remote source; each is created once in initData and reused for every refresh.
     */
    private HomeBannerModel homeBannerModel;
    private HomeIconModel homeIconModel;
    private HomeHeadLineModel homeHeadLineModel;
    private HomeCouponModel homeCouponModel;
    private HomeIntegralModel homeIntegralModel;
    private HomeShuangDiModel homeShuangDiModel;
    private HomeChaoYingModel homeChaoYingModel;
    private CartCountModel cartCountModel;
    private PersonDataModel personDataModel;
    private CheckVersionModel checkVersionModel;
    private CheckWealthPermissionsModel checkWealthPermissionsModel;

    private IntegralCountModel integralCountModel;

    /**
     * Root adapter of the RecyclerView; the order of addAdapter calls in initRecyclerViewData
     * fixes the order of sections on screen.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * The same instances are handed to the section adapters at setup; the refresh methods clear
     * and refill them in place, then notify the matching adapter.
     */
    private List<Banner> banners;
    private List<MainIconBean> iconBeans;
    private List<HeadLineBean> headLineBeans;
    private List<HomeContent> mIntegralContent;
    private List<HomeContent> mCouponContent;
    private List<HomeContent> mChaoYingContent;
    private List<HomeContent> mShuangdiContent;

    /**
     * Kept as fields so the async callbacks can call notifyDataSetChanged or setCardNum on them
     * after each response.
     */
    private HomeBannerLayoutAdapter mBannerLayoutAdapter;
    private HomeGridLayoutAdapter mHomeGridLayoutAdapter;
    private HomeHeadLineLayoutAdapter mHomeHeadLineLayoutAdapter;
    private ShopCartLayoutAdapter mShopCartLayoutAdapter;
    private HomeGoodsLayoutAdapter homeIntegralLayoutAdapter;
    private HomeGoodsLayoutAdapter homeCouponLayoutAdapter;
    private HomeGoodsLayoutAdapter homeShuangdiLayoutAdapter;
    private HomeGoodsLayoutAdapter homeChaoYingLayoutAdapter;
    /**
     * Shown only while the wealth-permission request is in flight.
     */
    private MyProgressDialog progressDialog;

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(this);

        // Banner and icon lists start from the models' caches so those sections can render before
        // the network answers; every other list starts empty.
        homeBannerModel = new HomeBannerModel();
        banners = homeBannerModel.getCache();

        homeIconModel = new HomeIconModel();
        iconBeans = homeIconModel.getCache();

        headLineBeans = new ArrayList<>();
        homeHeadLineModel = new HomeHeadLineModel();
        integralCountModel = new IntegralCountModel();

        mChaoYingContent = new ArrayList<>();
        homeChaoYingModel = new HomeChaoYingModel();

        mIntegralContent = new ArrayList<>();
        homeIntegralModel = new HomeIntegralModel();

        mCouponContent = new ArrayList<>();
        homeCouponModel = new HomeCouponModel();

        mShuangdiContent = new ArrayList<>();
        homeShuangDiModel = new HomeShuangDiModel();

        cartCountModel = new CartCountModel();
        personDataModel = new PersonDataModel();
        checkVersionModel = new CheckVersionModel();
        checkWealthPermissionsModel = new CheckWealthPermissionsModel();

        // Order matters: initRecyclerViewSetting creates mDelegateAdapter, initRecyclerViewData
        // needs it and wires every list into an adapter, and only then can refresh run, because
        // its callbacks notify those adapters.
        initRecyclerViewSetting();  //初始化RecyclerView设置
        initRecyclerViewData();     //初始化RecyclerView数据

        //  初始化刷新控件
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The first load takes the same path as a pull-to-refresh.
        refresh();

        // The avatar comes from the user info held by SessionManager; onEvent repeats this load
        // when message 6 arrives.
        ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder()
                .url(SessionManager.getInstance().getUserInfo().getHeadImg())
                .imageView(faceView)
                .build());
    }

    /**
     * Starts every section request at once without waiting; each finishes on its own and updates
     * only its own list, so sections can fill in any order.
     */
    private void refresh() {
        refreshHomeIcon();
        refreshBanner();
        refreshHeadLine();
        refreshChaoYing();
        refreshIntegral();
        refreshCoupon();
        refreshShuangDi();
        getCartNum();   //  获取购物车数量
        getLink();  //  获取跳转URL
    }

    /**
     * 检查更新
     */
    private void checkVersion() {
        // The date string uses the default locale's date format and is only compared for equality,
        // so once an online check succeeds it is not repeated on the same day unless no cached
        // answer exists.
        SharedPreferences sharedPreferences = getSharedPreferences("version_shared_preferences", MODE_PRIVATE);
        String date = DateFormat.getDateInstance().format(new Date());
        String lastCheckDate = sharedPreferences.getString("check_version_date", "");
        String localBean = sharedPreferences.getString("version_local_data", "");
        CheckVersionBean bean = null;
        // Cached answer from the last successful online check; an empty string means none was
        // stored yet, which leaves bean null.
        if (!TextUtils.isEmpty(localBean)) {
            bean = FastJsonUtil.parseObject(localBean, CheckVersionBean.class);
        }

        if (bean != null) {
            // Example: installed versionCode 5 and a cached bean with versionType 1 and versionNo
            // "7" gives 5 < 7, so the dialog opens straight from the cache on every resume, with
            // no network call and whatever the date. A cached bean of type 0 is never shown from
            // here; only a new online check can open its dialog.
            if (bean.getVersionType() == 1 && getVersionCode() < Integer.parseInt(bean.getVersionNo())) {
                // Skips when the forced dialog from an earlier resume is still on screen.
                if (dialog == null || !dialog.isShowing()) {
                    updateWindow(bean.getVersionType(), bean.getVersionName(), bean.getVersionDesc(), bean.getVersionSrc());
                }
            } else if (!lastCheckDate.equals(date)) {
                getHttpVersion();
            }
        } else {
            // Nothing cached yet, so the server is always asked.
            getHttpVersion();
        }
    }

    /**
     * 在线检查版本
     */
    private void getHttpVersion() {
        // Same preferences file checkVersion reads; captured here so the callback can write to it.
        SharedPreferences sharedPreferences = getSharedPreferences("version_shared_preferences", MODE_PRIVATE);
        checkVersionModel.post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CheckVersionBean>() {
                    @Override
                    public void onNext(CheckVersionBean bean) {
                        if (bean != null) {
                            // Date and bean are written together, so checkVersion only sees
                            // today's date alongside the answer that produced it; nothing is
                            // stored when the request fails or the bean is null.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("check_version_date");
                            editor.putString("check_version_date", DateFormat.getDateInstance().format(new Date()));
                            editor.putString("version_local_data", FastJsonUtil.toJSONString(bean));

                            int code = getVersionCode();
                            // A null versionNo skips the dialog but the answer is still cached.
                            // Example: versionCode 5 and versionNo "6" opens the dialog with the
                            // server's type, so a type 1 answer makes it non-cancelable.
                            if (bean.getVersionNo() != null && code < Integer.parseInt(bean.getVersionNo())) {
                                updateWindow(bean.getVersionType(), bean.getVersionName(), bean.getVersionDesc(), bean.getVersionSrc());
                            }
                            // apply writes in the background; the edits take effect only here,
                            // after the dialog decision.
                            editor.apply();
                        }
                    }
                });
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public int getVersionCode() {
        // Stays 0 if the package lookup fails, so any server versionNo above 0 then counts as
        // newer.
        int i = 0;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            i = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 更新弹窗
     *
     * @param versionType 更新类别（0.正常更新，1.强制更新）
     * @param title       升级标题
     * @param content     升级内容
     * @param url         升级地址
     */
    private void updateWindow(final int versionType, String title, String content, final String url) {
        // Replaces the previous dialog reference on each call; checkVersion reads this field to
        // see whether a dialog is up.
        dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        // Type 1 ignores back presses and outside taps, so only the two buttons can act on the
        // dialog.
        if (versionType == 1) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        // The custom layout is set on the dialog's window after show(), and the views below are
        // looked up in that window, so they exist only after this call.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.update_version_dialog);

        TextView titleTv = window.findViewById(R.id.tv_title);
        TextView contentTv = window.findViewById(R.id.tv_content);
        ImageView cancleTv = window.findViewById(R.id.tv_cancle);
        TextView submitTv = window.findViewById(R.id.tv_submit);


        titleTv.setText(title);
        // Lets long release notes scroll inside the text view.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.setText(content);


        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The APK goes into a calnozo folder in external storage, named with calnozo plus
                // the current milliseconds, so repeated downloads get distinct file names.
                String filePath = Environment.getExternalStorageDirectory() + "/" + "calnozo";
                // The download runs on its own thread so the click handler returns at once.
                UpdateApkThread clientThread = new UpdateApkThread(url, filePath, "calnozo" + System.currentTimeMillis() + ".apk", HomeActivity.this);
                clientThread.start();
                // A forced dialog stays open while the download runs; a normal one closes.
                if (versionType != 1) {
                    dialog.dismiss();
                }
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update offers no dismissal; cancel posts event 13 through EventBusUtil
                // instead, with this anonymous click listener as the payload.
                if (versionType == 1) {
                    EventBusUtil.post(13, this);
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the person data and keeps its agency and cart links; a null response leaves the
     * previous values in place.
     */
    private void getLink() {
        personDataModel.post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<PersonData>() {
                    @Override
                    public void onNext(PersonData personData) {
                        if (personData != null) {
                            agentLink = personData.getAgencyLink();
                            buyCarLink = personData.getShopingCartLink();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, not only the first, so the cart badge, the icon grid
        // and the version check are renewed each time.
        super.onResume();
        getCartNum();   //  获取购物车数量
        initIconData();
        checkVersion();
    }

    private void initIconData() {
        // The cache refills the grid only when it is empty, so icons already shown are not
        // replaced by cached ones; the network refresh then always follows.
        if (null != iconBeans && iconBeans.size() == 0) {
            if (homeIconModel.getCache() != null && homeIconModel.getCache().size() > 0) {
                iconBeans.addAll(homeIconModel.getCache());
                mHomeGridLayoutAdapter.notifyDataSetChanged();
            }
        }
        refreshHomeIcon();
    }

    private void getCartNum() {
        // The returned count goes straight to the floating cart adapter's badge.
        cartCountModel.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Integer>() {
                    @Override
                    public void onNext(Integer num) {
                        mShopCartLayoutAdapter.setCardNum(num);
                    }
                });
    }

    private void refreshHomeIcon() {
        // A null list keeps the current icons; any non-null list, even an empty one, replaces
        // them.
        homeIconModel.post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<MainIconBean>>() {
                    @Override
                    public void onNext(List<MainIconBean> list) {
                        if (list != null) {
                            iconBeans.clear();
                            iconBeans.addAll(list);
                            mHomeGridLayoutAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private void refreshIntegralNum() {
    }

    /**
     * Headlines start empty and are filled only by this request; a null list leaves them as they
     * were.
     */
    private void refreshHeadLine() {
        homeHeadLineModel.post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<HeadLineBean>>() {
                    @Override
                    public void onNext(List<HeadLineBean> list) {
                        if (list != null) {
                            headLineBeans.clear();
                            headLineBeans.addAll(list);
                            mHomeHeadLineLayoutAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void refreshBanner() {
        // The first subscribeOn(io) sits nearest the source, so the request runs on io; the later
        // subscribeOn(mainThread) makes the subscription reach doOnSubscribe on the main thread,
        // where the refresh spinner may be touched.
        homeBannerModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mSwipeRefreshLayout.setRefreshing(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mSwipeRefreshLayout.setRefreshing(false))
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<Banner>>() {
                    @Override
                    public void onNext(List<Banner> bannerList) {
                        // Cleared before the null check, so a null response empties the banner,
                        // unlike the icon and headline lists.
                        banners.clear();
                        if (bannerList != null) {
                            banners.addAll(bannerList);
                        }
                        // Notifies even for a null list so the emptied banner is redrawn.
                        mBannerLayoutAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void refreshChaoYing() {
        // Same threading as refreshBanner; these five streams share one spinner, which each turns
        // on when subscribed and any turns off when it ends by success, error or disposal.
        homeChaoYingModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mSwipeRefreshLayout.setRefreshing(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mSwipeRefreshLayout.setRefreshing(false))
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<HomeContent>>() {
                    @Override
                    public void onNext(List<HomeContent> homeContents) {
                        // Replaces the whole section with the response, then redraws only this
                        // section's adapter.
                        mChaoYingContent.clear();
                        mChaoYingContent.addAll(homeContents);
                        homeChaoYingLayoutAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fills the integral section in the same way as refreshChaoYing.
     */
    private void refreshIntegral() {
        homeIntegralModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mSwipeRefreshLayout.setRefreshing(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<HomeContent>>() {
                    @Override
                    public void onNext(List<HomeContent> homeContents) {
                        mIntegralContent.clear();
                        mIntegralContent.addAll(homeContents);
                        homeIntegralLayoutAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fills the coupon section in the same way as refreshChaoYing.
     */
    private void refreshCoupon() {
        homeCouponModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mSwipeRefreshLayout.setRefreshing(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<HomeContent>>() {
                    @Override
                    public void onNext(List<HomeContent> homeContents) {
                        mCouponContent.clear();
                        mCouponContent.addAll(homeContents);
                        homeCouponLayoutAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Fills the shuangdi section in the same way as refreshChaoYing.
     */
    private void refreshShuangDi() {
        homeShuangDiModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mSwipeRefreshLayout.setRefreshing(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<HomeContent>>() {
                    @Override
                    public void onNext(List<HomeContent> homeContents) {
                        mShuangdiContent.clear();
                        mShuangdiContent.addAll(homeContents);
                        homeShuangdiLayoutAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRecyclerViewSetting() {
        //  设置RecyclerView
        final VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A dedicated pool keeps up to 15 recycled views of view type 0; other view types keep the
        // pool's default limit.
        RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(mViewPool);
        mViewPool.setMaxRecycledViews(0, 15);
        // DelegateAdapter takes the same layout manager so each sub-adapter's layout helper is
        // applied to its own range of positions.
        mDelegateAdapter = new DelegateAdapter(mLayoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initRecyclerViewData() {
        // Clearing first means a second call rebuilds the sections rather than appending
        // duplicates.
        mDelegateAdapter.clear();

        // =====首页Banner=====
        LinearLayoutHelper mBannerLayoutHelper = new LinearLayoutHelper();
        mBannerLayoutAdapter = new HomeBannerLayoutAdapter(this, mBannerLayoutHelper, 1, banners);
        // A banner tap opens its ad link in WebViewActivity.
        mBannerLayoutAdapter.setOnRecyclerViewListener(banner ->
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("URL", banner.getAd_link())));
        mDelegateAdapter.addAdapter(mBannerLayoutAdapter);

        // =====ICON=====
        //创建一个四列的网格布局
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPadding(0, 0, DensityUtils.dp2px(this, 10), 0);
        // Keeps a last row with fewer than four icons from stretching to fill the width.
        gridLayoutHelper.setAutoExpand(false);
        mHomeGridLayoutAdapter = new HomeGridLayoutAdapter(this, gridLayoutHelper, iconBeans);
        // Fixed ids are checked first, in this order, and only then the can_click flag, so id 2
        // always runs the wealth check even when can_click is 1. Example: id 9 with can_click 1
        // opens its url; id 9 with can_click 0 and empty tips shows the upgrade-hint toast.
        mHomeGridLayoutAdapter.setOnRecyclerViewListener(iconBean -> {
            if (iconBean.getId() == 1) {
                startActivity(new Intent(this, IntegralActivity.class).putExtra("storeType", StoreType.CHAOYING));
            } else if (iconBean.getId() == 2) {
                checkWealthPermissions();
            } else if (iconBean.getId() == 14) {
                startActivity(new Intent(this, InviteActivity.class));
            } else if (iconBean.getId() == 6) {
                startActivity(new Intent(this, IntegralDrawListActivity.class));
            } else if (iconBean.getId() == 3) {
                startActivity(new Intent(this, YfIntegralActivity.class));
            } else if (iconBean.getCan_click() == 1) {
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("URL", iconBean.getUrl()));
            } else {
                // The server's tips text wins when it is non-empty; otherwise a fixed message asks
                // the user to upgrade.
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(iconBean.getTips()) ? "未知跳转类型，请升级至最新版本。" : iconBean.getTips());
            }
        });
        mDelegateAdapter.addAdapter(mHomeGridLayoutAdapter);

        // =====公告=====
        LinearLayoutHelper mHomeHeadLineLayoutHelper = new LinearLayoutHelper();
        // No click listener is set for the headline section.
        mHomeHeadLineLayoutAdapter = new HomeHeadLineLayoutAdapter(this, mHomeHeadLineLayoutHelper, headLineBeans);
        mDelegateAdapter.addAdapter(mHomeHeadLineLayoutAdapter);

        // =====超盈=====
        LinearLayoutHelper chaoYingLayoutHelper = new LinearLayoutHelper();
        // The four goods sections share HomeGoodsLayoutAdapter and differ by StoreType and list;
        // an item's detail screen gets a store type derived from the item's shop field, which need
        // not match the section's own type.
        homeChaoYingLayoutAdapter = new HomeGoodsLayoutAdapter(this, chaoYingLayoutHelper, StoreType.CHAOYING, mChaoYingContent);
        homeChaoYingLayoutAdapter.setOnRecyclerViewListener(new HomeGoodsLayoutAdapter.OnRecyclerViewListener() {
            @Override
            public void onMoreClick() {
                startActivity(new Intent(HomeActivity.this, GoodsListActivity.class).putExtra("storeType", StoreType.CHAOYING));
            }

            @Override
            public void onBannerClick(Banner banner) {
                startActivity(new Intent(HomeActivity.this, WebViewActivity.class)
                        .putExtra("URL", banner.getAd_link()));
            }

            @Override
            public void onItemClick(Goods goods) {
                startActivity(new Intent(HomeActivity.this, GoodsDetailActivity.class).putExtra("goodsId", goods.getGoods_id()).putExtra("storeType", StoreType.getStoreType(goods.getShop())));
            }
        });
        mDelegateAdapter.addAdapter(homeChaoYingLayoutAdapter);


        // =====积分=====
        LinearLayoutHelper integralLayoutHelper = new LinearLayoutHelper();
        homeIntegralLayoutAdapter = new HomeGoodsLayoutAdapter(this, integralLayoutHelper, StoreType.INTEGRAL, mIntegralContent);
        homeIntegralLayoutAdapter.setOnRecyclerViewListener(new HomeGoodsLayoutAdapter.OnRecyclerViewListener() {
            @Override
            public void onMoreClick() {
                startActivity(new Intent(HomeActivity.this, GoodsListActivity.class).putExtra("storeType", StoreType.INTEGRAL));
            }

            @Override
            public void onBannerClick(Banner banner) {
                startActivity(new Intent(HomeActivity.this, WebViewActivity.class)
                        .putExtra("URL", banner.getAd_link()));
            }

            @Override
            public void onItemClick(Goods goods) {
                startActivity(new Intent(HomeActivity.this, GoodsDetailActivity.class).putExtra("goodsId", goods.getGoods_id()).putExtra("storeType", StoreType.getStoreType(goods.getShop())));
            }
        });
        mDelegateAdapter.addAdapter(homeIntegralLayoutAdapter);


        // Floating back-to-top button, anchored with alignment 3 like the cart button below but
        // 40dp from the edge instead of 102dp.
        ScrollFixLayoutHelper scrollFixLayoutHelper = new ScrollFixLayoutHelper(3, DensityUtils.dp2px(this, 24), DensityUtils.dp2px(this, 40));
        scrollFixLayoutHelper.setShowType(1);
        BackTopLayoutAdapter mBackTopLayoutAdapter = new BackTopLayoutAdapter(this, scrollFixLayoutHelper);
        // smoothScrollToPosition(0) animates back to the banner at the top.
        mBackTopLayoutAdapter.setOnRecyclerViewListener(v -> mRecyclerView.smoothScrollToPosition(0));
        mDelegateAdapter.addAdapter(mBackTopLayoutAdapter);
        // =====优惠券=====
        LinearLayoutHelper couponLayoutHelper = new LinearLayoutHelper();
        homeCouponLayoutAdapter = new HomeGoodsLayoutAdapter(this, couponLayoutHelper, StoreType.COUPON, mCouponContent);
        homeCouponLayoutAdapter.setOnRecyclerViewListener(new HomeGoodsLayoutAdapter.OnRecyclerViewListener() {
            @Override
            public void onMoreClick() {
                startActivity(new Intent(HomeActivity.this, GoodsListActivity.class).putExtra("storeType", StoreType.COUPON));
            }

            @Override
            public void onBannerClick(Banner banner) {
                startActivity(new Intent(HomeActivity.this, WebViewActivity.class)
                        .putExtra("URL", banner.getAd_link()));
            }

            @Override
            public void onItemClick(Goods goods) {
                startActivity(new Intent(HomeActivity.this, GoodsDetailActivity.class).putExtra("goodsId", goods.getGoods_id()).putExtra("storeType", StoreType.getStoreType(goods.getShop())));
            }
        });
        mDelegateAdapter.addAdapter(homeCouponLayoutAdapter);

        // =====双递=====
        LinearLayoutHelper shuangdiLayoutHelper = new LinearLayoutHelper();
        homeShuangdiLayoutAdapter = new HomeGoodsLayoutAdapter(this, shuangdiLayoutHelper, StoreType.SHUANGDI, mShuangdiContent);
        homeShuangdiLayoutAdapter.setOnRecyclerViewListener(new HomeGoodsLayoutAdapter.OnRecyclerViewListener() {
            @Override
            public void onMoreClick() {
                startActivity(new Intent(HomeActivity.this, GoodsListActivity.class).putExtra("storeType", StoreType.SHUANGDI));
            }

            @Override
            public void onBannerClick(Banner banner) {
                startActivity(new Intent(HomeActivity.this, WebViewActivity.class)
                        .putExtra("URL", banner.getAd_link()));
            }

            @Override
            public void onItemClick(Goods goods) {
                // Shuangdi items open no detail screen; any item tap shows the external shop
                // dialog instead.
                showShuangdiDialog();
            }
        });
        mDelegateAdapter.addAdapter(homeShuangdiLayoutAdapter);

        // =====浮动购物车=====
        FixLayoutHelper fixLayoutHelper = new FixLayoutHelper(3, DensityUtils.dp2px(this, 24), DensityUtils.dp2px(this, 102));
        // Floating cart button; its badge count is set by getCartNum.
        mShopCartLayoutAdapter = new ShopCartLayoutAdapter(this, fixLayoutHelper);
        mShopCartLayoutAdapter.setOnRecyclerViewListener(v -> startActivity(new Intent(this, ShopCartActivity.class)));
        mDelegateAdapter.addAdapter(mShopCartLayoutAdapter);
    }

    /**
     * The message embeds the shop address in a formatted string resource; Copy puts the same
     * address on the clipboard, and Cancel only closes the dialog.
     */
    private void showShuangdiDialog() {
        new AlertDialog.Builder(this)
                .setMessage(String.format(getString(R.string.shuangdi_shop_toast), "http://shop.example/WeiXinWeb/248/Pro/List.aspx"))
                .setPositiveButton("复制", (dialog, which) -> ClipboardManagerUtil.copy(this, "http://shop.example/WeiXinWeb/248/Pro/List.aspx"))
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .show();
    }

    /**
     * 检查财富积分权限
     */
    private void checkWealthPermissions() {
        // The session's cached flag skips the network; otherwise the server is asked, its flag is
        // stored in the session, and WealthHomeActivity opens after any successful answer whatever
        // that flag is.
        if (SessionManager.getInstance().getIsWealthMember()) {
            startActivity(new Intent(this, WealthHomeActivity.class));
        } else {
            // The progress dialog appears on the main thread as the request is subscribed and is
            // dismissed in doFinally on success, error or disposal.
            checkWealthPermissionsModel.post()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progressDialog.dismiss())
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<CheckWealthPermissions>() {
                        @Override
                        public void onNext(CheckWealthPermissions bean) {
                            SessionManager.getInstance().setIs_wealth_member(bean.getIs_wealth_member());
                            startActivity(new Intent(HomeActivity.this, WealthHomeActivity.class));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError keeps the base observer's handling; the toast then
                            // adds a message specific to this check.
                            super.onError(e);
                            ToastUtil.showToast(getApplicationContext(), "抱歉！查询财富积分权限失败！");
                        }
                    });
        }
    }


    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        // Only message 6 is handled here; every other message gets just the base class handling
        // above.
        switch (message.what) {
            case 6:
                ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder()
                        .url(SessionManager.getInstance().getUserInfo().getHeadImg())
                        .imageView(faceView)
                        .build());
                break;
        }
    }

    /**
     * Butter Knife binds both views to this handler; the switch routes by view id to the person
     * screen or the goods search.
     */
    @OnClick({R.id.face_view, R.id.search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.face_view:
                startActivity(new Intent(this, PersonActivity.class));
                break;
            case R.id.search_view:
                startActivity(new Intent(this, SearchGoodsActivity.class));
                break;
            default:
                break;
        }
    }
}
