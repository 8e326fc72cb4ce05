/*
 * Supplies one home page section per HomeContent entry under the fixed title 购物券商城. Each section
 * shows a clickable header, a banner image and a vertical nested list of the entry's goods through
 * CouponGoodsListAdapter. The bound entry is list.get(position), matching the count that
 * getItemCount reports. Header, banner and goods taps are forwarded to the optional
 * OnRecyclerViewListener and ignored when it is unset.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.Banner;
import com.calnozo.app.model.entity.Goods;
import com.calnozo.app.model.entity.HomeContent;

import java.util.List;

/**
 * 主页购物卷专区
 */
@Deprecated
public class HomeCouponLayoutAdapter extends DelegateAdapter.Adapter<HomeCouponLayoutAdapter.LayoutHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<HomeContent> list;

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * One callback per tap target: banner image, single goods row, and the header leading to more
     * goods.
     */
    public interface OnRecyclerViewListener {
        void onBannerClick(Banner banner);

        void onItemClick(Goods goods);

        void onMoreClick();
    }

    public HomeCouponLayoutAdapter(Context context, LayoutHelper layoutHelper, List<HomeContent> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public LayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView can add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_content, parent, false);
        return new LayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(LayoutHolder holder, int position) {
        holder.titleTv.setText("购物券商城");
        // The listener field is checked when the tap happens, not when the item is bound.
        holder.titleLayout.setOnClickListener(view -> {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onMoreClick();
            }
        });

        HomeContent homeContent = list.get(position);

        // The entry's banner must be present, as getBanner() is dereferenced directly; its ad_code
        // serves as the image URL.
        ImageLoader.getInstance().loadImage(context,
                DefaultImageConfigImpl
                        .builder()
                        .url(homeContent.getBanner().getAd_code())
                        .imageView(holder.imageView)
                        .build());

        holder.imageView.setOnClickListener(view -> {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onBannerClick(homeContent.getBanner());
            }
        });

        // Each bind creates its own inner adapter over this entry's goods, replacing whatever a
        // recycled holder showed.
        CouponGoodsListAdapter goodsListAdapter = new CouponGoodsListAdapter(homeContent.getGoods());

        goodsListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (onRecyclerViewListener != null) {
                // getItem(i) looks up the tapped goods inside this entry's list, not the section
                // position.
                onRecyclerViewListener.onItemClick(baseQuickAdapter.getItem(i));
            }
        });

        // The layout manager is replaced on every bind. Over-scroll is turned off and focus in
        // touch mode is refused, so the inner list neither glows at its edges nor steals focus.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        holder.mRecyclerView.setFocusableInTouchMode(false);
        holder.mRecyclerView.setAdapter(goodsListAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * View references of one section, resolved once per inflated layout.
     */
    static class LayoutHolder extends RecyclerView.ViewHolder {
        RelativeLayout titleLayout;
        TextView titleTv;
        ImageView imageView;
        RecyclerView mRecyclerView;

        public LayoutHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.titleLayout);
            titleTv = itemView.findViewById(R.id.titleTv);
            imageView = itemView.findViewById(R.id.imageView);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }


}
