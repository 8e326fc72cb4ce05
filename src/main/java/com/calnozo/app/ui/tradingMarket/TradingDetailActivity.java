/*
 * Shows the detail of one trading order, whose id comes in the launch intent as demand_id, with a
 * paged list of the matches made against it. viewType picks one of two modes: 0 shows sale-order
 * matches and 1 shows buy-order matches; each mode has its own adapter and backing list. initData
 * reads the extras and builds the models, then initUi wires the chosen adapter and calls
 * refreshAllData, which loads the header and the first page. Swipe-refresh, a finished voucher
 * commit and bus events 19 to 22 call refreshAllData again, and load-more fetches further pages.
 * Buy rows can show bank details or start photo pick, compression, OSS upload and voucher commit;
 * sale rows run a permission check before the pay-password screen.
 */
package com.calnozo.app.ui.tradingMarket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CheckButtonPowerModel;
import com.calnozo.app.model.MatchInfoModel;
import com.calnozo.app.model.MatchVoucherModel;
import com.calnozo.app.model.TradingDetailBaseDataModel;
import com.calnozo.app.model.TradingMatchListModel;
import com.calnozo.app.model.entity.CheckButtonPower;
import com.calnozo.app.model.entity.MatchInfoBean;
import com.calnozo.app.model.entity.TradingBuyMatchListBean;
import com.calnozo.app.model.entity.TradingListV2Bean;
import com.calnozo.app.model.entity.TradingSaleMatchListBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.EditPayPswDialogStyleActivity;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.ui.ShowPicSingleActivity;
import com.calnozo.app.ui.adapter.TradingBuyOrderMatchListAdapter;
import com.calnozo.app.ui.adapter.TradingSaleOrderMatchListAdapter;
import com.calnozo.app.utils.OssUploadCallback2;
import com.calnozo.app.utils.OssUploader2;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.CheckBankMsgDialog;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import top.zibin.luban.Luban;

/**
 *
 * 交易详情页
 * viewType 0-是售卖单（购入卖单、上架卖单） 1-是求购单（发布求购单）
 */


public class TradingDetailActivity extends BaseActivity {
    /**
     * 展示页面viewType
     *   0-售卖单（购入卖单、上架卖单）
     *   1-求购单（发布求购单）
     */
    private int viewType = 0;

    /**
     * 当前单编号
     */
    private int demand_id = -1;

    /**
     * 匹配单编号
     */
    private int match_id = -1;

    /**
     * Bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    MySwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sell_total_tv)
    TextView sellTotalTv;
    @BindView(R.id.matched_tv)
    TextView matchedTv;
    @BindView(R.id.un_matched_tv)
    TextView unMatchedTv;
    @BindView(R.id.complete_ll)
    LinearLayout completeLl;
    @BindView(R.id.complete_tv)
    TextView completeTv;
    @BindView(R.id.time_tip_tv)
    TextView timeTipTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.back_view)
    ImageView backView;

    /**
     * Loads the header figures for demand_id; the result is drawn by initTopViewData.
     */
    private TradingDetailBaseDataModel mTradingDetailBaseDataModel;

    /**
     * The activity keeps no page counter; it only passes isRefresh to postSaleList/postBuyList, so
     * paging position is handled behind this model.
     */
    private TradingMatchListModel mTradingMatchListModel;
    private TradingSaleOrderMatchListAdapter mSaleMatchListAdapter;
    private TradingBuyOrderMatchListAdapter mBuyMatchListAdapter;
    /**
     * Both lists are handed by reference to their adapters, so onNext changes them in place and
     * then calls notifyDataSetChanged. Only the list matching viewType is ever filled.
     */
    private List<TradingSaleMatchListBean> saleMatchList = new ArrayList<>();
    private List<TradingBuyMatchListBean> buyMatchList = new ArrayList<>();


    /**
     * Fetches the bank details for one match, shown in CheckBankMsgDialog.
     */
    private MatchInfoModel matchInfoModel;


    /**
     * Asks the server whether a button type may be used right now; see checkButtonPower.
     */
    private CheckButtonPowerModel mCheckButtonPowerModel;

    /**
     * Commits an uploaded voucher image URL against match_id.
     */
    private MatchVoucherModel matchVoucherModel;

