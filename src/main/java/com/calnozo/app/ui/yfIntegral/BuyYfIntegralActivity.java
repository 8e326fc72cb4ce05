/*
 * Lets the user enter a quantity, shows it multiplied by a unit price as a live total, and on tap
 * creates an order and pays it. The text watcher enables the buy button for any non-empty input
 * and recomputes the total. commit parses the trimmed text and calls createOrder. Its reply stores
 * orderId in a field, which payByWXPay then reads to fetch pay parameters and pass them to
 * WXPayUtil. The payment outcome arrives later as a message in onEvent, not through either request
 * stream.
 */
package com.calnozo.app.ui.yfIntegral;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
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
import com.calnozo.app.model.BuyYfIntegralOrderModel;
import com.calnozo.app.model.WXPayModel;
import com.calnozo.app.model.entity.BuyYfIntegralOrderResponseBean;
import com.calnozo.app.sdk.wxpay.WXPayRequest;
import com.calnozo.app.sdk.wxpay.WXPayUtil;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 购买 Yf 积分
 */
public class BuyYfIntegralActivity extends BaseActivity {

    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.edit_view)
    EditText editView;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;

    /**
     * Unit price per item used by the text watcher; it starts at 0.
     */
    private int price = 0;
    /**
     * Last computed quantity times price. It is left unchanged when parsing fails, so it can lag
     * behind the text.
     */
    private int total = 0;
    /**
     * Written by createOrder's reply and read by payByWXPay, so payByWXPay must only run after an
     * order has come back.
     */
    private int orderId;
    private BuyYfIntegralOrderModel buyYfIntegralOrderModel;
    private MyProgressDialog progressDialog;
    private WXPayModel wxPayModel;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.buy_yf_integral_layout;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        wxPayModel = new WXPayModel();
        progressDialog = new MyProgressDialog(this);
        buyYfIntegralOrderModel = new BuyYfIntegralOrderModel();
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (s.length() > 0) {
                    buyTv.setEnabled(true);
                } else {
                    buyTv.setEnabled(false);
                }
                // Integer.valueOf throws for empty, non-digit or out-of-int-range text, such as ""
                // after clearing the field or "12a", so the total line shows the error text
                // instead. A valid product that exceeds int range is not caught and wraps.
                try {
                    int num = Integer.valueOf(s.toString());
                    total = num * price;
                    totalTv.setText("￥" + total);
                } catch (Exception e) {
                    e.printStackTrace();
                    totalTv.setText("输入数量有误");
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

    }

    @OnClick({R.id.back_view, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.buy_tv:
                commit();
                break;
        }
    }

    private void commit() {
        try {
            // Trims before parsing, unlike the watcher, so surrounding spaces are accepted here.
            // On failure the button stays disabled until the next text change re-enables it.
            int buyNum = Integer.valueOf(editView.getText().toString().trim());
            createOrder(buyNum);
        } catch (Exception e) {
            e.printStackTrace();
            buyTv.setEnabled(false);
            ToastUtil.showToast(getApplicationContext(), "输入有误");
        }
    }

    private void createOrder(int buyNum) {
        // Runs the order request on the io scheduler and delivers on the main thread. Payment
        // starts directly from the reply, with no progress dialog for this step.
        buyYfIntegralOrderModel.post(buyNum).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<BuyYfIntegralOrderResponseBean>() {
                    @Override
                    public void onNext(final BuyYfIntegralOrderResponseBean bean) {
                        orderId = bean.getOrder_id();
                        payByWXPay();
                    }
                });
    }

    private void payByWXPay() {
        // doOnSubscribe sits above the mainThread subscribeOn, so the dialog is shown on the main
        // thread. doFinally dismisses it on success, error or disposal.
        wxPayModel.post(orderId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WXPayRequest>() {
                    @Override
                    public void onNext(final WXPayRequest bean) {
                        // The result of the payment is not delivered here; it comes back later
                        // through onEvent.
                        WXPayUtil.getInstance().pay(BuyYfIntegralActivity.this, bean);
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            // Message 8 posts 24, which YfIntegralActivity.onEvent handles by dropping both record
            // caches and reloading, and then closes this screen.
            case 8:
                EventBusUtil.post(24);
                finish();
                break;
            case 9:
                ToastUtil.showToast(getApplicationContext(), "支付失败");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate returns.
        ButterKnife.bind(this);
    }
}
