/*
 * Shows the delivery address on the confirm-order screen as a vlayout delegate section, with one
 * row per DefaultAddressBean in the given list. The caller supplies the LayoutHelper that places
 * the section and may register an OnClickListener. Each bound row shows either a no-address
 * placeholder or the consignee, phone and address. Tapping a row forwards a bare click to the
 * listener. The list is held by reference, so getItemCount and getItem read its current contents.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.ConfirmOrderResponse;

import java.util.List;

public class ConfirmOrderAddressAdapter extends DelegateAdapter.Adapter<ConfirmOrderAddressAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private OnClickListener onClickListener;
    private List<ConfirmOrderResponse.DefaultAddressBean> list;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ConfirmOrderAddressAdapter(Context context, LayoutHelper layoutHelper, List<ConfirmOrderResponse.DefaultAddressBean> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout asks each delegate for its LayoutHelper; returning the one given to the
        // constructor lets the caller decide how this section is laid out.
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_address, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConfirmOrderResponse.DefaultAddressBean item = getItem(position);
        // An address_id of 0 marks that there is no address, so only the placeholder is visible.
        // The name, phone and address texts are left untouched because their container is hidden.
        if (item.getAddress_id() == 0) {
            holder.noAddressView.setVisibility(View.VISIBLE);
            holder.hasAddressView.setVisibility(View.GONE);
        } else {
            holder.noAddressView.setVisibility(View.GONE);
            holder.hasAddressView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.getConsignee());
            holder.phoneView.setText(item.getMobile());
            holder.addressView.setText(item.getAddress_name());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read when the tap happens, so a listener set after binding still
                // receives clicks; if none is set, taps are ignored.
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ConfirmOrderResponse.DefaultAddressBean getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return list.get(position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_address_view)
        TextView noAddressView;
        @BindView(R.id.name_view)
        TextView nameView;
        @BindView(R.id.phone_view)
        TextView phoneView;
        @BindView(R.id.address_view)
        TextView addressView;
        @BindView(R.id.has_address_view)
        LinearLayout hasAddressView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
