/*
 * Shopping-cart screen that loads the cart items, lets the user tick items, change quantities or
 * delete them, and shows the total of the ticked items. The item list and the ticked-id list are
 * created once in initData and shared by reference with CartListAdapter, so changing either and
 * calling notifyDataSetChanged redraws the rows. Each quantity change or deletion goes to
 * CartSetModel and, on success, posts event code 7. onEvent answers that code by reloading the
 * whole cart, which also recomputes the total. Pay gathers the ticked items into order requests
 * for ConfirmOrderActivity.
 */
package com.calnozo.app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CartListModel;
import com.calnozo.app.model.CartSetModel;
import com.calnozo.app.model.entity.CartGoods;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.adapter.CartListAdapter;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_view)
    ImageView selectView;
    @BindView(R.id.price_view)
    TextView priceView;
    @BindView(R.id.pay_view)
    TextView payView;
    @BindView(R.id.select_parent_view)
    LinearLayout selectParentView;
    private CartListAdapter mAdapter;
    private List<CartGoods> list;
    private CartSetModel cartSetModel;
    private CartListModel cartListModel;
    private MyProgressDialog progressDialog;
    /**
     * Ticked cart-item ids, not list positions, so ticks survive a reload that reorders or removes
     * items; ids of items no longer in the list simply never match.
     */
    private List<Integer> selectIds;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_shopping_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cartSetModel = new CartSetModel();
        cartListModel = new CartListModel();
        progressDialog = new MyProgressDialog(this);
        selectIds = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter keeps these same two list instances, so they are changed in place and never
        // reassigned.
        mAdapter = new CartListAdapter(list, selectIds);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CartGoods cartGoods = adapter.getItem(position);
            if (cartGoods != null) {
                switch (view.getId()) {
                    case R.id.delete_view:
                        new AlertDialog.Builder(this)
                                .setMessage("很抢手哦~确定删除宝贝？")
                                .setPositiveButton("确定", (dialog, which) -> delete(cartGoods.getId()))
                                .setNegativeButton("取消", (dialog, which) -> {
                                })
                                .show();
                        break;
                    case R.id.select_view:
                        // Toggles one item. The cast makes remove take the id as an object;
                        // without it an id of 3 would remove whatever sits at index 3.
                        if (selectIds.contains(cartGoods.getId())) {
                            selectIds.remove((Integer) cartGoods.getId());
                        } else {
                            selectIds.add(cartGoods.getId());
                        }
                        mAdapter.notifyDataSetChanged();
                        statistics();
                        break;
                    case R.id.minus_num_view:
                        // The quantity buttons send -1 or 1 for the item; the new quantity appears
                        // only after the event-driven reload.
                        edit(cartGoods.getId(), -1);
                        break;
                    case R.id.add_num_view:
                        edit(cartGoods.getId(), 1);
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        requestData();
    }

    private void setEmptyView() {
        // Installed once, on the first successful load, so the placeholder is not attached before
        // any data has arrived; its button opens the home screen.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(EmptyView.builder()
                    .setContext(this)
                    .setImage(R.drawable.shoppingcar_default0_pic)
                    .setText("快去添加喜欢的宝贝进来吧~")
                    .setIsShowGoView(true)
                    .setOnClickListener(() -> startActivity(new Intent(this, HomeActivity.class)))
                    .build());
        }
    }

    private void requestData() {
        // The first subscribeOn runs the request on io. The later subscribeOn(mainThread) decides
        // where doOnSubscribe runs, so the progress dialog is shown on the main thread. doFinally
        // hides it after success, error or disposal.
        cartListModel.post()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<CartGoods>>() {
                    @Override
                    public void onNext(List<CartGoods> cartGoods) {
                        setEmptyView();
                        // Contents are replaced in place because the adapter holds this list;
                        // selectIds is left untouched so ticks carry over.
                        list.clear();
                        list.addAll(cartGoods);
                        mAdapter.notifyDataSetChanged();
                        statistics();
                    }
                });
    }

    private void delete(int id) {
        cartSetModel.delete(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // Code 7 is the value onEvent checks before reloading the cart.
                        EventBusUtil.post(7);
                    }
                });
    }

    private void edit(int id, int num) {
        cartSetModel.edit(id, num)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // Same refresh signal as after a deletion.
                        EventBusUtil.post(7);
                    }
                });
    }

    @OnClick({R.id.back_view, R.id.pay_view, R.id.select_parent_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.pay_view:
                // Ticked items become order requests in cart order, each carrying goods id, spec
                // id, source shop and quantity.
                List<OrderInfoRequest> orderRequests = new ArrayList<>();
                for (CartGoods cartGoods : list) {
                    if (selectIds.contains(cartGoods.getId())) {
                        orderRequests.add(new OrderInfoRequest(cartGoods.getGoods_id(), cartGoods.getSpecId(),
                                cartGoods.getFromshop(), cartGoods.getGoods_num()));
                    }
                }
                // With nothing ticked the user gets a toast and the screen stays open.
                if (orderRequests.size() == 0) {
                    ToastUtil.showToast(getApplicationContext(),"未选择商品");
                    return;
                }
                // The ArrayList is cast so putExtra picks the Serializable overload; IS_FROM_CARD
                // is set to true for this entry point.
                startActivity(new Intent(this, ConfirmOrderActivity.class)
                        .putExtra("ORDER_REQUEST", (Serializable) orderRequests)
                        .putExtra("IS_FROM_CARD", true));
                break;
            case R.id.select_parent_view:
                // Select-all flips the button's state, then rebuilds selectIds from scratch: every
                // current item id when turning on, none when turning off.
                boolean isSelect = !selectView.isSelected();
                selectView.setSelected(isSelect);
                selectIds.clear();
                if (isSelect) {
                    for (CartGoods cartGoods : list) {
                        selectIds.add(cartGoods.getId());
                    }
                }
                mAdapter.notifyDataSetChanged();
                statistics();
                break;
            default:
                break;
        }
    }

    private void statistics() {
        // Only ticked items from a COUPON store add to the total; other store types add nothing.
        double price = 0;
        for (CartGoods cartGoods : list) {
            if (selectIds.contains(cartGoods.getId())) {
                switch (StoreType.getStoreType(cartGoods.getFromshop())) {
                    case COUPON:
                        double couponSale = 0;
                        try {
                            // An unparsable coupon_sale counts as 0 instead of stopping the sum.
                            // Example: quantity 2 at "9.90" and quantity 1 at "abc" give 19.80.
                            couponSale = Double.valueOf(cartGoods.getCoupon_sale());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        price += cartGoods.getGoods_num() * couponSale;
                        break;
                    default:
                        break;
                }
            }
        }
        // The total is rounded to two decimals before it goes into the price_num string.
        priceView.setText(String.format(getString(R.string.price_num), String.format("%.2f", price)));
    }

    @Override
    public void onEvent(Message msg) {
        // The base handler runs first; code 7 is the one event this screen reacts to.
        super.onEvent(msg);
        if (msg.what == 7) {
            requestData();
        }
    }
}
