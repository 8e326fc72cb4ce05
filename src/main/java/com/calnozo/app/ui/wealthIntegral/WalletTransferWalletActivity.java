/*
 * Lets the user move points from one of their own wallets into another, or send them to another
 * user, with the title, button style and source wallet chosen by the integer transferType passed
 * in the launching intent. On start it fetches the wallet balances and keeps the one matching the
 * type in maxCurrency, which commit uses as the upper bound. For types 9 and 13 a phone field is
 * shown, and typing eleven or more characters looks up the receiver; a successful lookup fills
 * mUserInfo, which the submit button needs. Submitting creates an order on the server. For the
 * send-to-others types the order goes to a pay-password screen; otherwise its status is changed
 * here, event 18 is broadcast and the screen closes.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.ChangeOrderStatusModel;
import com.calnozo.app.model.OtherUserInfoModel;
import com.calnozo.app.model.TransferFeesModel;
import com.calnozo.app.model.WalletTransferOrderModel;
import com.calnozo.app.model.WealthWalletModel;
import com.calnozo.app.model.entity.OtherUserInfo;
import com.calnozo.app.model.entity.TransferFeesBean;
import com.calnozo.app.model.entity.WalletTransferOrderMsgBean;
import com.calnozo.app.model.entity.WealthWalletBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.EditPayPswDialogStyleActivity;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.TextSpanUtil;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @des 钱包转到另一个钱包
 */
