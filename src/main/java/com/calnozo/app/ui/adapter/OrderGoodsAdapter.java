/*
 * Lists the goods of an order, one per row. convert loads the product image, shows the goods price
 * struck through, and reveals only the cost marker that matches the item's store type. It then
 * fills in the name, the three cost values, coupon price, spec text and quantity.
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
import com.calnozo.app.model.entity.OrderGoods;
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

/**
 * 订单中的商品列表
 */

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoods,BaseViewHolder> {
    public OrderGoodsAdapter(List<OrderGoods> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoods item) {
        ImageView imageView = helper.getView(R.id.image_view);
        ImageLoader.getInstance().loadImage(imageView.getContext(),
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getGoods_image())
                        .imageView(imageView)
                        .build());

            TextView oldPriceView = helper.getView(R.id.old_price_view);
            oldPriceView.setText(String.format(mContext.getString(R.string.price_num), item.getGoods_price()));
            oldPriceView.getPaint().setAntiAlias(true);//抗锯齿
            // OR-ing the flag keeps the paint's existing flags and makes repeat binds on a
            // recycled view harmless.
            oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        // setGone(id, false) sets the view GONE, so all three markers are hidden before the switch
        // uses setVisible to show one. The reset is needed because a recycled holder keeps the
        // markers of its last item, and a store type outside the three cases leaves all three
        // hidden.
        helper.setGone(R.id.chaoying_view,false);
        helper.setGone(R.id.integral_view,false);
        helper.setGone(R.id.coupon_view,false);
        switch (StoreType.getStoreType(item.getFromshop())){
            case CHAOYING:
                helper.setVisible(R.id.chaoying_view,true);
                break;
            case INTEGRAL:
                helper.setVisible(R.id.integral_view,true);
                break;
            case COUPON:
                helper.setVisible(R.id.coupon_view,true);
                break;
        }

        // All three cost values are set on every row, whichever marker is visible. Quantity shows
        // with an x prefix; for example, 2 becomes "x2".
        helper.setText(R.id.store_name_view,item.getGoods_name())
                .setText(R.id.chaoying_score_view,String.valueOf(item.getCost_yfintergral()))
                .setText(R.id.integral_score_view,String.valueOf(item.getCost_intergral()))
                .setText(R.id.coupon_score_view,String.valueOf(item.getCost_coupon()))
                .setText(R.id.coupon_price_view,String.format(mContext.getString(R.string.coupon_price_num), item.getMember_goods_price()))
                .setText(R.id.type_view,item.getSpec_key_name())
                .setText(R.id.num_view,"x" + item.getGoods_num());
    }
}
