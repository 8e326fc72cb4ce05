/*
 * Binds each OrderDetailBean to one inflated title-and-content row, and hands vlayout the
 * LayoutHelper given at construction. The list is kept by reference, so changes to it need a
 * notify call on this adapter. An empty list shows no rows.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
 * This vlayout section shows the order's parameters, one "title  content" row per entry (order
 * number, order time and the like).
 */
public class OrderDetailParameterAdapter extends DelegateAdapter.Adapter<OrderDetailParameterAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<OrderDetailResponse.OrderDetailBean> list;

    public OrderDetailParameterAdapter(Context context, LayoutHelper layoutHelper, List<OrderDetailResponse.OrderDetailBean> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_detail_parameter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderDetailResponse.OrderDetailBean bean = getItem(position);
        // Title and content are set as received, with no "-" fallback, so an empty value shows as
        // a blank cell. Both are set on every bind, so a recycled holder shows no stale text.
        holder.parameterNameView.setText(bean.getTitle());
        holder.parameterView.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OrderDetailResponse.OrderDetailBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
        return list.get(position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.parameter_name_view)
        TextView parameterNameView;
        @BindView(R.id.parameter_view)
        TextView parameterView;

        public Holder(View itemView) {
            super(itemView);
            // Binds both annotated TextViews from itemView, so the layout must define both ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
