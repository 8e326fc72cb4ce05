/*
 * Shows the details of a single order in one RecyclerView split into six stacked sections.
 * initData reads the order id from the intent and then runs three steps in a fixed order: the
 * layout manager and DelegateAdapter are set up first, the sections that need that adapter are
 * added next, and the request that fills their lists runs last. Each section adapter shares a list
 * with this activity. When the response arrives, the lists are cleared and refilled in place, and
 * then every section is told to redraw. Tapping an item in the goods section opens its detail
 * screen, and the back view closes the activity.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.OrderDetailModel;
import com.calnozo.app.model.entity.OrderDetailResponse;
import com.calnozo.app.model.entity.OrderGoods;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.adapter.OrderDetailAddressAdapter;
import com.calnozo.app.ui.adapter.OrderDetailDeliveryModeAdapter;
import com.calnozo.app.ui.adapter.OrderDetailInfoAdapter;
import com.calnozo.app.ui.adapter.OrderDetailParameterAdapter;
import com.calnozo.app.ui.adapter.OrderDetailScheduleAdapter;
import com.calnozo.app.ui.adapter.OrderGoodsRecyclerAdapter;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    /**
     * This is the intent extra key for the int order id.
     */
    public static final String KEY_ORDER_ID = "ORDER_ID";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * This is the only adapter set on the RecyclerView, and the section adapters are appended to
     * it in the order they appear on screen.
     */
    private DelegateAdapter mDelegateAdapter;
    private OrderDetailModel orderDetailModel;
    private MyProgressDialog progressDialog;

    private OrderDetailAddressAdapter orderDetailAddressAdapter;
    private OrderGoodsRecyclerAdapter orderGoodsRecyclerAdapter;
    private OrderDetailScheduleAdapter orderDetailScheduleAdapter;
    private OrderDetailDeliveryModeAdapter orderDetailDeliveryModeAdapter;
    private OrderDetailInfoAdapter orderDetailInfoAdapter;
    private OrderDetailParameterAdapter orderDetailParameterAdapter;

    private int orderId;

    /**
     * Each list is passed to its adapter when the adapter is built and is only ever changed in
     * place. Assigning a new list to one of these fields would leave the adapter showing the old
     * one.
     */
    private List<OrderDetailResponse.ReceiveAddressBean> orderAddressList;
    private List<OrderGoods> orderGoodsList;
    private List<OrderDetailResponse.OrderScheduleBean> orderScheduleBeanList;
    private List<OrderDetailResponse.ShippingInfoBean> shippingInfoBeanList;
    private List<OrderDetailResponse.OrderInfoBean> orderInfoBeans;
    private List<OrderDetailResponse.OrderDetailBean> orderDetailBeans;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the extra is missing, orderId is -1, and that value is still sent in the request.
        orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        orderDetailModel = new OrderDetailModel();
        progressDialog = new MyProgressDialog(this);

        // initRecyclerViewData needs mDelegateAdapter, and the onNext handler in requestData needs
        // the lists, so these three calls must stay in this order.
        initRecyclerViewSetting();
        initRecyclerViewData();
        requestData();
    }

    private void initRecyclerViewSetting() {
        VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(mViewPool);
        // This allows up to 15 recycled holders of view type 0 in a pool owned by this
        // RecyclerView alone.
        mViewPool.setMaxRecycledViews(0, 15);
        mDelegateAdapter = new DelegateAdapter(mLayoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initRecyclerViewData() {
        // Clearing first removes any sections already added, so a second call does not create
        // duplicate sections.
        mDelegateAdapter.clear();

        // The sections stack in the order they are added: schedule, delivery mode, address, goods,
        // info, then parameters.
        orderScheduleBeanList = new ArrayList<>();
        orderDetailScheduleAdapter = new OrderDetailScheduleAdapter(this, new LinearLayoutHelper(), orderScheduleBeanList);
        mDelegateAdapter.addAdapter(orderDetailScheduleAdapter);

        shippingInfoBeanList = new ArrayList<>();
        orderDetailDeliveryModeAdapter = new OrderDetailDeliveryModeAdapter(this, new LinearLayoutHelper(), shippingInfoBeanList);
        mDelegateAdapter.addAdapter(orderDetailDeliveryModeAdapter);

        orderAddressList = new ArrayList<>();
        orderDetailAddressAdapter = new OrderDetailAddressAdapter(this, new LinearLayoutHelper(), orderAddressList);
        mDelegateAdapter.addAdapter(orderDetailAddressAdapter);

        orderGoodsList = new ArrayList<>();
        orderGoodsRecyclerAdapter = new OrderGoodsRecyclerAdapter(this, new LinearLayoutHelper(), orderGoodsList);
        // The tapped item's goods id, its fromshop value mapped through StoreType, and its spec
        // key name are passed on to GoodsDetailActivity.
        orderGoodsRecyclerAdapter.setOnClickListener(goodsListBean ->
                startActivity(new Intent(OrderDetailActivity.this, GoodsDetailActivity.class)
                        .putExtra("goodsId", goodsListBean.getGoods_id())
                        .putExtra("storeType", StoreType.getStoreType(goodsListBean.getFromshop()))
                        .putExtra("storeSpecKeyName", goodsListBean.getSpec_key_name())
                ));
        mDelegateAdapter.addAdapter(orderGoodsRecyclerAdapter);

        orderInfoBeans = new ArrayList<>();
        LinearLayoutHelper l1 = new LinearLayoutHelper();
        // The info section, and the parameter section below it, each get an 8 dp top gap and no
        // side or bottom margin.
        l1.setMargin(0, DensityUtils.dp2px(this, 8), 0, 0);
        orderDetailInfoAdapter = new OrderDetailInfoAdapter(this, l1, orderInfoBeans);
        mDelegateAdapter.addAdapter(orderDetailInfoAdapter);

        orderDetailBeans = new ArrayList<>();
        LinearLayoutHelper l2 = new LinearLayoutHelper();
        l2.setMargin(0, DensityUtils.dp2px(this, 8), 0, 0);
        orderDetailParameterAdapter = new OrderDetailParameterAdapter(this, l2, orderDetailBeans);
        mDelegateAdapter.addAdapter(orderDetailParameterAdapter);
    }

    private void requestData() {
        // The request runs on the io scheduler. Because doOnSubscribe comes before
        // subscribeOn(mainThread), the dialog is shown on the main thread. doFinally hides the
        // dialog whether the stream completes, fails or is disposed. The compose step ties the
        // subscription to the activity's destroy event.
        orderDetailModel
                .post(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<OrderDetailResponse>() {
                    @Override
                    public void onNext(OrderDetailResponse response) {
                        // The address, shipping info and order info are single objects, so each is
                        // wrapped as a one-item list. The goods, schedule and detail lists are
                        // replaced with the full lists from the response.
                        orderAddressList.clear();
                        orderAddressList.add(response.getReceive_address());

                        orderGoodsList.clear();
                        orderGoodsList.addAll(response.getGoods_list());

                        orderScheduleBeanList.clear();
                        orderScheduleBeanList.addAll(response.getOrder_schedule());

                        shippingInfoBeanList.clear();
                        shippingInfoBeanList.add(response.getShipping_info());

                        orderInfoBeans.clear();
                        orderInfoBeans.add(response.getOrder_info());

                        orderDetailBeans.clear();
                        orderDetailBeans.addAll(response.getOrder_detail());

                        // All the lists are filled before any section is notified, so no adapter
                        // redraws from a list that is only partly updated.
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Every section is fully refreshed, since the old and new contents are not compared.
     */
    private void notifyDataSetChanged() {
        orderDetailAddressAdapter.notifyDataSetChanged();
        orderGoodsRecyclerAdapter.notifyDataSetChanged();
        orderDetailScheduleAdapter.notifyDataSetChanged();
        orderDetailDeliveryModeAdapter.notifyDataSetChanged();
        orderDetailInfoAdapter.notifyDataSetChanged();
        orderDetailParameterAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back_view)
    public void onViewClicked(View view) {
        // Only back_view is bound to this method, so every other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }
}
