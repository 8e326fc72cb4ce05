/*
 * Shows the upper part of a goods detail screen: an auto-scrolling image banner with dot
 * indicators, the goods name, a points figure for one of three store types, a struck-through
 * original price, the selected spec, and a child fragment that loads the detail content. Callers
 * build it through newInstance with a StoreType and set the slide listener before initData runs,
 * then pass a GoodsInfo to setData once the views are bound. initData picks which of the three
 * price rows is visible. setData fills the texts and banner and adds the detail child fragment
 * into fl_content the first time.
 */
package com.calnozo.app.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseFragment;
import com.calnozo.app.model.entity.GoodsInfo;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.adapter.BannerAdapter;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.widget.SlideDetailsLayout;

import java.util.List;

/**
 * description: 商品详情介绍
 */


public class MallGoodsProductFragment extends BaseFragment {

    public static final String KEY_STORE_TYPE = "storeType";
    @BindView(R.id.mAutoScrollViewPager)
    AutoScrollViewPager mAutoScrollViewPager;
    @BindView(R.id.llPoint)
    LinearLayout llPoint;

    @BindView(R.id.goods_name_view)
    TextView goodsNameView;
    @BindView(R.id.chaoying_score_view)
    TextView chaoyingScoreView;
    @BindView(R.id.chaoying_view)
    LinearLayout chaoyingView;
    @BindView(R.id.integral_score_view)
    TextView integralScoreView;
    @BindView(R.id.integral_view)
    LinearLayout integralView;
    @BindView(R.id.coupon_score_view)
    TextView couponScoreView;
    @BindView(R.id.coupon_price_view)
    TextView couponPriceView;
    @BindView(R.id.coupon_view)
    LinearLayout couponView;

    @BindView(R.id.old_price_view)
    TextView oldPriceView;
    @BindView(R.id.sv_switch)
    SlideDetailsLayout svSwitch;
    @BindView(R.id.look_detail_view)
    TextView lookDetailView;
    @BindView(R.id.selected_spec_view)
    TextView selectedSpecView;
    @BindView(R.id.spec_view)
    RelativeLayout specView;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private MallGoodsDetailFragment mallGoodsDetailFragment;
    private OnFragmentClickListener onFragmentClickListener;
    private SlideDetailsLayout.OnSlideDetailsListener onSlideDetailsListener;