public class WalletTransferWalletActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.currency_clear_iv)
    ImageView mCurrencyClearIv;
    @BindView(R.id.currency_edit_view)
    EditText mCurrencyEditView;
    @BindView(R.id.phone_ll)
    LinearLayout mPhoneLl;
    @BindView(R.id.phone_clear_iv)
    ImageView mPhoneClearIv;
    @BindView(R.id.phone_edit_view)
    EditText mPhoneEditView;
    @BindView(R.id.receiver_head_view)
    ImageView mReceiverHeadView;
    @BindView(R.id.receiver_name_view)
    TextView mReceiverNameView;
    @BindView(R.id.receiver_msg_ll)
    LinearLayout mReceiverMsgLl;
    @BindView(R.id.receiver_ll)
    LinearLayout mReceiverLl;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;
    @BindView(R.id.fees_tip_tv)
    TextView mFeesTipTv;
    @BindView(R.id.fees_ll)
    LinearLayout mFeesLl;
    @BindView(R.id.fees_tv)
    TextView mFeesTv;
    //手续费比例
    private float fees = 0;
    /**
     * Last fee text computed for the entered amount, for example amount 200 at rate 0.05 gives
     * "10.0"; it is set to "0" when the amount can't be parsed as an integer.
     */
    private String showFees = "";
    //数量输入框内容是否为空
    private boolean currencyIsEmpty = true;

    //转账类型
    private int transferType = 1;

    private OtherUserInfoModel mOtherUserInfoModel;
    private TransferFeesModel mTransferFeesModel;
    /**
     * Receiver returned by the latest phone lookup whose phone still matched the field. It is
     * reset to null on every phone edit and on a lookup error, and its nickname is passed on when
     * the order opens the password screen.
     */
    private OtherUserInfo mUserInfo;
    private WealthWalletModel wealthTopWalletModel;
    private MyProgressDialog progressDialog;
    /**
     * Source wallet balance as the server's string. It stays "0" until the wallet request
     * succeeds, and for any type not matched in getWalletData, so until then commit rejects every
     * positive amount.
     */
    private String maxCurrency = "0";
    private WalletTransferOrderModel mWalletTransferOrderModel;
    private ChangeOrderStatusModel mChangeOrderStatusModel;
    /**
     * Set when an order request starts and cleared in its doFinally, so repeated taps on submit
     * can't start a second order while one is pending.
     */
    private boolean isCreatingOrder = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout inflated by the base activity for this screen.
        return R.layout.wallet_to_wallet_edit_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // transferType stays at its default of 1 when the intent carries no extras or no such key.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("transferType")) {
            transferType = extras.getInt("transferType");
        }
        mOtherUserInfoModel = new OtherUserInfoModel();
        mTransferFeesModel = new TransferFeesModel();
        wealthTopWalletModel = new WealthWalletModel();
        mWalletTransferOrderModel = new WalletTransferOrderModel();
        mChangeOrderStatusModel = new ChangeOrderStatusModel();
        progressDialog = new MyProgressDialog(this);

        // The views are styled and the phone rows shown for the type before the balance request
        // starts. The watchers added last read transferType, which no longer changes after this
        // point.
        changeUiWithType();
        getWalletData();
        setEditViewListener();
    }

    /**
     * 设置输入框监听
     */
    private void setEditViewListener() {
        mCurrencyEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // currencyIsEmpty tracks only whether text is present; whether it is a valid
                // number is checked later in commit.
                if (s.length() > 0) {
                    currencyIsEmpty = false;
                    mCurrencyClearIv.setVisibility(View.VISIBLE);
                } else {
                    currencyIsEmpty = true;
                    mCurrencyClearIv.setVisibility(View.GONE);
                }
                //设置提交按钮状态
                if (transferType == 9 || transferType == 13) {
                    // For types 9 and 13, a resolved receiver is required in addition to a
                    // nonempty amount.
                    if (currencyIsEmpty || mUserInfo == null) {
                        mCommitTv.setEnabled(false);
                    } else {
                        mCommitTv.setEnabled(true);
                    }
                } else {
                    // For the other types a nonempty amount alone enables submit, since no
                    // receiver is involved.
                    if (currencyIsEmpty) {
                        mCommitTv.setEnabled(false);
                    } else {
                        mCommitTv.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPhoneEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any phone edit discards the previous receiver, hides its card and disables
                // submit until a new lookup succeeds. This way an order can't use a receiver found
                // for an earlier number.
                mUserInfo = null;
                mReceiverMsgLl.setVisibility(View.INVISIBLE);
                mCommitTv.setEnabled(false);
                if (s.length() > 0) {
                    mPhoneClearIv.setVisibility(View.VISIBLE);
                } else {
                    mPhoneClearIv.setVisibility(View.GONE);
                }
                // A lookup starts once the trimmed-before-sending text reaches 11 characters, and
                // again on every further edit at that length or longer, for example on typing a
                // twelfth character.
                if (s.length() >= 11) {
                    findUserByServer(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 修改页面手续费提示内容
     *
     * @param currency 当前输入的积分数量
     */
    private void upDataFeesTipUi(String currency) {

        try {
            // Only type 3 shows a live fee; for other types the fee row text is left unchanged.
            if (transferType == 3) {
                //修改手续费提示  实时显示
                showFees = String.valueOf(Integer.valueOf(currency) * fees);
                TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), mFeesTv,
                        String.format("手续费%s积分", showFees), showFees, Color.parseColor("#FF8B06"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When the amount can't be parsed, type 3 shows a fee of "0" instead of the previous
            // value.
            if (transferType == 3) {
                showFees = "0";
                TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), mFeesTv,
                        String.format("手续费%s积分", showFees), showFees, Color.parseColor("#FF8B06"));
            }
        }


    }

    private String handleFeesShowStr(String initData) {
        String lastList;
        try {
            lastList = initData;
            for (int i = initData.length(); i >= 0 && "0".equals(initData.substring(i - 1, i)); i++) {
                lastList = lastList.substring(0, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            lastList = initData;
        }

        return lastList;
    }

    private void changeUiWithType() {
        // Types not listed keep the layout's default title and button; the phone and receiver rows
        // are made visible only for 9 and 13.
        switch (transferType) {
            case 1:
                mTitleTv.setText("转到总积分");
                mCommitTv.setBackgroundResource(R.drawable.online_wallet_transfer_btn_selector);
                break;
            case 2:
                mTitleTv.setText("转到在线积分");
                mCommitTv.setBackgroundResource(R.drawable.active_wallet_transfer_btn_selector);
                break;
            case 3:
                mTitleTv.setText("转到总积分");
                mCommitTv.setBackgroundResource(R.drawable.active_wallet_transfer_btn_selector);
                break;
            case 6:
                mTitleTv.setText("转到转换积分");
                mCommitTv.setBackgroundResource(R.drawable.online_wallet_transfer_btn_selector);
                break;
            case 7:
                mTitleTv.setText("转到在线积分");
                mCommitTv.setBackgroundResource(R.drawable.change_wallet_transfer_btn_selector);
                break;
            case 8:
                mTitleTv.setText("转到总积分");
                mCommitTv.setBackgroundResource(R.drawable.change_wallet_transfer_btn_selector);
                break;
            case 9:
                mTitleTv.setText("转给他人");
                mPhoneLl.setVisibility(View.VISIBLE);
                mReceiverLl.setVisibility(View.VISIBLE);
                mCommitTv.setBackgroundResource(R.drawable.all_wallet_transfer_btn_selector);
                break;
            case 10:
                mTitleTv.setText("转到转换积分");
                mCommitTv.setBackgroundResource(R.drawable.all_wallet_transfer_btn_selector);
                break;
            case 11:
                mTitleTv.setText("转到动态积分");
                mCommitTv.setBackgroundResource(R.drawable.all_wallet_transfer_btn_selector);
                break;
            case 12:
                mTitleTv.setText("转到转换积分");
                mCommitTv.setBackgroundResource(R.drawable.active_wallet_transfer_btn_selector);
                break;
            case 13:
                mTitleTv.setText("转给他人");
                mPhoneLl.setVisibility(View.VISIBLE);
                mReceiverLl.setVisibility(View.VISIBLE);
                mCommitTv.setBackgroundResource(R.drawable.active_wallet_transfer_btn_selector);
                break;
            case 14:
                mTitleTv.setText("转到动态积分");
                mCommitTv.setBackgroundResource(R.drawable.change_wallet_transfer_btn_selector);
                break;
        }
    }

    @OnClick({R.id.back_view, R.id.commit_tv, R.id.currency_clear_iv, R.id.phone_clear_iv})
    public void onViewClicked(View view) {
        // Single handler for the four views registered in the annotation, dispatched by view id.
        switch (view.getId()) {
            //返回
            case R.id.back_view:
                finish();
                break;
            case R.id.commit_tv:
                commit();
                break;
            case R.id.currency_clear_iv:
                // Clearing the text fires the amount watcher, which marks the amount empty and
                // disables submit.
                mCurrencyEditView.setText("");
                mCurrencyClearIv.setVisibility(View.GONE);
                break;
            case R.id.phone_clear_iv:
                // Clearing the phone fires the phone watcher, which drops the current receiver and
                // hides its card.
                mPhoneEditView.setText("");
                mPhoneClearIv.setVisibility(View.GONE);
                break;
        }
    }

    private void commit() {
        try {
            // An empty, decimal or non-numeric entry throws NumberFormatException here and is
            // caught below, where an input-error toast is shown.
            int transferCurrency = Integer.valueOf(mCurrencyEditView.getText().toString().trim());
            if (transferCurrency == 0) {
                ToastUtil.showToast(getApplicationContext(), "抱歉！转出积分数不能为0");
            } else if (transferCurrency > strToFloat(maxCurrency)) {
                ToastUtil.showToast(getApplicationContext(), "抱歉！转出积分数不能大于当前已拥有积分数");
            } else {
                String phone = mPhoneEditView.getText().toString().trim();
                if (transferType == 9 || transferType == 13) {
                    // Sending to another user requires a pay password. If the session user has
                    // none set, the user is offered the setup flow and no order is created.
                    if (SessionManager.getInstance().getUserInfo().getHad_set_paypwd() != 1) {
                        showSetPswDialog();
                    } else {
                        createOrder(transferCurrency, phone);
                    }
                } else {
                    createOrder(transferCurrency, phone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getApplicationContext(), "抱歉！您输入的积分数有误，请重新输入！");
        }
    }

    private float strToFloat(String str) {
        // Returns 0 when the string doesn't parse, so an unreadable balance blocks every positive
        // amount in commit.
        float value = 0f;
        try {
            value = Float.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 获取手续费
     */
    @SuppressLint("CheckResult")
    private void getTransferFees() {
        // The first subscribeOn is the one nearest the source, so the request runs on the io
        // scheduler and results are delivered on the main thread.
        mTransferFeesModel.post(transferType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<TransferFeesBean>() {
                    @Override
                    public void onNext(TransferFeesBean bean) {
                        try {
                            // The server rate is a fraction. "0.05" becomes fees 0.05 and a label
                            // of "5%". The multiply-by-100 result is truncated by the int cast, so
                            // "0.125" shows as "12%".
                            fees = Float.valueOf(bean.getService_charge());
                            String lastNumStr = String.valueOf((int) (Float.valueOf(bean.getService_charge()) * 100)) + "%";
                            String showStr = "";
                            // Only type 3 has a template. For other types showStr stays empty, so
                            // the tip text becomes empty while the fee row is still made visible.
                            switch (transferType) {
                                case 3:
                                    showStr = "从“动态积分”转出到“总积分”会扣除%s的手续费";
                                    break;
                            }
                            mFeesTipTv.setText(String.format(showStr, lastNumStr));
                            mFeesLl.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mFeesLl.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * 根据手机号查询用户
     *
     * @param phone
     */
    @SuppressLint("CheckResult")
    private void findUserByServer(String phone) {
        // doOnSubscribe sits below subscribeOn(mainThread), so the progress dialog is shown on the
        // main thread while the lookup itself runs on io.
        mOtherUserInfoModel.post(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<OtherUserInfo>() {
                    @Override
                    public void onNext(OtherUserInfo bean) {
                        // Drops a response for a number the user has since edited, so a slow reply
                        // can't attach the wrong receiver.
                        if (!phone.equals(mPhoneEditView.getText().toString().trim())) {
                            return;
                        }
                        // Submit is enabled only if an amount was also entered, matching the rule
                        // in the amount watcher.
                        if (!currencyIsEmpty) {
                            mCommitTv.setEnabled(true);
                        }
                        ImageLoader.getInstance().loadImage(getApplicationContext(), FaceImageConfigImpl.builder()
                                .url(bean.getHead_pic())
                                .imageView(mReceiverHeadView)
                                .build());
                        mReceiverNameView.setText(bean.getNickname());
                        mUserInfo = bean;
                        mReceiverMsgLl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // On a server-side error the receiver is cleared and hidden, and submit
                        // stays disabled from the earlier phone edit.
                        mUserInfo = null;
                        mReceiverMsgLl.setVisibility(View.INVISIBLE);
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.receive_person_info_empty));
                    }
                });
    }

    /**
     * 获取钱包的信息
     */
    @SuppressLint("CheckResult")
    private void getWalletData() {
        // Fetches all wallet balances once; nothing on this screen refreshes them afterwards.
        wealthTopWalletModel.post().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WealthWalletBean>() {
                    @Override
                    public void onNext(WealthWalletBean bean) {
                        // Each type maps to exactly one source balance. For example, type 13 uses
                        // the dynamic wallet and type 9 uses the real wallet.
                        if (bean != null) {
                            //在线钱包
                            if (transferType == 6 || transferType == 1) {
                                maxCurrency = bean.getOnline_wealth();
                            }

                            //动态钱包
                            if (transferType == 2 || transferType == 3 || transferType == 13 || transferType == 12) {
                                maxCurrency = bean.getDynamic_wealth();
                            }

                            if (transferType == 9 || transferType == 10 || transferType == 11) {
                                maxCurrency = bean.getReal_wealth();
                            }

                            //转换钱包
                            if (transferType == 8 || transferType == 7 || transferType == 14) {
                                maxCurrency = bean.getConversion_wealth();
                            }
                        }
                    }
                });
    }

    /**
     * Sends type, amount and phone to create an order. The returned bean drives the next step: a
     * direct status change, a confirmation dialog, or the password screen.
     */
    private void createOrder(int transferCurrency, String phone) {
        if (isCreatingOrder) {
            return;
        }
        isCreatingOrder = true;
        mWalletTransferOrderModel.post(transferType, transferCurrency, phone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isCreatingOrder = false)
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WalletTransferOrderMsgBean>() {
                    @Override
                    public void onNext(WalletTransferOrderMsgBean bean) {
                        // An empty show_msg means the server asks for no confirmation, and the
                        // flow continues at once.
                        if (TextUtils.isEmpty(bean.getShow_msg())) {

                            if (transferType == 9 || transferType == 13) {//转给他人 需输入支付密码
                                // A missing nickname is passed to the password screen as an empty
                                // string.
                                String name = TextUtils.isEmpty(mUserInfo.getNickname()) ? "" : mUserInfo.getNickname();
                                startActivity(new Intent(getApplicationContext(), EditPayPswDialogStyleActivity.class)
                                        .putExtra("transferType", transferType).putExtra("orderMsgBean", bean).putExtra("receiveName", name));
                            } else {
                                changeOrderStatus(bean);
                            }
                        } else {
                            createOrderTipDialog(bean);
                        }
                    }
                });

    }

    private void changeOrderStatus(WalletTransferOrderMsgBean orderMsgBean) {
        // Confirms the order by id. On success, event 18 is broadcast and the screen closes.
        mChangeOrderStatusModel.post(orderMsgBean.getOrder_id())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean bean) {
                        // Event 18 is the same code this activity listens for in onEvent, so any
                        // screen handling it also closes.
                        EventBusUtil.post(18);
                        finish();
                    }
                });
    }

    //订单提示信息
    private void createOrderTipDialog(WalletTransferOrderMsgBean bean) {
        // Shows the server's message. Confirm continues the same way as an order without a
        // message; cancel drops the order on this screen.
        new AlertDialog.Builder(this)
                .setMessage(bean.getShow_msg())
                .setPositiveButton("确认", (dialog, which) -> {
                    if (transferType == 9 || transferType == 13) {//转给他人 需输入支付密码
                        String name = TextUtils.isEmpty(mUserInfo.getNickname()) ? "" : mUserInfo.getNickname();
                        startActivity(new Intent(getApplicationContext(), EditPayPswDialogStyleActivity.class)
                                .putExtra("transferType", transferType).putExtra("currencyNum", bean.getTrade_num()).putExtra("orderMsgBean", bean).putExtra("receiveName", name));
                    } else {
                        changeOrderStatus(bean);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }


    private void showSetPswDialog() {
        new AlertDialog.Builder(this)
                .setTitle("未设置密码")
                .setMessage("是否现在设置密码")
                .setPositiveButton("设置", (dialog, which) -> {
                    // Opens the phone-code screen for the session user's phone with business type
                    // "Pay" to start setting a pay password.
                    String phone = SessionManager.getInstance().getPhone();
                    startActivity(new Intent(this, GetPhoneCodeActivity.class)
                            .putExtra("phone", phone)
                            .putExtra("businessType", "Pay"));
                    dialog.dismiss();

                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();

    }


    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            case 18:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
