/*
 * Supplies the receiving-address block of the order detail page as one vlayout DelegateAdapter
 * section. The caller passes the context, the LayoutHelper that places this section and the
 * address list, and each list entry becomes one row showing consignee, mobile and address. Views
 * are looked up once per holder through ButterKnife and reused on every bind.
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

public class OrderDetailAddressAdapter extends DelegateAdapter.Adapter<OrderDetailAddressAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<OrderDetailResponse.ReceiveAddressBean> list;

    public OrderDetailAddressAdapter(Context context, LayoutHelper layoutHelper, List<OrderDetailResponse.ReceiveAddressBean> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides how the
        // DelegateAdapter lays out this section.
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself; passing parent
        // still lets the layout's params be resolved.
        View view=LayoutInflater.from(context).inflate(R.layout.layout_order_detail_address,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderDetailResponse.ReceiveAddressBean bean=getItem(position);
        holder.nameView.setText(bean.getConsignee());
        holder.phoneView.setText(bean.getMobile());
        holder.addressView.setText(bean.getAddress());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference and must not be null; row count follows its size, so an
        // empty list shows no rows.
        return list.size();
    }

    public OrderDetailResponse.ReceiveAddressBean getItem(int position){
        return list.get(position);
    }


    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_view)
        TextView nameView;
        @BindView(R.id.phone_view)
        TextView phoneView;
        @BindView(R.id.address_view)
        TextView addressView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
