/*
 * Presents the order's money summary as a vlayout section. Each OrderInfoBean in the list becomes
 * one row with goods price, shipping price, three point or coupon totals, and the order amount.
 * The LayoutHelper and list come from the caller, and holders cache their views through
 * ButterKnife.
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

public class OrderDetailInfoAdapter extends DelegateAdapter.Adapter<OrderDetailInfoAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<OrderDetailResponse.OrderInfoBean> list;

    public OrderDetailInfoAdapter(Context context, LayoutHelper layoutHelper, List<OrderDetailResponse.OrderInfoBean> list) {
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
        View view=LayoutInflater.from(context).inflate(R.layout.layout_order_detail_info,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderDetailResponse.OrderInfoBean bean=getItem(position);
        // Prices go through the price_num string resource with the value as its format argument,
        // whereas the three totals below are turned into plain strings with String.valueOf.
        holder.priceView.setText(context.getString(R.string.price_num,bean.getGoods_price()));
        holder.carriageView.setText(context.getString(R.string.price_num,bean.getShipping_price()));
        // If a total is an int, setText(int) would read it as a string resource id; converting it
        // to a String first avoids that.
        holder.yfintetralNumView.setText(String.valueOf(bean.getTotal_yfintergral()));
        holder.integralNumView.setText(String.valueOf(bean.getTotal_intergral()));
        holder.couponNumView.setText(String.valueOf(bean.getTotal_coupon()));
        holder.totalPriceView.setText(context.getString(R.string.price_num,bean.getOrder_amount()));
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list hides the section. getItem indexes the
        // same list, and a position outside it throws.
        return list.size();
    }

    public OrderDetailResponse.OrderInfoBean getItem(int position){
        return list.get(position);
    }


    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.price_view)
        TextView priceView;
        @BindView(R.id.carriage_view)
        TextView carriageView;
        @BindView(R.id.yfintetral_num_view)
        TextView yfintetralNumView;
        @BindView(R.id.integral_num_view)
        TextView integralNumView;
        @BindView(R.id.coupon_num_view)
        TextView couponNumView;
        @BindView(R.id.total_price_view)
        TextView totalPriceView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
