/*
 * Each bind loads the goods image, prints the goods price struck through, and shows at most one
 * store badge chosen from the goods' fromshop value. It then fills the name, the three cost
 * figures, the member price, the spec text and the quantity. Finally it attaches a click handler
 * that passes the goods to the optional listener. vlayout places the section using the
 * LayoutHelper given at construction.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.OrderGoods;
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

/**
 * vlayout section of an order's goods, one row per goods, drawn like OrderGoodsAdapter. The list
 * is kept by reference, so the caller must notify this adapter after changing it.
 */
public class OrderGoodsRecyclerAdapter extends DelegateAdapter.Adapter<OrderGoodsRecyclerAdapter.Holder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private OnClickListener onClickListener;
    /**
     * Not copied: getItemCount and getItem read it live, so a change made without a notify call
     * leaves the shown rows out of step with the list.
     */
    private List<OrderGoods> list;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OrderGoodsRecyclerAdapter(Context context, LayoutHelper layoutHelper, List<OrderGoods> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderGoods item = getItem(position);
        ImageLoader.getInstance().loadImage(context,
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getGoods_image())
                        .imageView(holder.imageView)
                        .build());

        // The goods price is drawn struck through as the old price.
        holder.oldPriceView.setText(String.format(context.getString(R.string.price_num), item.getGoods_price()));
        // Anti-aliasing keeps the strike line smooth. The strike flag is OR'd into the existing
        // flags so the paint's other settings stay as they were.
        holder.oldPriceView.getPaint().setAntiAlias(true);
        holder.oldPriceView.getPaint().setFlags(holder.oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // All three store badges are hidden first and at most one is shown again, so a recycled row
        // never keeps an earlier badge.
        holder.chaoyingView.setVisibility(View.GONE);
        holder.integralView.setVisibility(View.GONE);
        holder.couponView.setVisibility(View.GONE);
        // There is no default branch, so any store type not listed here leaves all three badges
        // hidden.
        switch (StoreType.getStoreType(item.getFromshop())) {
            case CHAOYING:
                holder.chaoyingView.setVisibility(View.VISIBLE);
                break;
            case INTEGRAL:
                holder.integralView.setVisibility(View.VISIBLE);
                break;
            case COUPON:
                holder.couponView.setVisibility(View.VISIBLE);
                break;
        }

        holder.storeNameView.setText(item.getGoods_name());
        // The three cost figures are set on every row whatever badge is shown, so each view holds
        // this goods' values rather than those of a recycled row.
        holder.chaoyingScoreView.setText(String.valueOf(item.getCost_yfintergral()));
        holder.integralScoreView.setText(String.valueOf(item.getCost_intergral()));
        holder.couponScoreView.setText(String.valueOf(item.getCost_coupon()));
        holder.couponPriceView.setText(String.format(context.getString(R.string.coupon_price_num), item.getMember_goods_price()));
        holder.typeView.setText(item.getSpec_key_name());
        // The quantity is shown as "x" followed by the number; for example, a goods_num of 3
        // displays "x3".
        holder.numView.setText("x" + item.getGoods_num());

        // The listener is read at click time, so one set after binding still fires.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // The item captured at bind time is reported, so a tap passes the goods that
                    // this row was bound to.
                    onClickListener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OrderGoods getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return list.get(position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.old_price_view)
        TextView oldPriceView;
        @BindView(R.id.chaoying_view)
        View chaoyingView;
        @BindView(R.id.integral_view)
        View integralView;
        @BindView(R.id.coupon_view)
        View couponView;
        @BindView(R.id.store_name_view)
        TextView storeNameView;
        @BindView(R.id.chaoying_score_view)
        TextView chaoyingScoreView;
        @BindView(R.id.integral_score_view)
        TextView integralScoreView;
        @BindView(R.id.coupon_score_view)
        TextView couponScoreView;
        @BindView(R.id.coupon_price_view)
        TextView couponPriceView;
        @BindView(R.id.type_view)
        TextView typeView;
        @BindView(R.id.num_view)
        TextView numView;

        public Holder(View itemView) {
            super(itemView);
            // The layout must define all twelve bound ids, or ButterKnife fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击一件商品
     */
    public interface OnClickListener {
        /**
         * Receives the OrderGoods bound to the tapped row.
         */
        void onClick(OrderGoods goods);
    }
}
