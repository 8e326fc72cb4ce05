/*
 * Binds each ShippingInfoBean in the list to one inflated row, and returns the LayoutHelper given
 * at construction so that vlayout's DelegateAdapter can place the section. The list is held by
 * reference and never copied, so a caller that changes it must notify this adapter. An empty list
 * makes the section show no rows.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.OrderDetailResponse;

import java.util.List;

/**
 * This vlayout section shows the order's delivery mode: the shipping name, and the shipping time
 * once the order has been sent.
 */
public class OrderDetailDeliveryModeAdapter extends DelegateAdapter.Adapter<OrderDetailDeliveryModeAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<OrderDetailResponse.ShippingInfoBean> list;

    public OrderDetailDeliveryModeAdapter(Context context, LayoutHelper layoutHelper, List<OrderDetailResponse.ShippingInfoBean> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The caller chooses the layout; this adapter only hands back the helper it was given.
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_detail_delivery_mode, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderDetailResponse.ShippingInfoBean bean = getItem(position);
        // A missing shipping name shows "-", so the mode row is never left blank.
        holder.deliverModeView.setText(TextUtils.isEmpty(bean.getShipping_name()) ? "-" : bean.getShipping_name());
        // The time row shows only once the server gives a shipping time.
        if (TextUtils.isEmpty(bean.getShipping_time())) {
            // GONE rather than INVISIBLE collapses the row. Setting the visibility in both
            // branches on every bind keeps a recycled holder from showing an earlier order's time.
            holder.deliverTimeLl.setVisibility(View.GONE);
        } else {
            holder.deliverTimeLl.setVisibility(View.VISIBLE);
            holder.deliverTimeView.setText(bean.getShipping_time());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OrderDetailResponse.ShippingInfoBean getItem(int position) {
        return list.get(position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.deliver_mode_view)
        TextView deliverModeView;
        @BindView(R.id.deliver_time_view)
        TextView deliverTimeView;
        @BindView(R.id.deliver_time_ll)
        View deliverTimeLl;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills the three annotated fields from itemView, so the layout must
            // contain all three ids or binding fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
