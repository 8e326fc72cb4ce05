/*
 * Renders a single row for choosing Alipay or WeChat Pay and keeps the current choice in the
 * payType field. Tapping either option overwrites that field, reports it to the optional
 * OnClickListener and redraws the row. onBindViewHolder then marks the matching option as
 * selected.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.PayType;

public class ConfirmOrderPayTypeAdapter extends DelegateAdapter.Adapter<ConfirmOrderPayTypeAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private OnClickListener onClickListener;
    private PayType payType;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ConfirmOrderPayTypeAdapter(Context context, LayoutHelper layoutHelper, PayType payType) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // May be null or a PayType constant; with null, neither marker is selected until the user
        // taps an option.
        this.payType = payType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_pay_type, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Listeners are set again on every bind, and each call replaces the previous listener, so
        // a holder never stacks handlers.
        holder.alipayView.setOnClickListener(view -> {
            payType = PayType.ALIPAY;
            if (onClickListener != null) {
                onClickListener.onClick(payType);
            }
            // notifyDataSetChanged triggers a rebind, which is what moves the selection marker;
            // without it the previously chosen option would stay highlighted.
            notifyDataSetChanged();
        });
        holder.wxpayView.setOnClickListener(view -> {
            payType = PayType.WXPAY;
            if (onClickListener != null) {
                onClickListener.onClick(payType);
            }
            notifyDataSetChanged();
        });

        // For example, after a tap on alipayView payType is ALIPAY, so selectAlipayView is
        // selected and selectWxpayView is cleared.
        holder.selectAlipayView.setSelected(payType == PayType.ALIPAY);
        holder.selectWxpayView.setSelected(payType == PayType.WXPAY);
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever payType holds.
        return 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_wxpay_view)
        ImageView selectWxpayView;
        @BindView(R.id.wxpay_view)
        LinearLayout wxpayView;
        @BindView(R.id.select_alipay_view)
        ImageView selectAlipayView;
        @BindView(R.id.alipay_view)
        LinearLayout alipayView;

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
        void onClick(PayType payType);
    }
}
