/*
 * Screen where the user enters a whole number of points to buy on the order market and submits it.
 * Typing in the single field toggles a clear icon and the submit button. Submit parses the number
 * and sends it through CreateMarketModel.buyPost. If the returned bean has a message, the user
 * must accept it in a dialog first; otherwise the order is confirmed at once. Confirmation posts
 * the demand id through MarketConfirmOrderModel, then posts event 23 and closes the screen, with
 * one MyProgressDialog shared by both requests.
 */
package com.calnozo.app.ui.tradingMarket;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CreateMarketModel;
import com.calnozo.app.model.MarketConfirmOrderModel;
import com.calnozo.app.model.entity.CreateMarketSaleBean;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单市场购买积分填写信息
 */
public class TradingEditBuyMsgActivity extends BaseActivity{
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.currency_edit_view)
    EditText currencyEditView;
    @BindView(R.id.currency_clear_iv)
    ImageView currencyClearIv;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * Assigned in initData, so these are null before it runs.
     */
    private CreateMarketModel createMarketModel;
    private MarketConfirmOrderModel marketConfirmOrderModel;
    private MyProgressDialog dialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id rather than inflating here; every @BindView id above must exist in
        // this layout.
        return R.layout.trading_edit_buy_msg_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dialog = new MyProgressDialog(this);
        createMarketModel = new CreateMarketModel();
        marketConfirmOrderModel = new MarketConfirmOrderModel();
        setListener();
    }

    private void setListener() {
        currencyEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only emptiness is checked: typing "5" shows the clear icon and enables submit,
                // and deleting it hides and disables both. Text that does not parse as a number is
                // left for commit to reject.
                if (charSequence.length() > 0){
                    currencyClearIv.setVisibility(View.VISIBLE);
                    commitTv.setEnabled(true);
                }else{
                    currencyClearIv.setVisibility(View.GONE);
                    commitTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.back_view, R.id.commit_tv, R.id.currency_clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.commit_tv:
                commit();
                break;
            case R.id.currency_clear_iv:
                // Setting empty text fires the watcher, which then hides this icon and disables
                // submit.
                currencyEditView.setText("");
                break;
        }
    }

    private void commit() {
        int currency_num = 0;
        try {
            // Trimmed text is parsed as an int, so " 12 " gives 12. Empty, non-numeric or
            // out-of-int-range text throws NumberFormatException, and the catch clears the field
            // and shows an invalid-input toast.
            currency_num = Integer.valueOf(currencyEditView.getText().toString().trim());
            // Zero parses without error, so it needs its own check before any request is sent.
            if (currency_num == 0) {
                ToastUtil.showToast(getApplicationContext(),"收购积分数不能为0");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            currencyEditView.setText("");
            ToastUtil.showToast(getApplicationContext(),"输入有误，请重新输入");
            return;
        }

        // The first subscribeOn puts the request on the io scheduler. The later subscribeOn(main)
        // makes the doOnSubscribe above it run on the main thread, which showing the dialog
        // requires. doFinally dismisses the dialog after success, error or disposal.
        createMarketModel.buyPost(currency_num)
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
                        // An empty or null show_msg means there is nothing to confirm with the
                        // user, so the demand is confirmed immediately. Otherwise confirmation
                        // waits for the dialog's positive button.
                        if (TextUtils.isEmpty(createMarketSaleBean.getShow_msg())){
                            confirmCreate(createMarketSaleBean);
                        }else{
                            createOrderTipDialog(createMarketSaleBean);
                        }
                    }
                });
    }

    /**
     * Reached only after commit's onNext, so commit has already made the shared dialog
     * non-cancelable on outside touch. That is why this method only shows it.
     */
    private void confirmCreate(CreateMarketSaleBean createMarketSaleBean) {
        marketConfirmOrderModel
                .post(createMarketSaleBean.getDemand_id())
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
                        // Event 23 is posted before finishing; TradingEditSaleMsgActivity's
                        // onEvent finishes itself on this code.
                        EventBusUtil.post(23);
                        finish();
                    }
                });
    }

    private void createOrderTipDialog(CreateMarketSaleBean createMarketSaleBean) {
        new AlertDialog.Builder(this)
                .setMessage(createMarketSaleBean.getShow_msg())
                .setPositiveButton("确认", (dialogInterface, i1) -> {
                    // The negative button below only dismisses the dialog, so no confirmation is
                    // sent and the screen stays open for another attempt.
                    confirmCreate(createMarketSaleBean);
                    dialogInterface.dismiss();
                })
                .setNegativeButton("取消", (dialogInterface, i1) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity.
        ButterKnife.bind(this);

    }
}
