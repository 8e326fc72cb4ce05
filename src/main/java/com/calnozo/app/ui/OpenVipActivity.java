/*
 * Sells VIP membership. initData loads the VIP product, storing its order id and showing its
 * price, and draws the chosen payment method. The user picks WXPay or Alipay; pay asks the server
 * for payment data for the stored order and passes it to the matching payment helper. Success,
 * from the Alipay listener or from an event message, marks the session as VIP, continues the login
 * flow and closes the screen.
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
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AlipayModel;
import com.calnozo.app.model.VipGoodsModel;
import com.calnozo.app.model.WXPayModel;
import com.calnozo.app.model.entity.PayType;
import com.calnozo.app.model.entity.VipGoods;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.sdk.PayResultListener;
import com.calnozo.app.sdk.alipay.AlipayUtil;
import com.calnozo.app.sdk.wxpay.WXPayRequest;
import com.calnozo.app.sdk.wxpay.WXPayUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 开通VIP会员
 */
public class OpenVipActivity extends BaseActivity {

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
    @BindView(R.id.open_view)
    TextView openView;

    private VipGoodsModel vipGoodsModel;

    private MyProgressDialog progressDialog;
    /**
     * Starts as WXPAY; changeSelectView shows this default once initData runs.
     */
    private PayType payType = PayType.WXPAY;//默认微信支付

    /**
     * Stays -1 until requestData succeeds; pay checks it before starting any payment.
     */
    private int orderId = -1;
    private AlipayModel alipayModel;
    private WXPayModel wxPayModel;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_open_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(this);
        alipayModel = new AlipayModel();
        wxPayModel = new WXPayModel();
        vipGoodsModel = new VipGoodsModel();
        requestData();
        // Called here so the default method is shown as selected before any click.
        changeSelectView();
    }

    private void changeSelectView() {
        // The icon for the current payType is marked selected and the other one is cleared.
        selectWxpayView.setSelected(payType == PayType.WXPAY);
        selectAlipayView.setSelected(payType == PayType.ALIPAY);
    }

    @OnClick({R.id.back_view, R.id.wxpay_view, R.id.alipay_view, R.id.open_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.wxpay_view:
                payType = PayType.WXPAY;
                changeSelectView();
                break;
            case R.id.alipay_view:
                payType = PayType.ALIPAY;
                changeSelectView();
                break;
            case R.id.open_view:
                pay();
                break;
        }
    }

    private void requestData() {
        // Uses the same thread and dialog handling as the other requests: the request runs on io,
        // and the dialog and results are handled on the main thread.
        vipGoodsModel
                .post()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<VipGoods>() {
                    @Override
                    public void onNext(VipGoods vipGoods) {
                        // Kept for pay, which sends this id to the chosen payment request.
                        orderId = vipGoods.getOrder_id();
                        priceView.setText(String.format(getString(R.string.price_num), vipGoods.getOrder_amount()));
                    }
                });
    }

    private void pay() {
        // If the product has not loaded yet, pay starts another load instead of paying, and the
        // user has to tap again once it arrives.
        if (orderId < 0) {
            ToastUtil.showToast(getApplicationContext(), "正在重新获取商品信息...");
            requestData();
            return;
        }
        switch (payType) {
            case WXPAY:
                payByWXPay();
                break;
            case ALIPAY:
                payByAlipay();
                break;
        }
    }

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
                        // The server's response string goes straight to the Alipay helper, and the
                        // outcome comes back through this listener.
                        AlipayUtil.getInstance().pay(OpenVipActivity.this, s, new PayResultListener() {
                            @Override
                            public void paySuccess() {
                                OpenVipActivity.this.paySuccess();
                            }

                            @Override
                            public void payFailure() {
                                ToastUtil.showToast(getApplicationContext(), "支付失败");
                            }
                        });
                    }
                });
    }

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
                        // No result listener is passed here; this screen learns the outcome only
                        // through onEvent.
                        WXPayUtil.getInstance().pay(OpenVipActivity.this, bean);
                    }
                });
    }

    @Override
    public void onEvent(Message message) {
        // The base handling runs first, then this screen reacts to codes 8 (success) and 9
        // (failure toast); other codes are ignored here.
        super.onEvent(message);
        switch (message.what) {
            case 8:
                paySuccess();
                break;
            case 9:
                ToastUtil.showToast(getApplicationContext(), "支付失败");
                break;
        }
    }

    private void paySuccess() {
        ToastUtil.showToast(getApplicationContext(), "支付成功");
        // The session is marked VIP before doLoginNext runs, so the next step sees the updated
        // membership.
        SessionManager.getInstance().setVip(1);
        ActivityCore.getInstance().doLoginNext(this);
        // Closes the purchase screen after passing control to the login flow.
        finish();
    }
}
