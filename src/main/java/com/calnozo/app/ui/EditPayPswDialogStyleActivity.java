/*
 * Collects a six-digit payment password in a dialog-styled screen and, once the server accepts it,
 * runs one of several transfer actions chosen by the transferType extra. initData copies the
 * intent extras into fields, maps transferType to the operation code sent with the check and to
 * the labels shown, then raises the keyboard and listens for input. When six digits are present,
 * checkOldPsw posts them. On success it dispatches to giveCurrency, outToSell, commitPublishOrder
 * or changeOrderStatus, and each of these shows the shared progress dialog, posts its own event
 * code and closes. A rejected password shows the server message and closes; finish applies the
 * theme's close animations read in onCreate.
 */
package com.calnozo.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.ChangeOrderStatusModel;
import com.calnozo.app.model.CheckPayPswModel;
import com.calnozo.app.model.CommitPublishOrderModel;
import com.calnozo.app.model.OutToSellModel;
import com.calnozo.app.model.WealthGiveOnlineMoneyModel;
import com.calnozo.app.model.entity.OutToSellResponse;
import com.calnozo.app.model.entity.WalletTransferOrderMsgBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditPayPswDialogStyleActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.edit_pay_psw_dialog_style_layout;
    }

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.currency_tv)
    TextView mCurrencyTv;
    @BindView(R.id.fees_tip_tv)
    TextView mFeesTipTv;
    @BindView(R.id.pswView)
    GridPasswordView mPswView;
    @BindView(R.id.forget_psw_tv)
    TextView mForgetPswTv;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every extra is optional; a missing key leaves the matching field at its declared
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("transferType")) {
                transferType = bundle.getInt("transferType");
            }
            if (bundle.containsKey("orderMsgBean")) {
                // The order details arrive as a Serializable and are cast back to
                // WalletTransferOrderMsgBean.
                orderMsgBean = (WalletTransferOrderMsgBean) bundle.getSerializable("orderMsgBean");
            }
            if (bundle.containsKey("receiveName")) {
                receiveName = bundle.getString("receiveName");
            }
            if (bundle.containsKey("receiveId")) {
                receiveId = bundle.getInt("receiveId");
            }
            if (bundle.containsKey("currencyNum")) {
                currencyNum = bundle.getInt("currencyNum");
            }
            if (bundle.containsKey("order_id")) {
                order_id = bundle.getInt("order_id");
            }
            if (bundle.containsKey("demand_id")) {
                demand_id = bundle.getInt("demand_id");
            }
            if (bundle.containsKey("match_id")) {
                match_id = bundle.getInt("match_id");
            }
        }
        // The models and the progress dialog are created here, before the password listener is
        // attached at the end of this method, so they exist by the time checkOldPsw can first run.
        wealthGiveOnlineMoneyModel = new WealthGiveOnlineMoneyModel();
        checkPayPswModel = new CheckPayPswModel();
        mChangeOrderStatusModel = new ChangeOrderStatusModel();
        mOutToSellModel = new OutToSellModel();
        mCommitPublishOrderModel = new CommitPublishOrderModel();

        progressDialog = new MyProgressDialog(this);
        // Any transferType without a case here, including the default 1, leaves operation at 6 and
        // the layout's own labels and colours.
        switch (transferType) {// 按转账类型设置校验操作和提示
            case 3: // 动态积分转出到总积分
                operation = 7;
                mTypeTv.setText("从“动态积分”转出到“总积分");
                mForgetPswTv.setTextColor(Color.parseColor("#FF8B06"));
                break;
            case 4:
                operation = 8;
                mTypeTv.setText(String.format("即将转给“%s”", receiveName));
                mForgetPswTv.setTextColor(Color.parseColor("#FD4165"));
                break;
            case 9:
                operation = 11;
                mTypeTv.setText(String.format("即将转给“%s”", receiveName));
                mForgetPswTv.setTextColor(Color.parseColor("#AB40FE"));
                break;
            case 13:
                operation = 12;
                mTypeTv.setText(String.format("即将转给“%s”", receiveName));
                mForgetPswTv.setTextColor(Color.parseColor("#FF8B06"));
                break;
            case 100:// 出售
                operation = 9;
                mTypeTv.setText("即将出售");
                mForgetPswTv.setTextColor(Color.parseColor("#FD4165"));
                break;
            case 101:// 转出积分
                operation = 10;
                mTypeTv.setText("转出积分");
                mForgetPswTv.setTextColor(Color.parseColor("#129AFD"));
                break;
            case 102://拨积分给好友
                operation = 5;
                mTypeTv.setText(String.format("拨积分给“%s”", receiveName));
                mForgetPswTv.setTextColor(Color.parseColor("#FD4165"));
                break;
        }
        // Only type 3 and unlisted types keep the fee tip visible. Type 4 still has its hidden tip
        // text filled by the else branch below.
        if (transferType == 4 || transferType == 102 || transferType == 100 || transferType == 101 || transferType == 9 || transferType == 13) {
            mFeesTipTv.setVisibility(View.GONE);
        }

        // For example, type 102 with currencyNum 30 shows "30". Types 3, 4 and unlisted types show
        // the order amount and fee from orderMsgBean instead, and if that bean is absent both
        // views keep their layout text.
        if (transferType == 102 || transferType == 100 || transferType == 101 || transferType == 9 || transferType == 13) {
            mCurrencyTv.setText(String.valueOf(currencyNum));
        } else {
            if (orderMsgBean != null) {
                mCurrencyTv.setText(orderMsgBean.getOrder_amount());
                mFeesTipTv.setText(String.format("转出积分%s  手续费%s", String.valueOf(orderMsgBean.getTrade_num()), orderMsgBean.getService_charge()));
            }
        }

        //键盘弹出
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the soft keyboard for the password grid; the performClick below gives the grid
        // the tap it normally gets from the user.
        imm.showSoftInput(mPswView, InputMethodManager.SHOW_FORCED);

        mPswView.performClick();
        //输入监听，输满6位即校验
        mPswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Fires on every change, so a check starts each time the length reaches exactly 6.
                // Deleting one digit and typing another therefore sends a second check.
                if (psw.length() == 6) {
                    checkOldPsw(psw);
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });

    }

    @OnClick({R.id.forget_psw_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_psw_tv:
                // Opens the phone-code screen with the stored phone number and business type
                // "Pay", then closes this dialog so it is not left underneath.
                String userTele = SessionManager.getInstance().getPhone();
                Intent findIntent = new Intent(this, GetPhoneCodeActivity.class);
                findIntent.putExtra("phone", userTele);
                findIntent.putExtra("businessType", "Pay");
                startActivity(findIntent);
                finish();
                break;
            case R.id.close_iv:
                finish();
                break;
        }
    }

    /**
     * Operation code sent with the password check. initData overwrites it for each recognised
     * transfer type; otherwise it stays 6.
     */
    private int operation = 6;

    private CheckPayPswModel checkPayPswModel;
    /**
     * The default 1 matches no case in initData, so without the extra the flow ends in
     * changeOrderStatus.
     */
    private int transferType = 1;
    private WalletTransferOrderMsgBean orderMsgBean; //交易信息
    private String receiveName = "";//接收人名
    private WealthGiveOnlineMoneyModel wealthGiveOnlineMoneyModel;
    /**
     * -1 means the extra was not supplied; demand_id and match_id are read only by
     * commitPublishOrder.
     */
    private int demand_id = -1; //需求id
    private int match_id = -1; //匹配id
    /**
     * Read only by giveCurrency as the recipient of the points.
     */
    private int receiveId = -1; //接收人的id
    private int currencyNum = 0; //涉及的数量
    private MyProgressDialog progressDialog;

    private void checkOldPsw(String pwd) {
        // The request runs on the io scheduler because that subscribeOn sits nearest the source.
        // The later subscribeOn(mainThread) makes doOnSubscribe show the progress dialog on the
        // main thread, and doFinally hides it on success or error. bindDestroyEvent ends the
        // stream when this activity is destroyed.
        checkPayPswModel.post(pwd, operation)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 业务逻辑结束关闭进度框
                .doFinally(() -> progressDialog.dismiss())
                // 控制生命周期
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The Boolean value is not inspected; reaching onNext counts as a passed
                        // check. Types 102, 100 and 101 each have their own follow-up, and every
                        // other type, including 3, 4, 9 and 13, goes to changeOrderStatus.
                        if (transferType == 102) {
                            giveCurrency();
                        } else if (transferType == 100) {
                            outToSell();
                        } else if (transferType == 101) {
                            commitPublishOrder();
                        } else {
                            // changeOrderStatus reads its id from orderMsgBean, so these types
                            // rely on the orderMsgBean extra being present.
                            changeOrderStatus();
                        }
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        super.onLogicError(code, message);
                        ToastUtil.showToast(getApplicationContext(), message);
                        finish();
                    }
                });
    }

    private int order_id;
    private ChangeOrderStatusModel mChangeOrderStatusModel;

    private void changeOrderStatus() {
        // Takes the order id from orderMsgBean. The chain has the same threading and lifecycle
        // setup as checkOldPsw.
        mChangeOrderStatusModel.post(orderMsgBean.getOrder_id())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 业务逻辑结束关闭进度框
                .doFinally(() -> progressDialog.dismiss())
                // 控制生命周期
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // Only a successful response posts event code 18 and closes; this observer
                        // adds no error handling of its own.
                        EventBusUtil.post(18);
                        EditPayPswDialogStyleActivity.this.finish();
                    }
                });
    }


    private void giveCurrency() {
        // Sends the recipient id and amount taken from the extras; success posts event code 16.
        wealthGiveOnlineMoneyModel.post(receiveId, currencyNum).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                    // Stops the progress dialog being dismissed by a tap outside while the points
                    // are sent. checkOldPsw and changeOrderStatus do not set this.
                    progressDialog.setCanceledOnTouchOutside(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 业务逻辑结束关闭进度框
                .doFinally(() -> progressDialog.dismiss())
                // 控制生命周期
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        EventBusUtil.post(16);
                        EditPayPswDialogStyleActivity.this.finish();
                    }
                });


    }

    private CommitPublishOrderModel mCommitPublishOrderModel;

    private void commitPublishOrder() {
        // Sends demand_id and match_id, which are still -1 if their extras were missing; success
        // posts event code 20.
        mCommitPublishOrderModel.post(demand_id, match_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                // 控制生命周期
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        EventBusUtil.post(20);
                        EditPayPswDialogStyleActivity.this.finish();
                    }
                });

    }


    private OutToSellModel mOutToSellModel;

    private void outToSell() {
        // Sends currencyNum as the amount; the response body is not read, and success posts event
        // code 23.
        mOutToSellModel.post(currencyNum).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                    progressDialog.setCanceledOnTouchOutside(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                // 控制生命周期
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<OutToSellResponse>() {
                    @Override
                    public void onNext(OutToSellResponse result) {
                        EventBusUtil.post(23);
                        EditPayPswDialogStyleActivity.this.finish();
                    }
                });

    }

    /**
     * Close animation resource ids, read from the theme in onCreate and passed to
     * overridePendingTransition in finish. 0 means none was found.
     */
    protected int activityCloseEnterAnimation;
    protected int activityCloseExitAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This is a two-step lookup. The theme's windowAnimationStyle gives a style resource, and
        // that style is then queried for the close enter and exit animations. Each TypedArray is
        // recycled once its values have been copied out.
        TypedArray activityStyle = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
        activityStyle.recycle();
        activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation
        });
        activityCloseEnterAnimation = activityStyle.getResourceId(0, 0);
        activityCloseExitAnimation = activityStyle.getResourceId(1, 0);
        activityStyle.recycle();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish call in this class, from the callbacks and from both click handlers, passes
        // through here and gets the theme's close animations.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key press, so the back key cannot close the dialog. Only the close icon,
        // the forget-password link, a rejected password or a completed transfer do.
        return true;
    }
}
