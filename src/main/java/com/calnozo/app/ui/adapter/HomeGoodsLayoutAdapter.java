/*
 * Supplies one home page section per HomeContent entry for a single store type fixed at
 * construction, covering the 超英, 积分, 购物券 and 双迪 shops. The store type sets the section title and
 * the inner list: INTEGRAL goods scroll horizontally through IntegralHorizontalAdapter, and all
 * other types list vertically through GoodsListAdapter. The banner image appears only when the
 * entry has a banner with a non-empty ad_code. Header, banner and goods taps are reported through
 * the optional OnRecyclerViewListener and dropped when none is set.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

/**
 * 主页 超英 积分 购物卷 双迪
 */
public class HomeGoodsLayoutAdapter extends DelegateAdapter.Adapter<HomeGoodsLayoutAdapter.LayoutHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<HomeContent> list;
    /**
     * Chosen once per adapter; it must not be null, since onBindViewHolder switches on it.
     */
    private StoreType storeType;

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onBannerClick(Banner banner);

        void onItemClick(Goods goods);

        void onMoreClick();
    }

    public HomeGoodsLayoutAdapter(Context context, LayoutHelper layoutHelper, StoreType storeType, List<HomeContent> list) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.storeType = storeType;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public LayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_content, parent, false);
        return new LayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(LayoutHolder holder, int position) {
        // Each known type writes its own title; a value matching no case leaves whatever text the
        // title view already had.
        switch (storeType) {
            case CHAOYING:
                holder.titleTv.setText("超英商城");
                break;
            case INTEGRAL:
                holder.titleTv.setText("积分商城");
                break;
            case COUPON:
                holder.titleTv.setText("购物券商城");
                break;
            case SHUANGDI:
                holder.titleTv.setText("双迪商城");
                break;
            default:
                break;
        }

        holder.titleLayout.setOnClickListener(view -> {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onMoreClick();
            }
        });

        HomeContent homeContent = list.get(position);

        // Checking for both a null banner and an empty ad_code lets entries without a banner still
        // bind; for example, a banner whose ad_code is empty hides the image view.
        if (homeContent.getBanner() != null && !TextUtils.isEmpty(homeContent.getBanner().getAd_code())) {
            // The view is made visible again because a recycled holder may have been hidden by an
            // earlier entry without a banner.
            holder.imageView.setVisibility(View.VISIBLE);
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
        } else {
            // A click listener from an earlier bind can stay set, but a GONE view receives no
            // taps.
            holder.imageView.setVisibility(View.GONE);
        }

        // INTEGRAL is the only type with a horizontal row of goods; every other type, SHUANGDI
        // included, takes the vertical branch.
        if (storeType == StoreType.INTEGRAL) {
            IntegralHorizontalAdapter goodsListAdapter = new IntegralHorizontalAdapter(homeContent.getGoods());

            // i is the index inside this entry's goods, so the tapped Goods is reported, not the
            // section.
            goodsListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(baseQuickAdapter.getItem(i));
                }
            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Horizontal orientation lets the integral goods scroll sideways within the section.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            holder.mRecyclerView.setLayoutManager(linearLayoutManager);
            holder.mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            holder.mRecyclerView.setFocusableInTouchMode(false);
            holder.mRecyclerView.setAdapter(goodsListAdapter);
        } else {
            // GoodsListAdapter picks badges and prices from each goods item's own shop,
            // independently of storeType.
            GoodsListAdapter goodsListAdapter = new GoodsListAdapter(homeContent.getGoods());

            goodsListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(baseQuickAdapter.getItem(i));
                }
            });

            // A new vertical layout manager and adapter are set on every bind, replacing any from
            // a previous entry.
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            holder.mRecyclerView.setFocusableInTouchMode(false);
            holder.mRecyclerView.setAdapter(goodsListAdapter);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * View references of one section, looked up once per inflated layout_home_content.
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
