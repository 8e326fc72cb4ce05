/*
 * Binds one order row. The header text and which of the cancel, pay, confirm and delete buttons
 * show are chosen from the order status, and a summary line is formatted from the goods count and
 * amounts. The order's goods are shown in a nested list backed by its own OrderGoodsAdapter. Taps
 * on the four buttons go through the base adapter's child-click mechanism, while a tap on a nested
 * goods row is forwarded through OnClickItemListener together with its parent Order.
 */
package com.calnozo.app.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.Order;
import com.calnozo.app.model.entity.OrderGoods;
import com.calnozo.app.model.entity.OrderType;

import java.util.List;

public class OrderItemListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    public OrderItemListAdapter(List<Order> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Order item) {
        // All four action buttons are set to GONE first because rows are recycled. Without this, a
        // row reused from an unpaid order would still show pay and cancel for, say, a completed
        // order. The branches below only switch on the buttons their status needs.
        helper.setGone(R.id.cancel, false)
                .setGone(R.id.pay, false)
                .setGone(R.id.ok, false)
                .setGone(R.id.delete, false);
        // The status is compared with each OrderType value in turn. A status matching none of them
        // gets the fallback text and no buttons.
        if (item.getStatus() == OrderType.READY_PAY.value()) {
            helper.setText(R.id.type_view, "等待买家付款")
                    .setVisible(R.id.cancel, true)
                    .setVisible(R.id.pay, true);
        } else if (item.getStatus() == OrderType.READY_SEND.value()) {
            helper.setText(R.id.type_view, "等待卖家发货");
        } else if (item.getStatus() == OrderType.READY_GET.value()) {
            helper.setText(R.id.type_view, "卖家已发货")
                    .setVisible(R.id.ok, true);
        } else if (item.getStatus() == OrderType.COMPLETE.value()) {
            helper.setText(R.id.type_view, "交易成功");
        } else if (item.getStatus() == OrderType.CLOSE.value()) {
            helper.setText(R.id.type_view, "交易关闭")
                    .setVisible(R.id.delete, true);
        } else {
            helper.setText(R.id.type_view, "未知类型");
        }
        // Listeners are registered for all four buttons even when they are hidden. The summary
        // passes goods count, total amount and shipping price to the order_statistics format in
        // that argument order.
        helper.addOnClickListener(R.id.cancel)
                .addOnClickListener(R.id.pay)
                .addOnClickListener(R.id.ok)
                .addOnClickListener(R.id.delete)
                .setText(R.id.statistics_view, String.format(mContext.getString(R.string.order_statistics),
                        item.getGoods_count(), item.getTotal_amount(), item.getShipping_price()));
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A new inner adapter and layout manager are created on every bind, so the nested list
        // always shows this order's goods_list rather than a recycled row's.
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(item.getGoods_list());
        // The lambda captures this row's Order, so the listener receives both the parent order and
        // the tapped goods. Nothing is sent if there is no item at the position or no listener is
        // set.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OrderGoods orderGoods = adapter1.getItem(position);
            if (orderGoods == null) return;
            if (onClickItemListener != null)
                onClickItemListener.onItemClick(item, orderGoods);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Public, and also settable through setOnClickItemListener. While it is null, nested goods
     * taps are ignored.
     */
    public OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onItemClick(Order order, OrderGoods orderGood);
    }
}
