/*
 * Shows the order's price summary as a vlayout delegate section, pairing the PriceInfoBean and
 * UserInfoBean at the same index of two lists. Each row shows the postage plus three required
 * totals (yfintergral, intergral and coupon). It flags each total that exceeds the user's balance
 * of the same kind. Taps on the three total containers go to separate methods of the optional
 * OnClickListener. Both lists are held by reference, so the row count follows their current sizes.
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

public class ConfirmOrderPriceAdapter extends DelegateAdapter.Adapter<ConfirmOrderPriceAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private OnClickListener onClickListener;
    /**
     * Paired with userInfoBeans by index; entries past the length of the shorter list are never
     * shown.
     */
    private List<ConfirmOrderResponse.PriceInfoBean> priceInfoBeans;
    private List<ConfirmOrderResponse.UserInfoBean> userInfoBeans;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ConfirmOrderPriceAdapter(Context context, LayoutHelper layoutHelper, List<ConfirmOrderResponse.PriceInfoBean> priceInfoBeans, List<ConfirmOrderResponse.UserInfoBean> userInfoBeans) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.priceInfoBeans = priceInfoBeans;
        this.userInfoBeans = userInfoBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_price, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The three click handlers are attached before the null check below, so they respond even
        // on a row whose data is missing.
        holder.yfintetralView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onYFIntegralClick();
            }
        });
        holder.intetralView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onIntegralClick();
            }
        });
        holder.couponView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onCouponClick();
            }
        });

        // Both items come from the same position, and getItemCount keeps position below both
        // sizes. The null check therefore only catches null elements stored in the lists.
        ConfirmOrderResponse.PriceInfoBean priceInfoBean = getPriceInfoItem(position);
        ConfirmOrderResponse.UserInfoBean userInfoBean = getUserInfoItem(position);
        if (priceInfoBean == null || userInfoBean == null) {
            // Returning early leaves the texts and notices of whatever row this holder showed
            // before.
            return;
        }
        // price_num is used as a format string, with the shipping price as its argument.
        holder.postageView.setText(context.getString(R.string.price_num, priceInfoBean.getShipping_price()));
        holder.yfintetralNumView.setText(String.valueOf(priceInfoBean.getTotal_yfintergral()));
        // Only a strictly greater total shows the notice: a total of 100 against a balance of 80
        // shows it, while 100 against 100 hides it.
        if (priceInfoBean.getTotal_yfintergral() > userInfoBean.getYfintergral()) {
            holder.notSufficientYfintegralView.setVisibility(View.VISIBLE);
        } else {
            holder.notSufficientYfintegralView.setVisibility(View.GONE);
        }
        holder.integralNumView.setText(String.valueOf(priceInfoBean.getTotal_intergral()));
        // This uses the same rule for intergral. The else branch matters because a recycled holder
        // may still show the notice from an earlier row.
        if (priceInfoBean.getTotal_intergral() > userInfoBean.getIntergral()) {
            holder.notSufficientIntegralView.setVisibility(View.VISIBLE);
        } else {
            holder.notSufficientIntegralView.setVisibility(View.GONE);
        }
        holder.couponNumView.setText(String.valueOf(priceInfoBean.getTotal_coupon()));
        if (priceInfoBean.getTotal_coupon() > userInfoBean.getCoupon()) {
            holder.notSufficientCouponView.setVisibility(View.VISIBLE);
        } else {
            holder.notSufficientCouponView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the smaller size; for example, 3 price entries and 2 user entries give 2 rows,
        // and an empty list on either side gives none.
        return priceInfoBeans.size() > userInfoBeans.size() ? userInfoBeans.size() : priceInfoBeans.size();
    }

    public ConfirmOrderResponse.PriceInfoBean getPriceInfoItem(int position) {
        return priceInfoBeans.get(position);
    }

    public ConfirmOrderResponse.UserInfoBean getUserInfoItem(int position) {
        return userInfoBeans.get(position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.postage_view)
        TextView postageView;
        @BindView(R.id.yfintetral_num_view)
        TextView yfintetralNumView;
        @BindView(R.id.not_sufficient_yfintegral_view)
        TextView notSufficientYfintegralView;
        @BindView(R.id.yfintetral_view)
        LinearLayout yfintetralView;
        @BindView(R.id.integral_num_view)
        TextView integralNumView;
        @BindView(R.id.not_sufficient_integral_view)
        TextView notSufficientIntegralView;
        @BindView(R.id.intetral_view)
        LinearLayout intetralView;
        @BindView(R.id.coupon_num_view)
        TextView couponNumView;
        @BindView(R.id.not_sufficient_coupon_view)
        TextView notSufficientCouponView;
        @BindView(R.id.coupon_view)
        LinearLayout couponView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Each method reports a tap on one total's container and takes no arguments.
     */
    public interface OnClickListener {
        void onYFIntegralClick();

        void onIntegralClick();

        void onCouponClick();
    }
}