    /**
     * Puts the store type in the arguments bundle so initData can read it back; a null storeType
     * leaves the three price rows at their layout visibility and attaches no slide listener.
     */
    public static MallGoodsProductFragment newInstance(StoreType storeType) {
        MallGoodsProductFragment fragment = new MallGoodsProductFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_STORE_TYPE, storeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_product, null);
    }

    public void setOnFragmentClickListener(OnFragmentClickListener onFragmentClickListener) {
        this.onFragmentClickListener = onFragmentClickListener;
    }

    public void setOnSlideDetailsListener(SlideDetailsLayout.OnSlideDetailsListener onSlideDetailsListener) {
        this.onSlideDetailsListener = onSlideDetailsListener;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments is expected to be non-null, which holds when the fragment was built through
        // newInstance.
        StoreType storeType = (StoreType) getArguments().getSerializable(KEY_STORE_TYPE);
        if (storeType != null) {
            // Only the row matching the type is made visible; the other two keep whatever
            // visibility the layout gives them.
            switch (storeType) {
                case CHAOYING:
                    chaoyingView.setVisibility(View.VISIBLE);
                    break;
                case INTEGRAL:
                    integralView.setVisibility(View.VISIBLE);
                    break;
                case COUPON:
                    couponView.setVisibility(View.VISIBLE);
                    break;
            }

            // The field is read at this moment, so setOnSlideDetailsListener must be called before
            // initData for the sliding layout to report to that listener.
            svSwitch.setOnSlideDetailsListener(onSlideDetailsListener);
        }
    }

    /**
     * Needs the bound views and a non-null goodsInfo; it can be called again with new data,
     * replacing the texts and banner.
     */
    public void setData(GoodsInfo goodsInfo) {
        //轮播图
        setBanner(goodsInfo.getGoods_images());

        //商品名称，3种兑换积分
        goodsNameView.setText(goodsInfo.getGoods_name());
        chaoyingScoreView.setText(goodsInfo.getYfintergral());
        integralScoreView.setText(goodsInfo.getIntergral());
        couponScoreView.setText(goodsInfo.getCoupon());
        // The coupon price goes through the coupon_price_num format string, so the specifier in
        // that resource must accept the value from getCoupon_sale.
        couponPriceView.setText(String.format(getString(R.string.coupon_price_num), goodsInfo.getCoupon_sale()));

        //原价
        oldPriceView.setText(String.format(getString(R.string.price_num), goodsInfo.getShop_price()));
        oldPriceView.getPaint().setAntiAlias(true);//防止出现锯齿
        // OR-ing the strike-through flag into the current flags keeps the other paint flags, such
        // as the anti-alias set just above, and draws a line through the original price.
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //图文详情
        if (mallGoodsDetailFragment == null) {
            mallGoodsDetailFragment = MallGoodsDetailFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, mallGoodsDetailFragment).commitAllowingStateLoss();
        }
        mallGoodsDetailFragment.loadUrl(goodsInfo.getGoods_content());
    }

    public void setSelectedSpec(String selectedSpec){
        selectedSpecView.setText(selectedSpec);
    }

    /**
     * 设置轮播图和指示器
     */
    private void setBanner(List<String> bannerBeanList) {
        // The adapter gets the path list as given; an empty list gives no pages and no dots.
        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), bannerBeanList);
        bannerAdapter.setOnViewListener(new BannerAdapter.OnViewListener() {
            @Override
            public void toLookPic(int index) {

            }
        });
        mAutoScrollViewPager.setAdapter(bannerAdapter);
        mAutoScrollViewPager.startAutoScroll();
        // The interval is in milliseconds, so pages turn every 4 seconds.
        mAutoScrollViewPager.setInterval(4000);

        //指示器
        llPoint.removeAllViews();
        // One 6dp square dot with an 8dp left margin per image, and only dot 0 starts selected to
        // match the first page; clearing llPoint first keeps dots from piling up when setData runs
        // again.
        for (int i = 0; i < bannerBeanList.size(); i++) {
            View view = new View(getContext());
            int width = DensityUtils.dp2px(getContext(), 6);
            int height = DensityUtils.dp2px(getContext(), 6);
            int leftMargin = DensityUtils.dp2px(getContext(), 8);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.leftMargin = leftMargin;
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.point);
            view.setSelected(i == 0);
            llPoint.addView(view);
        }

        //轮播图切换点变化
        mAutoScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects the dot whose index equals the new page and clears the rest, e.g. page 2
                // of 4 selects the third dot; this relies on the dot count matching the page
                // count.
                for (int i = 0; i < llPoint.getChildCount(); i++) {
                    View pointView = llPoint.getChildAt(i);
                    pointView.setSelected(position == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto scrolling is restarted here and stopped in onPause, so the banner does not turn
        // pages while the fragment is paused.
        mAutoScrollViewPager.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAutoScrollViewPager.stopAutoScroll();
    }

    @OnClick({R.id.spec_view, R.id.look_detail_view})
    public void onViewClicked(View view) {
        // A spec tap is forwarded to the registered listener only if one is set; a tap on the
        // detail link calls smoothOpen on the sliding layout.
        switch (view.getId()) {
            case R.id.spec_view:
                if (onFragmentClickListener != null) {
                    onFragmentClickListener.onSpecClick();
                }
                break;
            case R.id.look_detail_view:
                svSwitch.smoothOpen(true);
                break;
        }
    }


    /**
     * Callback the host implements to handle taps on the spec row.
     */
    public interface OnFragmentClickListener {
        void onSpecClick();
    }
}