    /**
     * One dialog shared by checkButtonPower, getBankMsg and the upload chain, so whichever call
     * finishes first dismisses it for any other still running.
     */
    private MyProgressDialog progressDialog;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * BaseActivity takes the layout resource id from this return value.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.trading_detail_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // If an extra is missing the defaults stay: demand_id -1 and viewType 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("demand_id")) {
                demand_id = extras.getInt("demand_id");
            }
            if (extras.containsKey("viewType")) {
                viewType = extras.getInt("viewType");
            }
        }
        // All models must exist before initUi, because initUi calls refreshAllData at once.
        progressDialog = new MyProgressDialog(this);

        mTradingMatchListModel = new TradingMatchListModel();
        mCheckButtonPowerModel = new CheckButtonPowerModel();
        matchVoucherModel = new MatchVoucherModel();
        matchInfoModel = new MatchInfoModel();

        mTradingDetailBaseDataModel = new TradingDetailBaseDataModel();
        initUi();
    }

    /**
     * Starts two independent requests with no order between them: the header and the first page of
     * matches, which replaces the current rows.
     */
    private void refreshAllData() {
        getTradingDetailBaseMsg();

        getMatchListByType(true);
    }

    private void initUi() {
        // For any viewType other than 0 or 1 no adapter is set and nothing is loaded.
        if (viewType == 0) {
            mSaleMatchListAdapter = new TradingSaleOrderMatchListAdapter(saleMatchList);
            // Scrolling to the list end asks for the next page without clearing rows.
            mSaleMatchListAdapter.setOnLoadMoreListener(() -> {
                getMatchListByType(false);
            }, mRecyclerView);
            // Stops the load-more footer from firing when the first page does not fill the screen.
            mSaleMatchListAdapter.disableLoadMoreIfNotFullPage();

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSaleMatchListAdapter);
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshAllData());

            // Child clicks come from views inside a row; the bean is read by position and a null
            // bean is ignored.
            mSaleMatchListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                TradingSaleMatchListBean bean = adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.look_pic_tv:
                        showVoucherPic(bean.getVoucher_img());
                        break;
                    case R.id.deal_pic_tv:
                        // Button type 4 goes to the permission check together with the view id, so
                        // the success callback knows which action to run for this row.
                        checkButtonPower(4, R.id.deal_pic_tv, bean);
                        break;
                }
            });
            refreshAllData();
        }

        // Same wiring as the sale branch, but with buy-row actions.
        if (viewType == 1) {
            mBuyMatchListAdapter = new TradingBuyOrderMatchListAdapter(buyMatchList);
            mBuyMatchListAdapter.setOnLoadMoreListener(() -> {
                getMatchListByType(false);
            }, mRecyclerView);
            mBuyMatchListAdapter.disableLoadMoreIfNotFullPage();

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mBuyMatchListAdapter);
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshAllData());

            mBuyMatchListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                TradingBuyMatchListBean bean = adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // Stored before the switch because the voucher upload finishes later, after
                // onActivityResult, and commitVoucherUrl reads this field. Any child click
                // overwrites it, so the last row clicked decides which match gets the voucher.
                match_id = bean.getMatch_id();
                switch (view.getId()) {
                    case R.id.bank_msg_view:
                        getBankMsg(bean.getMatch_id());
                        break;
                    case R.id.commit_pic_tv:
                        // Picks a single photo; the path comes back in onActivityResult under
                        // PhotoPicker.REQUEST_CODE.
                        PhotoPicker
                                .builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setShowGif(true)
                                .setPreviewEnabled(false)
                                .start(this, PhotoPicker.REQUEST_CODE);
                        break;
                    case R.id.look_pic_tv:
                        showVoucherPic(bean.getVoucher_img());
                        break;
                }
            });

            refreshAllData();
        }
    }

    /**
     * Every text goes through checkEmpty, so missing values show "-". The time label depends on
     * type: 1 gives the sale label, 2 the publish label, anything else the plain label.
     */
    private void initTopViewData(TradingListV2Bean bean) {
        priceTv.setText(checkEmpty(bean.getCurrency_cost()));
        sellTotalTv.setText(checkEmpty(bean.getTotal_currency()));
        matchedTv.setText(checkEmpty(bean.getMatched_currency()));
        unMatchedTv.setText(checkEmpty(bean.getUnmatched_currency()));
        completeLl.setVisibility(View.VISIBLE);
        completeTv.setText(checkEmpty(bean.getFinished_currency()));
        if (bean.getType() == 1) {
            //出售
            timeTipTv.setText("出售时间");
        } else if (bean.getType() == 2) {
            //求购
            timeTipTv.setText("发布时间");
        } else {
            timeTipTv.setText("时间");
        }
        timeTv.setText(checkEmpty(bean.getCreate_time()));
    }

    /**
     * 获取当前发单基本信息
     */
    private void getTradingDetailBaseMsg() {
        // Only onNext is overridden, so request errors are handled by ErrorHandlerObserver's
        // defaults; the header then keeps its old values.
        mTradingDetailBaseDataModel.post(demand_id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<TradingListV2Bean>() {
                    @Override
                    public void onNext(TradingListV2Bean bean) {
                        initTopViewData(bean);
                    }
                });
    }


    /**
     * 按viewType获取匹配列表
     */
    private void getMatchListByType(final boolean isRefresh) {
        // subscribeOn(io) runs the request off the main thread, and the later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread so it may touch
        // views.
        if (viewType == 0) {
            mTradingMatchListModel.postSaleList(isRefresh, demand_id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // On refresh the spinner is shown and load-more is turned off so a page
                        // request cannot overlap the reload; doFinally restores both on success,
                        // error or disposal.
                        if (isRefresh) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mSaleMatchListAdapter.setEnableLoadMore(false);
                        }

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (isRefresh) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSaleMatchListAdapter.setEnableLoadMore(true);
                        }
                    })
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<List<TradingSaleMatchListBean>>() {
                        @Override
                        public void onNext(List<TradingSaleMatchListBean> items) {
                            // A refresh replaces the rows; a load-more appends them. For example,
                            // 20 rows plus a page of 10 gives 30 rows and loadMoreComplete, while
                            // an empty page leaves 20 rows and calls loadMoreEnd.
                            if (isRefresh) {
                                saleMatchList.clear();
                            } else {
                                if (items.size() > 0) {
                                    mSaleMatchListAdapter.loadMoreComplete();
                                } else {
                                    mSaleMatchListAdapter.loadMoreEnd();
                                }
                            }
                            saleMatchList.addAll(items);
                            mSaleMatchListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void onLogicError(String errCode, String errMsg) {
                            if (isRefresh) {
                                ToastUtil.showToast(getApplicationContext(), errMsg);
                            } else {
                                mSaleMatchListAdapter.loadMoreFail();
                            }
                        }

                    });

        }

        // Mirrors the sale branch for buy-order matches with buyMatchList and its adapter.
        if (viewType == 1) {
            mTradingMatchListModel.postBuyList(isRefresh, demand_id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        if (isRefresh) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mBuyMatchListAdapter.setEnableLoadMore(false);
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (isRefresh) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mBuyMatchListAdapter.setEnableLoadMore(true);
                        }
                    })
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<List<TradingBuyMatchListBean>>() {
                        @Override
                        public void onNext(List<TradingBuyMatchListBean> items) {
                            // Same refresh/append rules as the sale list above.
                            if (isRefresh) {
                                buyMatchList.clear();
                            } else {
                                if (items.size() > 0) {
                                    mBuyMatchListAdapter.loadMoreComplete();
                                } else {
                                    mBuyMatchListAdapter.loadMoreEnd();
                                }
                            }
                            buyMatchList.addAll(items);
                            mBuyMatchListAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void onLogicError(String errCode, String errMsg) {
                            if (isRefresh) {
                                ToastUtil.showToast(getApplicationContext(), errMsg);
                            } else {
                                mBuyMatchListAdapter.loadMoreFail();
                            }
                        }

                    });
        }
    }

    /**
     * 密码校验
     *
     * @param demand_id
     * @param match_id
     * @param currency_num
     */
    private void checkPswDialog(int demand_id, int match_id, String currency_num) {
        // Only a had_set_paypwd value of 1 opens the pay-password screen with transfer type 101
        // and the ids; otherwise the user is offered password setup. currency_num must be a plain
        // integer string, because Integer.valueOf throws NumberFormatException for values such as
        // "1.5".
        if (SessionManager.getInstance().getUserInfo().getHad_set_paypwd() == 1) {
            startActivity(new Intent(getApplicationContext(),
                    EditPayPswDialogStyleActivity.class)
                    .putExtra("transferType", 101)
                    .putExtra("demand_id", demand_id)
                    .putExtra("match_id", match_id)
                    .putExtra("currencyNum", Integer.valueOf(currency_num)));
        } else {
            showSetPswDialog();
        }
    }


    /**
     * 校验按钮操作权限，通过后执行对应按钮的操作
     *
     * @param button_type 按钮类型
     * @param button_id
     */
    private void checkButtonPower(int button_type, int button_id, TradingSaleMatchListBean listBean) {
        // The dialog is shown when the request is subscribed and dismissed in doFinally, whatever
        // the outcome.
        mCheckButtonPowerModel.post(button_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progressDialog.dismiss();

                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CheckButtonPower>() {
                    @Override
                    public void onNext(CheckButtonPower bean) {
                        // can_operate 1 allows the action and the view id picks it; only
                        // deal_pic_tv has one. Any other value shows the server remark instead.
                        if (bean.getCan_operate() == 1) {
                            switch (button_id) {
                                case R.id.deal_pic_tv:
                                    // The field demand_id is passed along with the row's match id
                                    // and currency amount.
                                    checkPswDialog(demand_id, listBean.getMatch_id(), listBean.getCurrency_num());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), bean.getRemark());
                        }
                    }
                });
    }


    private void handleImage(Uri uri) {
        // A null uri stops here before the progress dialog is shown.
        if (uri == null) {
            return;
        }
        // The picked file is compressed on the io thread and then uploaded. If compression fails,
        // the original file is uploaded instead. The progress dialog is shown in doOnSubscribe and
        // stays up through the upload; it is dismissed when the upload fails or the commit ends.
        Observable.just(uri.getPath())
                .observeOn(Schedulers.io())
                .map(s -> {
                    // Luban's get() compresses on the io thread and returns the outputs; the first
                    // file is uploaded. An exception here goes to onError.
                    List<File> list = Luban.with(TradingDetailActivity.this)
                            .load(s)
                            .get();
                    return list.get(0);
                })
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(File file) {
                        updateImage(file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(TradingDetailActivity.this, "压缩失败，上传原图中...");
                        // Falls back to the file at the picked path without compression.
                        updateImage(new File(uri.getPath()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps the single path in a list because the uploader takes a batch. The dialog stays up on
     * success, and commitVoucherUrl dismisses it.
     */
    private void updateImage(File file) {
        List<String> list = new ArrayList<>();

        list.add(file.getPath());
        progressDialog.show();
        OssUploader2 ossUploader = new OssUploader2();
        ossUploader.putObjectFromLocalFile(this, list, new OssUploadCallback2() {
            @Override
            public void onGetResult(List<String> ossFilePath, int errCode) {
                // Only errCode 200 counts as success; the first remote path is then committed.
                if (errCode == 200) {
                    Log.i("ossFilePath", String.valueOf(ossFilePath.get(0)));
                    commitVoucherUrl(String.valueOf(ossFilePath.get(0)));
                } else {
                    progressDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), "上传图片失败！");
                }
            }
        });

    }

    private void commitVoucherUrl(String ossFilePath) {
        // Uses the match_id field from the last buy-row click, not a parameter. doFinally
        // dismisses the dialog shown since handleImage, and success reloads the header and the
        // first page.
        matchVoucherModel.commit(match_id, ossFilePath)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.showToast(getApplicationContext(), "上传成功");
                        refreshAllData();
                    }
                });
    }

    /**
     * The URL is forwarded unchanged, even when the row has none.
     */
    private void showVoucherPic(String voucherUrl) {
        startActivity(new Intent(TradingDetailActivity.this, ShowPicSingleActivity.class)
                .putExtra("picUrl", voucherUrl));
    }

    /**
     * 获取银行账号信息
     *
     * @param match_id
     */
    private void getBankMsg(int match_id) {
        // The match_id parameter shadows the field, so this request uses the clicked row's id and
        // does not depend on the stored value.
        matchInfoModel.post(match_id, demand_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This setting stays on the shared dialog for every later use.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progressDialog.dismiss();

                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<MatchInfoBean>() {
                    @Override
                    public void onNext(MatchInfoBean bean) {
                        showBankMsg(bean);
                    }
                });

    }

    /**
     * Renders the returned bean in a dialog; nothing is stored on the activity.
     */
    private void showBankMsg(MatchInfoBean bean) {
        CheckBankMsgDialog
                .builder(this)
                .setDataByBean(bean)
                .build()
                .show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, so the bound views are usable only after this line.
        ButterKnife.bind(this);
    }

    @Override
    public void onEvent(Message msg) {
        super.onEvent(msg);
        // Message codes 19 to 22 reload the page; any other code gets only the base handling.
        switch (msg.what) {
            // 以下事件到达时刷新页面数据
            case 19:
            case 20:
            case 21:
            case 22:
                refreshAllData();
                break;
        }
    }

    @OnClick({R.id.back_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                // Closes the page without setting a result.
                finish();
                break;
        }
    }

    /**
     * 判断字符串为空则替换"-"
     *
     * @param str
     * @return
     */
    private String checkEmpty(String str) {
        // Only null or "" become "-"; a string of spaces is returned as is.
        if (str == null || "".equals(str)) {
            return "-";
        }
        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the photo picker with data is handled; a cancelled pick does
        // nothing.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
                // The first selected path becomes a file Uri, and handleImage reads it back with
                // getPath.
                handleImage(Uri.fromFile(new File(photos.get(0))));
            }
        }
    }

    /**
     * The positive button opens phone-code verification with the stored phone and business type
     * "Pay"; both buttons close the dialog.
     */
    private void showSetPswDialog() {
        new AlertDialog.Builder(this)
                .setTitle("未设置密码")
                .setMessage("是否现在设置密码")
                .setPositiveButton("设置", (dialog, which) -> {

                    String phone = SessionManager.getInstance().getPhone();
                    startActivity(new Intent(this, GetPhoneCodeActivity.class)
                            .putExtra("phone", phone)
                            .putExtra("businessType", "Pay"));
                    dialog.dismiss();
                })
                .setNegativeButton("取消", ((dialog, which) -> {
                    dialog.dismiss();
                }))
                .show();
    }

}
