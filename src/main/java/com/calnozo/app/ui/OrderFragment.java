/*
 * Shows the orders of one OrderType as a list with pull-to-refresh and paged loading, and runs the
 * per-order actions: cancel, pay, confirm and delete. newInstance stores the type in the
 * arguments, and initData reads it back to build the list model, wires the adapter over the shared
 * list field and posts the first refresh. Each action goes through a model whose response is
 * handled on the main thread behind the progress dialog. On success an action posts event 12,
 * which onEvent answers with requestData(true). WX payment results arrive later through onEvent
 * and are matched with wxpayIngOrderId.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.app.BaseFragment;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AlipayModel;
import com.calnozo.app.model.CancelOrderModel;
import com.calnozo.app.model.ConfirmOrderModel;
import com.calnozo.app.model.DeleteOrderModel;
import com.calnozo.app.model.OrderListModel;
import com.calnozo.app.model.WXPayModel;
import com.calnozo.app.model.entity.Order;
import com.calnozo.app.model.entity.OrderType;
import com.calnozo.app.model.entity.PayType;
import com.calnozo.app.sdk.PayResultListener;
import com.calnozo.app.sdk.alipay.AlipayUtil;
import com.calnozo.app.sdk.wxpay.WXPayRequest;
import com.calnozo.app.sdk.wxpay.WXPayUtil;
import com.calnozo.app.ui.adapter.OrderItemListAdapter;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.MySwipeRefreshLayout;
import com.calnozo.app.widget.PayTypeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment {
    /**
     * Key for both the fragment argument and the Intent extra; PersonActivity uses the same key
     * when it starts MyOrderActivity with an OrderType.
     */
    public static final String KEY_ORDER_TYPE = "orderType";

    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout) MySwipeRefreshLayout mSwipeRefreshLayout;

    private OrderItemListAdapter mAdapter;
    private MyProgressDialog progressDialog;
    /**
     * The adapter is built over this same instance, so requestData changes it in place and then
     * calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<Order> list;
    private OrderListModel orderListModel;
    private CancelOrderModel cancelOrderModel;
    private DeleteOrderModel deleteOrderModel;
    private ConfirmOrderModel confirmOrderModel;
    private AlipayModel alipayModel;
    private WXPayModel wxPayModel;

    /**
     * Order id of the WX payment in progress, set only once the server has returned the pay
     * request. onEvent acts on codes 8 and 9 only while it is above zero and then sets it to -1,
     * so a repeated event, or one that arrives before any payment while the field is still 0, is
     * ignored.
     */
    private int wxpayIngOrderId;

    /**
     * initData reads the type back from this Bundle with getSerializable, so the fragment has to
     * be created through this factory.
     */
    public static OrderFragment newInstance(OrderType orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ORDER_TYPE, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates without attaching (false) because the fragment host adds the returned view itself.
     */
    @Override
    public View initView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mBundle) {
        return mInflater.inflate(R.layout.frag_order_list, mContainer, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(getActivity());
        OrderType currentType = (OrderType) getArguments().getSerializable(KEY_ORDER_TYPE);
        list = new ArrayList<>();
        orderListModel = new OrderListModel(currentType);
        cancelOrderModel = new CancelOrderModel();
        deleteOrderModel = new DeleteOrderModel();
        confirmOrderModel = new ConfirmOrderModel();
        alipayModel = new AlipayModel();
        wxPayModel = new WXPayModel();
        mAdapter = new OrderItemListAdapter(list);
        // A click on an order's goods row and a click on the whole item both open
        // OrderDetailActivity with the order id under ORDER_ID.
        mAdapter.setOnClickItemListener((order, orderGoods) -> startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("ORDER_ID", order.getOrder_id())));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Order order = adapter.getItem(position);
            if (order != null) {
                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("ORDER_ID", order.getOrder_id()));
            }
        });
        // Child buttons map to actions by view id, and ids not listed are ignored. The pay button
        // first opens PayTypeDialog, and only the PayType the user picks reaches pay().
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order order = adapter.getItem(position);
            if (order != null) {
                switch (view.getId()) {
                    case R.id.cancel:
                        cancelOrder(order.getOrder_id());
                        break;
                    case R.id.pay:
                        PayTypeDialog.builder().setContext(getActivity()).setOnPayClickListener(payType -> pay(order.getOrder_id(), payType)).build().show();
                        break;
                    case R.id.ok:
                        confirmOrder(order.getOrder_id());
                        break;
                    case R.id.delete:
                        deleteOrder(order.getOrder_id());
                        break;
                }
            }
        });
        // Load-more appends the next result without clearing the list. The first load is posted to
        // the refresh layout's queue, so it runs once the view is attached and the spinner can
        // show.
        mAdapter.setOnLoadMoreListener(() -> requestData(false), mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestData(true));
        mSwipeRefreshLayout.post(() -> requestData(true));
    }

    /**
     * Dispatches by PayType; any value other than WXPAY and ALIPAY does nothing.
     */
    private void pay(int orderId, PayType payType) {
        switch (payType) {
            case WXPAY:
                payByWXPay(orderId);
                break;
            case ALIPAY:
                payByAlipay(orderId);
                break;
        }
    }

    /**
     * Asks the server for the Alipay order string for orderId and hands it to AlipayUtil. The
     * first subscribeOn, nearest the source, keeps the request on the io scheduler. The second
     * makes doOnSubscribe, and with it progressDialog.show(), run on the main thread. doFinally
     * dismisses the dialog once the request completes, fails or is disposed.
     */
    private void payByAlipay(final int orderId) {
        alipayModel
                .post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        // On success the detail screen opens and event 12 is posted so the list
                        // reloads. Failure only shows a toast and leaves the list unchanged.
                        AlipayUtil.getInstance().pay((BaseActivity) getActivity(), s, new PayResultListener() {
                            @Override
                            public void paySuccess() {
                                ToastUtil.showToast(getActivity(), "支付成功");
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("ORDER_ID", orderId));
                                EventBusUtil.post(12);
                            }

                            @Override
                            public void payFailure() {
                                ToastUtil.showToast(getActivity(), "支付失败");
                            }
                        });
                    }
                });
    }

    /**
     * Fetches a WXPayRequest for the order and starts the WX pay flow. Unlike Alipay, no result
     * callback is passed here, so the outcome is handled later in onEvent through wxpayIngOrderId.
     */
    private void payByWXPay(final int orderId) {
        wxPayModel
                .post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<WXPayRequest>() {
                    @Override
                    public void onNext(WXPayRequest bean) {
                        // Stored before pay is launched, so the id is already set when the result
                        // event arrives.
                        wxpayIngOrderId = orderId;
                        WXPayUtil.getInstance().pay((BaseActivity) getActivity(), bean);
                    }
                });
    }

    /**
     * Installs the empty view only on the first response, because of the null check. Its go-view
     * click opens HomeActivity.
     */
    private void setEmptyView() {
        if (mAdapter.getEmptyView() == null)
            mAdapter.setEmptyView(
                    EmptyView.builder()
                            .setContext(getContext())
                            .setImage(R.drawable.collection_default0_pic)
                            .setText("你订单为空")
                            .setIsShowGoView(true)
                            .setOnClickListener(() -> startActivity(new Intent(getActivity(), HomeActivity.class)))
                            .build()
            );
    }

    /**
     * Loads orders either as a refresh (isRefresh true) or as the next page. During a refresh the
     * swipe spinner is on and load-more is switched off, so the two cannot overlap. doFinally
     * restores both after success, error or disposal. Load-more runs leave the spinner alone and
     * set only the footer state.
     */
    private void requestData(final boolean isRefresh) {
        orderListModel
                .post(isRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        mAdapter.setEnableLoadMore(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<Order>>() {
                    @Override
                    public void onNext(List<Order> orders) {
                        // A refresh replaces the list contents, while a load-more appends and
                        // tells the footer whether more may follow. For example, a page of 10
                        // orders calls loadMoreComplete, and an empty page calls loadMoreEnd and
                        // adds nothing.
                        setEmptyView();
                        if (isRefresh) {
                            list.clear();
                        } else {
                            if (orders.size() > 0) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        list.addAll(orders);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        if (isRefresh) {
                            ToastUtil.showToast(getActivity(), message);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Cancels the order behind the progress dialog. The list is not edited here; the posted event
     * 12 leads to a refresh in onEvent.
     */
    private void cancelOrder(int orderId) {
        cancelOrderModel
                .post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        EventBusUtil.post(12);
                    }
                });
    }

    /**
     * Same flow as cancelOrder, for deletion; success only posts event 12.
     */
    private void deleteOrder(int orderId) {
        deleteOrderModel.post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        EventBusUtil.post(12);
                    }
                });
    }

    /**
     * Same flow again, for confirming the order; success only posts event 12.
     */
    private void confirmOrder(int orderId) {
        confirmOrderModel
                .post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        EventBusUtil.post(12);
                    }
                });
    }

    /**
     * Codes 8 and 9 settle a pending WX payment. Code 8 shows success, opens the detail screen and
     * posts 12, while code 9 shows failure; both clear wxpayIngOrderId. Code 12 reloads the list
     * as a refresh.
     */
    @Override
    public void onEvent(Message event) {
        super.onEvent(event);
        switch (event.what) {
            case 8:
                if (wxpayIngOrderId > 0){
                    ToastUtil.showToast(getActivity(), "支付成功");
                    startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("ORDER_ID", wxpayIngOrderId));
                    EventBusUtil.post(12);
                    wxpayIngOrderId = -1;
                }
                break;
            case 9:
                if (wxpayIngOrderId > 0){
                    ToastUtil.showToast(getActivity(), "支付失败");
                    wxpayIngOrderId = -1;
                }
                break;
            case 12:
                requestData(true);
                break;
        }
    }
}
