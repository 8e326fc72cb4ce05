/*
 * Lets the user pay an order by WeChat Pay or Alipay. initData reads orderId and currency_num from
 * the intent, shows the amount and marks the default method. The method rows only change payType,
 * and the pay button dispatches on it. Each path first asks its model for payment data for
 * orderId, then hands that data to the matching SDK helper: Alipay reports back through a
 * PayResultListener, while for WeChat Pay this screen learns the outcome only through onEvent
 * messages 8 and 9. Either success reaches paySuccess, which posts event 29 and closes the screen.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AlipayModel;
import com.calnozo.app.model.VipGoodsModel;
import com.calnozo.app.model.WXPayModel;
import com.calnozo.app.model.entity.PayType;
import com.calnozo.app.sdk.PayResultListener;
import com.calnozo.app.sdk.alipay.AlipayUtil;
import com.calnozo.app.sdk.wxpay.WXPayRequest;
import com.calnozo.app.sdk.wxpay.WXPayUtil;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择支付方式
 */
public class ChoosePayWayActivity extends BaseActivity {
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.price_view)
    TextView priceView;
    @BindView(R.id.select_wxpay_view)
    ImageView selectWxpayView;
    @BindView(R.id.wxpay_view)
    LinearLayout wxpayView;
    @BindView(R.id.select_alipay_view)
    ImageView selectAlipayView;
    @BindView(R.id.alipay_view)
    LinearLayout alipayView;
    @BindView(R.id.pay_view)
    TextView payView;
    /**
     * Starts as WXPAY, so WeChat Pay is preselected until the user taps the Alipay row.
     */
    private PayType payType = PayType.WXPAY;
    private MyProgressDialog progressDialog;
    private AlipayModel alipayModel;
    private WXPayModel wxPayModel;
    private VipGoodsModel vipGoodsModel;
    /**
     * Stays -1 when the intent has no orderId; it is sent unchanged to whichever payment model is
     * used.
     */
    private int orderId = -1;
    /**
     * Amount text shown after the yuan sign; empty when no currency_num extra is given, leaving
     * just "￥".
     */
    private String currency_num = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.choose_pay_way_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // getExtras is used directly, so callers must start this screen with at least one extra.
        if (bundle.containsKey("orderId")) {
            orderId = bundle.getInt("orderId");
        }
        if (bundle.containsKey("currency_num")) {
            currency_num = bundle.getString("currency_num");
        }
        progressDialog = new MyProgressDialog(this);
        alipayModel = new AlipayModel();
        wxPayModel = new WXPayModel();
        vipGoodsModel = new VipGoodsModel();
        // Example: currency_num "99.00" displays "￥99.00".
        priceView.setText(String.format("￥%s", currency_num));
        changeSelectView();
    }

    /**
     * Keeps exactly one of the two check icons selected to match payType; called after every
     * change of payType.
     */
    private void changeSelectView() {
        selectWxpayView.setSelected(payType == PayType.WXPAY);
        selectAlipayView.setSelected(payType == PayType.ALIPAY);
    }

    @OnClick({R.id.back_view, R.id.pay_view, R.id.wxpay_view, R.id.alipay_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.pay_view:
                pay();
                break;
            case R.id.wxpay_view:
                payType = PayType.WXPAY;
                changeSelectView();
                break;
            case R.id.alipay_view:
                payType = PayType.ALIPAY;
                changeSelectView();
                break;
        }
    }

    private void pay() {
        switch (payType) {
            case WXPAY:
                payByWXPay();
                break;
            case ALIPAY:
                payByAlipay();
                break;
        }
    }

    /**
     * Fetches the Alipay order string for orderId, then passes it to AlipayUtil; the dialog is
     * tied to the fetch stream, not to the SDK payment that follows.
     */
    private void payByAlipay() {
        alipayModel.post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        AlipayUtil.getInstance().pay(ChoosePayWayActivity.this, s, new PayResultListener() {
                            @Override
                            public void paySuccess() {
                                ChoosePayWayActivity.this.paySuccess();
                            }

                            @Override
                            public void payFailure() {
                                // Failure only shows a toast and leaves the screen open, so the
                                // user can retry or switch method.
                                ToastUtil.showToast(getApplicationContext(), "支付失败");
                            }
                        });
                    }
                });
    }

    /**
     * Fetches a WXPayRequest for orderId and starts WXPayUtil with it; no result callback is given
     * here, so success or failure must arrive through onEvent.
     */
    private void payByWXPay() {
        wxPayModel.post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WXPayRequest>() {
                    @Override
                    public void onNext(WXPayRequest bean) {
                        WXPayUtil.getInstance().pay(ChoosePayWayActivity.this, bean);
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            // Message 8 is handled the same way as an Alipay success, and 9 the same way as an
            // Alipay failure.
            case 8:
                paySuccess();
                break;
            case 9:
                ToastUtil.showToast(getApplicationContext(), "支付失败");
                break;
        }
    }

    /**
     * Shared end of both payment paths: posts event 29 for other listeners, shows a success toast
     * and finishes.
     */
    private void paySuccess() {
        EventBusUtil.post(29);
        ToastUtil.showToast(getApplicationContext(), "支付成功");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
