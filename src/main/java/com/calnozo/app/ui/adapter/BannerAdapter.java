/*
 * Feeds a ViewPager with one full-size ImageView per list item, loading each image through the
 * shared ImageLoader and forwarding taps to an optional listener with the page's position. Items
 * may mix plain address Strings and Banner objects; any other type fails the cast in
 * instantiateItem with a ClassCastException. The list is held by reference, so after changing it
 * the caller must call notifyDataSetChanged, and it must not be null.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.Banner;

import java.util.List;

/**
 * 轮播图：每项一页图片。列表项是图片地址（String）或 Banner（取 ad_code）
 */
public class BannerAdapter extends PagerAdapter {
    private Context context;
    private List<?> list;
    private OnViewListener onViewListener;

    public BannerAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
    }

    /**
     * One page per item, so the indicator can keep one dot per page.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough to match a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Object item = list.get(position);
        String url = item instanceof Banner ? ((Banner) item).getAd_code() : (String) item;
        ImageLoader.getInstance().loadImage(context,
                DefaultImageConfigImpl
                        .builder()
                        .url(url)
                        .imageView(imageView)
                        .build());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so a listener set after the page was built
                // still receives the tap.
                if (onViewListener != null) {
                    onViewListener.toLookPic(position);
                }
            }
        });
        // The view must be added to the container before it is returned, or the pager shows an
        // empty page.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pairs with addView above, so pages the pager discards leave the container and do not
        // pile up.
        container.removeView((View) object);
    }

    /**
     * The position indexes the list given to the constructor.
     */
    public interface OnViewListener {
        void toLookPic(int position);
    }
}
