/*
 * Supplies the home page carousel as a vlayout section. Each of the count items inflates
 * layout_home_banner and binds the whole banner list into an auto-scrolling pager with one
 * indicator dot per banner. The item count comes from the constructor, not from the list, and
 * position is ignored when binding. A tap on a page is passed to the optional
 * OnRecyclerViewListener as the matching Banner, and a page change moves the selected state to the
 * matching dot.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.Banner;
import com.calnozo.app.utils.DensityUtils;

import java.util.List;

/**
 * 主页轮播图
 */
public class HomeBannerLayoutAdapter extends DelegateAdapter.Adapter<HomeBannerLayoutAdapter.BannerLayoutHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private int count = 0;
    private List<Banner> bannerBeanList;


    public HomeBannerLayoutAdapter(Context context, LayoutHelper layoutHelper, int count, List<Banner> bannerBeanList) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.bannerBeanList = bannerBeanList;
    }

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onBannerClick(Banner banner);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, which decides how vlayout places this
        // section.
        return layoutHelper;
    }

    @Override
    public BannerLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_banner, parent, false);
        return new BannerLayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerLayoutHolder holder, int position) {
        setBanner(holder, bannerBeanList);
    }

    @Override
    public int getItemCount() {
        return count;
    }


    private void setBanner(BannerLayoutHolder holder, final List<Banner> bannerBeanList) {
        // With a null or empty list the method returns at once, leaving the pager and dots of the
        // holder as they were.
        if (null == bannerBeanList || bannerBeanList.isEmpty()) {
            return;
        }
        BannerAdapter bannerAdapter = new BannerAdapter(context, bannerBeanList);
        bannerAdapter.setOnViewListener(new BannerAdapter.OnViewListener() {
            @Override
            public void toLookPic(int position) {
                // The field is read at tap time, so a listener set after binding still receives
                // clicks; with none set, the tap is ignored.
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onBannerClick(bannerBeanList.get(position));
                }
            }
        });
        holder.mAutoScrollViewPager.setAdapter(bannerAdapter);

        // 开始自动轮播
        holder.mAutoScrollViewPager.startAutoScroll();
        // 设置轮播周期
        holder.mAutoScrollViewPager.setInterval(4000);


        // Old dots are removed first, because otherwise a rebound holder would gain another full
        // set.
        holder.llPoint.removeAllViews();

        for (int i = 0; i < bannerBeanList.size(); i++) {
            View view = new View(context);
            // Each dot is 6 dp square with an 8 dp left margin; for three banners this adds three
            // dots, with only the first one selected.
            int width = DensityUtils.dp2px(context, 6);
            int height = DensityUtils.dp2px(context, 6);
            int leftMargin = DensityUtils.dp2px(context, 8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.leftMargin = leftMargin;
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.point);
            view.setSelected(i == 0);

            holder.llPoint.addView(view);
        }

        // Clearing first keeps listeners from earlier binds from stacking on the same pager.
        holder.mAutoScrollViewPager.clearOnPageChangeListeners();
        holder.mAutoScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the dot whose index equals position is selected; for position 2 of three
                // dots the third dot is selected, and a position past the last dot selects none.
                for (int i = 0; i < holder.llPoint.getChildCount(); i++) {
                    View view = holder.llPoint.getChildAt(i);

                    view.setSelected(position == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    static class BannerLayoutHolder extends RecyclerView.ViewHolder {
        private AutoScrollViewPager mAutoScrollViewPager;
        private LinearLayout llPoint;

        public BannerLayoutHolder(View itemView) {
            super(itemView);
            mAutoScrollViewPager = itemView.findViewById(R.id.mAutoScrollViewPager);
            llPoint = itemView.findViewById(R.id.llPoint);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }


}
