/*
 * Draws the order progress strip as a single-row vlayout section. The whole schedule list is
 * rendered inside that one row, one IconTextLayout per step with its status name and selected
 * state. A background line is then sized by LinearLayout weights so its length scales with the
 * number of steps.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.OrderDetailResponse;
import com.calnozo.app.widget.IconTextLayout;

import java.util.List;

public class OrderDetailScheduleAdapter extends DelegateAdapter.Adapter<OrderDetailScheduleAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<OrderDetailResponse.OrderScheduleBean> list;

    public OrderDetailScheduleAdapter(Context context, LayoutHelper layoutHelper, List<OrderDetailResponse.OrderScheduleBean> list) {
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
        View view=LayoutInflater.from(context).inflate(R.layout.layout_order_detail_schedule,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Clearing first matters because the row is rebound on refresh and through recycling;
        // without it the steps would be appended again on every bind.
        holder.scheduleView.removeAllViews();
        for (OrderDetailResponse.OrderScheduleBean bean:list){
            View childView=LayoutInflater.from(context).inflate(R.layout.item_order_detail_schedule, holder.scheduleView, false);
            IconTextLayout layout=(IconTextLayout) childView.findViewById(R.id.status_view);
            layout.getTextView().setText(bean.getStatus_name());
            layout.setSelected(bean.isIs_selected());
            holder.scheduleView.addView(layout);
        }
        // Each step counts as one weight unit, and the line then gets weightSum - 1. For example,
        // 4 steps give a weightSum of 4 and a line weight of 3, so the line spans three of the
        // four shares.
        holder.bgView.setWeightSum(list.size());

        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.bgLine.getLayoutParams();
        layoutParams.weight=holder.bgView.getWeightSum()-1;
        holder.bgLine.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the list holds; onBindViewHolder does not use position.
        return 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_line)
        View bgLine;
        @BindView(R.id.bg_view)
        LinearLayout bgView;
        @BindView(R.id.schedule_view)
        LinearLayout scheduleView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
