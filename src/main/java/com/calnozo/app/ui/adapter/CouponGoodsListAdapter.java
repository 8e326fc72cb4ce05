/*
 * Fills each coupon goods row with the product image, name, coupon value, coupon price and a
 * struck-through original price. BaseQuickAdapter inflates item_list_coupon_goods for every item
 * and calls convert with that row's holder and its Goods.
 */
package com.calnozo.app.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.Goods;

import java.util.List;

/**
 * 优惠券商品列表适配器
 */
@Deprecated
public class CouponGoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public CouponGoodsListAdapter(List<Goods> data) {
        super(R.layout.item_list_coupon_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // The image is loaded through the shared ImageLoader, using a default config built from
        // the goods' original image URL.
        ImageView imageView = helper.getView(R.id.image_view);
        // 图片
        ImageLoader.getInstance().loadImage(mContext, DefaultImageConfigImpl
                .builder()
                .url(item.getOriginal_img())
                .imageView(imageView)
                .build());

        // 商品名称
        TextView storeNameView = helper.getView(R.id.store_name_view);
        storeNameView.setText(item.getGoods_name());

        TextView scoreView = helper.getView(R.id.score_view);
        scoreView.setText(item.getCoupon());

        // 优惠价格
        TextView couponPriceView = helper.getView(R.id.coupon_price_view);
        // coupon_price_num is a format string, filled with coupon_sale by String.format.
        couponPriceView.setText(String.format(mContext.getString(R.string.coupon_price_num), item.getCoupon_sale()));

        // 原价价格
        TextView oldPriceView = helper.getView(R.id.old_price_view);
        oldPriceView.setText(String.format(mContext.getString(R.string.price_num), item.getShop_price()));
        oldPriceView.getPaint().setAntiAlias(true);//抗锯齿
        // ORing keeps the paint's existing flags, including the anti-aliasing set just above;
        // assigning the strike-through flag alone would drop them.
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 加上删除线
    }
}
