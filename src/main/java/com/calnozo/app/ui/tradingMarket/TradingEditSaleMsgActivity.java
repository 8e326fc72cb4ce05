/*
 * Screen where the user sells points by entering an amount plus card owner name, card number and
 * bank name; the phone is filled from SessionManager and locked. On start it fetches saved bank
 * details through BankMsgModel to prefill the fields and decide whether the name can be edited.
 * Four boolean flags, each kept by one text watcher, enable submit only while all four fields have
 * text. Submit sends everything through CreateMarketModel.salePost and opens ChoosePayWayActivity
 * with the returned order id, after a confirm dialog when the server sends a message. Event 29
 * later runs confirmCreate on the stored bean, and event 23 closes the screen.
 */
package com.calnozo.app.ui.tradingMarket;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.BankMsgModel;
import com.calnozo.app.model.CreateMarketModel;
import com.calnozo.app.model.MarketConfirmOrderModel;
import com.calnozo.app.model.entity.BankMsgBean;
import com.calnozo.app.model.entity.CreateMarketSaleBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.ChoosePayWayActivity;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.view.ContentWithSpaceEditText;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TradingEditSaleMsgActivity extends BaseActivity{
    @BindView(R.id.edit_view)
    EditText editView;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.bank_num_et)
    ContentWithSpaceEditText bankNumEt;
    @BindView(R.id.bank_name_et)
    EditText bankNameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * Non-empty state of each input, written only by its own watcher and combined by every
     * watcher. All start false, so submit stays disabled until all four fields have text.
     */
    private boolean currencyNoNull = false;
    private boolean nameNoNull = false;
    private boolean bankNumNoNull = false;
    private boolean bankNameNoNull = false;

    private BankMsgModel bankMsgModel;
    private CreateMarketModel createMarketModel;
    private MarketConfirmOrderModel marketConfirmOrderModel;

    private MyProgressDialog dialog;
    /**
     * Last bean returned by salePost. It stays null until a sale has been created, which
     * confirmCreate checks.
     */
    private CreateMarketSaleBean saleBean;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.trading_edit_sell_msg_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dialog = new MyProgressDialog(this);
        bankMsgModel = new BankMsgModel();
        createMarketModel = new CreateMarketModel();
        marketConfirmOrderModel = new MarketConfirmOrderModel();

        // The phone comes from the session and cannot be edited. It is shown only and is not
        // passed to salePost.
        phoneEt.setText(SessionManager.getInstance().getPhone());
        phoneEt.setEnabled(false);
        // The bank-details result arrives later on the main thread, after setListener has
        // registered the watchers. Its setText calls therefore also update the flags.
        checkBankMsg();

        setListener();
    }

    private void setListener(){
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher sets its own flag, then recomputes the full AND. With name, card
                // number and bank name filled, typing the first amount digit enables submit;
                // clearing any one field disables it again.
                if (charSequence.length() > 0){
                    currencyNoNull = true;
                }else{
                    currencyNoNull = false;
                }

                commitTv.setEnabled(currencyNoNull && nameNoNull && bankNumNoNull && bankNameNoNull);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same pattern for the owner name. A name prefilled by checkBankMsg sets nameNoNull even
        // when the field is disabled.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0){
                    nameNoNull = true;
                }else{
                    nameNoNull = false;
                }

                commitTv.setEnabled(currencyNoNull && nameNoNull && bankNumNoNull && bankNameNoNull);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same rule for the card number; only the length of whatever text the view holds is
        // checked.
        bankNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0){
                    bankNumNoNull = true;
                }else{
                    bankNumNoNull = false;
                }

                commitTv.setEnabled(currencyNoNull && nameNoNull && bankNumNoNull && bankNameNoNull);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        bankNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0){
                    bankNameNoNull = true;
                }else{
                    bankNameNoNull = false;
                }

                commitTv.setEnabled(currencyNoNull && nameNoNull && bankNumNoNull && bankNameNoNull);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.back_view, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.commit_tv:
                commit();
                break;
        }
    }

    private void checkBankMsg() {
        bankMsgModel
                .post()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<BankMsgBean>() {
                    @Override
                    public void onNext(BankMsgBean bankMsgBean) {
                        // A can_change_name of 1 makes the owner name editable; any other value
                        // locks the field with the server's name in it.
                        if (bankMsgBean.getCan_change_name() == 1) {//可编辑
                            nameEt.setEnabled(true);
                        }else{
                            nameEt.setEnabled(false);
                        }
                        // Null or empty values become "", so setText never gets null. The matching
                        // flag then stays false and submit stays disabled until the user types.
                        nameEt.setText(TextUtils.isEmpty(bankMsgBean.getCard_owner_name()) ? "" : bankMsgBean.getCard_owner_name());
                        bankNumEt.setText(TextUtils.isEmpty(bankMsgBean.getCard_num()) ? "" : bankMsgBean.getCard_num());
                        bankNameEt.setText(TextUtils.isEmpty(bankMsgBean.getCard_bank_name()) ? "" : bankMsgBean.getCard_bank_name());
                    }
                });
    }

    private void commit() {
        String card_owner_name = "";
        String card_num = "";
        String card_bank_name = "";
        int currency_num = 0;
        try {
            // Only Integer.valueOf can throw in this block. A blank or non-numeric amount ends
            // commit silently, with no toast and no request.
            card_owner_name = nameEt.getText().toString().trim();
            card_num = bankNumEt.getText().toString().trim();
            card_bank_name = bankNameEt.getText().toString().trim();
            currency_num = Integer.valueOf(editView.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The request runs on io, while the outer subscribeOn(main) shows the dialog on the main
        // thread. doFinally dismisses it whatever the outcome.
        createMarketModel.salePost(currency_num, card_owner_name, card_num, card_bank_name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CreateMarketSaleBean>() {
                    @Override
                    public void onNext(CreateMarketSaleBean createMarketSaleBean) {
                        // Stored before branching so that confirmCreate, run later on event 29,
                        // can read its demand id.
                        saleBean = createMarketSaleBean;
                        if (TextUtils.isEmpty(saleBean.getShow_msg())){
                            // The "currency_num" extra carries the service-charge text, or "-"
                            // when that is empty, not the amount typed.
                            startActivity(new Intent(getApplicationContext(), ChoosePayWayActivity.class)
                                    .putExtra("orderId",saleBean.getOrder_id())
                                    .putExtra("currency_num",TextUtils.isEmpty(createMarketSaleBean.getService_charge()) ? "-" : createMarketSaleBean.getService_charge()));
                        }else{
                            createOrderTipDialog(saleBean);
                        }

                    }
                });
    }

    private void createOrderTipDialog(CreateMarketSaleBean createMarketSaleBean) {
        new AlertDialog.Builder(this)
                .setMessage(createMarketSaleBean.getShow_msg())
                .setPositiveButton("确认", (dialogInterface, i1) -> {
                    // Same extras as the direct path in commit. This activity stays open, so
                    // events 23 and 29 can still reach it afterwards.
                    startActivity(new Intent(getApplicationContext(), ChoosePayWayActivity.class)
                            .putExtra("orderId",createMarketSaleBean.getOrder_id())
                            .putExtra("currency_num",TextUtils.isEmpty(createMarketSaleBean.getService_charge()) ? "-" : createMarketSaleBean.getService_charge()));
                    dialogInterface.dismiss();
                })
                .setNegativeButton("取消", (dialogInterface, i1) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * Called only from onEvent on code 29. Without a stored bean it posts 23 at once, the code
     * this activity's onEvent treats as finish. With a bean it confirms the demand id and posts 23
     * only on success, so the screen closes after the server accepts.
     */
    private void confirmCreate() {
        if (saleBean == null){
            EventBusUtil.post(23);
        }else{
            marketConfirmOrderModel
                    .post(saleBean.getDemand_id())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        dialog.show();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        dialog.dismiss();
                    })
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            EventBusUtil.post(23);
                        }
                    });
        }

    }

    /**
     * super.onEvent runs first. Code 23 then finishes the screen and 29 starts confirmCreate;
     * other codes are ignored here.
     */
    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what){
            case 23:
                finish();
                break;
            case 29:
                confirmCreate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity.
        ButterKnife.bind(this);

    }
}
