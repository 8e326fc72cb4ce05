/*
 * Shows an order confirmation screen built from the order request list passed in the intent. It
 * fetches the address, goods, price and user details from the server and shows them in four
 * stacked adapters that share the activity's lists, so updates clear and refill those lists and
 * then notify. On the pay button it submits the order and starts a WeChat or Alipay payment for
 * the returned order id. A positive orderId makes later taps retry only the payment, and WeChat
 * results arrive later as bus messages 8 and 9. Message 4 reloads the data, and returning from the
 * address picker replaces the shown address.
 */
package com.calnozo.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AlipayModel;
import com.calnozo.app.model.OrderInfoModel;
import com.calnozo.app.model.SubmitOrderModel;
import com.calnozo.app.model.WXPayModel;
import com.calnozo.app.model.entity.Address;
import com.calnozo.app.model.entity.ConfirmOrderResponse;
import com.calnozo.app.model.entity.OrderGoods;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.entity.PayType;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.entity.SubmitOrderResponse;
import com.calnozo.app.sdk.PayResultListener;
import com.calnozo.app.sdk.alipay.AlipayUtil;
import com.calnozo.app.sdk.wxpay.WXPayRequest;
import com.calnozo.app.sdk.wxpay.WXPayUtil;
import com.calnozo.app.ui.adapter.ConfirmOrderAddressAdapter;
import com.calnozo.app.ui.adapter.ConfirmOrderPayTypeAdapter;
import com.calnozo.app.ui.adapter.ConfirmOrderPriceAdapter;
import com.calnozo.app.ui.adapter.OrderGoodsRecyclerAdapter;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {
    /**
     * Request code for the address picker opened from the address row; matched again in
     * onActivityResult.
     */
    private static final int KEY_REQUEST_SELECT_ADDRESS = 1000;
    /**
     * Intent extra key for the serializable List<OrderInfoRequest> that is posted for the preview
     * and posted again when the order is submitted.
     */
    public static final String KEY_ORDER_REQUEST = "ORDER_REQUEST";
    /**
     * Intent extra key for a boolean passed unchanged to the submit request; it is false when the
     * extra is absent.
     */
    public static final String KEY_IS_FROM_CARD = "IS_FROM_CARD";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.price_view)
    TextView priceView;
    @BindView(R.id.pay_view)
    TextView payView;

    private List<OrderInfoRequest> list;
    private boolean isFromCard;

    private DelegateAdapter mDelegateAdapter;
    private ConfirmOrderAddressAdapter confirmOrderAddressAdapter;
    private OrderGoodsRecyclerAdapter orderGoodsRecyclerAdapter;
    private ConfirmOrderPriceAdapter confirmOrderPriceAdapter;
    private ConfirmOrderPayTypeAdapter confirmOrderPayTypeAdapter;

    /**
     * These lists are handed to the adapters by reference, so they are refilled in place and never
     * reassigned after setup; after a load the address, price and user lists each hold one
     * element.
     */
    private List<ConfirmOrderResponse.DefaultAddressBean> addressBeanList;
    private List<OrderGoods> goodsListBeanList;
    private List<ConfirmOrderResponse.PriceInfoBean> priceInfoBeanList;
    private List<ConfirmOrderResponse.UserInfoBean> userInfoBeanList;

    /**
     * Current payment choice, WeChat by default; it also seeds the pay type adapter's initial
     * selection and is updated by that adapter's click listener.
     */
    private PayType payType = PayType.WXPAY;
    /**
     * Server id of the submitted order; it stays 0 until a submit succeeds, and after that the pay
     * button skips resubmitting.
     */
    private int orderId;
    /**
     * Order id of a pending WeChat payment; it is set just before the WeChat call and reset to -1
     * after event 8 or 9, so those events are ignored when nothing from this screen is pending.
     */
    private int wxpayIngOrderId;

    private OrderInfoModel orderInfoModel;
    private SubmitOrderModel submitOrderModel;
    private WXPayModel wxPayModel;
    private AlipayModel alipayModel;
    private MyProgressDialog progressDialog;
    /**
     * Address chosen in the address screen; once it is set, every reload shows it instead of the
     * server's default.
     */
    private ConfirmOrderResponse.DefaultAddressBean selectAddress;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_confirm_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are read before requestData runs, because that method posts this list.
        list = (List<OrderInfoRequest>) getIntent().getSerializableExtra(KEY_ORDER_REQUEST);
        isFromCard = getIntent().getBooleanExtra(KEY_IS_FROM_CARD, false);

        orderInfoModel = new OrderInfoModel();
        alipayModel = new AlipayModel();
        wxPayModel = new WXPayModel();
        submitOrderModel = new SubmitOrderModel();
        progressDialog = new MyProgressDialog(this);

        // The adapters must exist before requestData's callback fills their lists and notifies
        // them.
        initRecyclerViewSetting();
        initRecyclerViewData();
        requestData();
    }

    private void initRecyclerViewSetting() {
        final VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(mViewPool);
        // Up to 15 recycled views are kept for view type 0; other view types use the pool's
        // default limit.
        mViewPool.setMaxRecycledViews(0, 15);

        mDelegateAdapter = new DelegateAdapter(mLayoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initRecyclerViewData() {
        mDelegateAdapter.clear();

        //地址
        addressBeanList = new ArrayList<>();
        confirmOrderAddressAdapter = new ConfirmOrderAddressAdapter(this, new LinearLayoutHelper(), addressBeanList);
        // Opens AddressActivity in selection mode; the chosen address comes back through
        // onActivityResult under KEY_REQUEST_SELECT_ADDRESS.
        confirmOrderAddressAdapter.setOnClickListener(() -> startActivityForResult(new Intent(this, AddressActivity.class).putExtra("IS_SELECT", true), KEY_REQUEST_SELECT_ADDRESS));
        mDelegateAdapter.addAdapter(confirmOrderAddressAdapter);

        //商品列表
        goodsListBeanList = new ArrayList<>();
        orderGoodsRecyclerAdapter = new OrderGoodsRecyclerAdapter(this, new LinearLayoutHelper(), goodsListBeanList);
        // Opens the detail page of the tapped goods item, mapping the item's fromshop value to a
        // StoreType.
        orderGoodsRecyclerAdapter.setOnClickListener(goodsListBean -> startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("goodsId", goodsListBean.getGoods_id()).putExtra("storeType", StoreType.getStoreType(goodsListBean.getFromshop()))));
        mDelegateAdapter.addAdapter(orderGoodsRecyclerAdapter);

        //价格
        priceInfoBeanList = new ArrayList<>();
        userInfoBeanList = new ArrayList<>();
        LinearLayoutHelper l1 = new LinearLayoutHelper();
        // An 8dp top margin separates the price section from the goods above it; the pay type
        // section below uses the same gap.
        l1.setMargin(0, DensityUtils.dp2px(this, 8), 0, 0);
        confirmOrderPriceAdapter = new ConfirmOrderPriceAdapter(this, l1, priceInfoBeanList, userInfoBeanList);
        // All three callbacks open IntegralActivity and differ only in the storeType extra they
        // pass.
        confirmOrderPriceAdapter.setOnClickListener(new ConfirmOrderPriceAdapter.OnClickListener() {
            @Override
            public void onYFIntegralClick() {
                startActivity(new Intent(ConfirmOrderActivity.this, IntegralActivity.class).putExtra("storeType", StoreType.CHAOYING));
            }

            @Override
            public void onIntegralClick() {
                startActivity(new Intent(ConfirmOrderActivity.this, IntegralActivity.class).putExtra("storeType", StoreType.INTEGRAL));
            }

            @Override
            public void onCouponClick() {
                startActivity(new Intent(ConfirmOrderActivity.this, IntegralActivity.class).putExtra("storeType", StoreType.COUPON));
            }
        });
        mDelegateAdapter.addAdapter(confirmOrderPriceAdapter);

        //支付方式
        LinearLayoutHelper l2 = new LinearLayoutHelper();
        l2.setMargin(0, DensityUtils.dp2px(this, 8), 0, 0);
        confirmOrderPayTypeAdapter = new ConfirmOrderPayTypeAdapter(this, l2, payType);
        // The lambda parameter shadows the field, so this.payType is needed to store the chosen
        // type.
        confirmOrderPayTypeAdapter.setOnClickListener(payType -> this.payType = payType);
        mDelegateAdapter.addAdapter(confirmOrderPayTypeAdapter);
    }

    private void requestData() {
        // The later subscribeOn(mainThread) makes doOnSubscribe show the dialog on the UI thread
        // while the request runs on io. doFinally hides the dialog after success or error, and the
        // subscription ends when the activity is destroyed.
        orderInfoModel.post(list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<ConfirmOrderResponse>() {
                    @Override
                    public void onNext(ConfirmOrderResponse response) {
                        addressBeanList.clear();
                        // A user-picked address wins over the server default, so a reload from
                        // event 4 does not undo the choice.
                        if (selectAddress != null)
                            addressBeanList.add(selectAddress);
                        else
                            addressBeanList.add(response.getDefault_address());

                        goodsListBeanList.clear();
                        goodsListBeanList.addAll(response.getGoods_list());

                        priceInfoBeanList.clear();
                        priceInfoBeanList.add(response.getPrice_info());

                        userInfoBeanList.clear();
                        userInfoBeanList.add(response.getUser_info());

                        // The lists were changed in place, so every adapter has to be told to
                        // rebind.
                        notifyDataSetChanged();

                        // The total is shown exactly as the server's string, without formatting.
                        priceView.setText(response.getPrice_info().getTotal_amount());
                    }
                });
    }

    private void notifyDataSetChanged() {
        confirmOrderAddressAdapter.notifyDataSetChanged();
        orderGoodsRecyclerAdapter.notifyDataSetChanged();
        confirmOrderPriceAdapter.notifyDataSetChanged();
        // The pay type adapter has no list here but is still refreshed so it rebinds with the
        // others.
        confirmOrderPayTypeAdapter.notifyDataSetChanged();
    }

    private void submitOrder() {
        // -1 marks that no address is known. A missing list, an empty list or a null first element
        // (for example a null server default) all keep it at -1, which blocks submission with a
        // toast.
        int addressId = -1;
        if (addressBeanList != null && addressBeanList.size() != 0 && addressBeanList.get(0) != null)
            addressId = addressBeanList.get(0).getAddress_id();

        if (addressId == -1) {
            ToastUtil.showToast(getApplicationContext(), "请选择收货地址");
        } else {
            // Submits the same request list as the preview, together with the shown address id and
            // the card flag from the intent.
            submitOrderModel.post(list, addressId, isFromCard, "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progressDialog.dismiss())
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<SubmitOrderResponse>() {
                        @Override
                        public void onNext(SubmitOrderResponse response) {
                            // The dialog is closed here before pay() starts a new request, which
                            // shows the dialog again.
                            progressDialog.dismiss();
                            // Posts bus event 7 once the order exists; this activity's onEvent
                            // does not handle code 7.
                            EventBusUtil.post(7);
                            // The id is stored before paying, so if the payment fails or is left,
                            // the next pay tap retries only the payment for this order.
                            orderId = response.getOrder_id();
                            pay();
                        }
                    });
        }
    }

    private void pay() {
        // Only WXPAY and ALIPAY lead to a request; any other value does nothing.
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
        // Fetches the Alipay order string for orderId and passes it to AlipayUtil. Success shows a
        // toast, opens the order detail and closes this screen. Failure only shows a toast, and
        // orderId stays set so the next tap retries.
        alipayModel.post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        AlipayUtil.getInstance().pay(ConfirmOrderActivity.this, s, new PayResultListener(){

                            @Override
                            public void paySuccess() {
                                ToastUtil.showToast(getApplicationContext(), "支付成功");
                                startActivity(new Intent(ConfirmOrderActivity.this, OrderDetailActivity.class).putExtra("ORDER_ID", orderId));
                                finish();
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
        // Fetches the WeChat request parameters for orderId. The outcome is not returned here; it
        // arrives as bus message 8 or 9 in onEvent.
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
                        // Recorded before launching WeChat so that the later result event can be
                        // matched to this order.
                        wxpayIngOrderId = orderId;
                        WXPayUtil.getInstance().pay(ConfirmOrderActivity.this, bean);
                    }
                });
    }

    @OnClick({R.id.back_view, R.id.pay_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.pay_view:
                // For example, the first tap sees 0 and calls submitOrder; if the submit returns
                // 123 and the user cancels the payment, a second tap sees 123 and calls only
                // pay().
                if (orderId > 0)
                    pay();
                else
                    submitOrder();
                break;
        }
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        switch (message.what) {
            case 8:
                // Success is handled only while a WeChat payment from this screen is pending.
                if (wxpayIngOrderId > 0) {
                    ToastUtil.showToast(getApplicationContext(), "支付成功");
                    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("ORDER_ID", wxpayIngOrderId));
                    // Resetting makes a repeated event 8 do nothing.
                    wxpayIngOrderId = -1;
                    finish();
                }
                break;

            case 9:
                if (wxpayIngOrderId > 0) {
                    ToastUtil.showToast(getApplicationContext(), "支付失败");
                    wxpayIngOrderId = -1;
                }
                break;

            case 4:
                // Event 4 reloads everything; the address picked by the user survives because
                // requestData prefers selectAddress.
                requestData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current address unchanged.
        if(resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case KEY_REQUEST_SELECT_ADDRESS://接收选择的收货地址
                    if(data != null) {
                        Address address = (Address) data.getSerializableExtra("SELECT_ADDRESS");
                        if (address != null) {
                            // Copies the picked Address into the response's address bean, taking
                            // the id, the address text as the name, the consignee and the mobile;
                            // other fields keep their defaults.
                            selectAddress = new ConfirmOrderResponse.DefaultAddressBean();
                            selectAddress.setAddress_id(address.getAddress_id());
                            selectAddress.setAddress_name(address.getAddress());
                            selectAddress.setConsignee(address.getConsignee());
                            selectAddress.setMobile(address.getMobile());

                            addressBeanList.clear();
                            addressBeanList.add(selectAddress);
                            // Only the address row is refreshed; prices are not reloaded for the
                            // new address.
                            confirmOrderAddressAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
}
