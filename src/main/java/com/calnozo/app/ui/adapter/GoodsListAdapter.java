/*
 * Binds one Goods entry to a row of the item_list_goods layout for a BaseQuickAdapter list.
 * convert loads the product image and writes the shop price into a struck-through view. It then
 * shows the badge and price views that fit the store type returned by StoreType.getStoreType, and
 * fills every text field. Each bind first hides all badges, so a recycled row never keeps the
 * badges of the item it showed before.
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
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public GoodsListAdapter(List<Goods> data) {
        super(R.layout.item_list_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ImageView imageView = helper.getView(R.id.image_view);

        ImageLoader.getInstance().loadImage(mContext,
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getOriginal_img())
                        .imageView(imageView)
                        .build());

        TextView oldPriceView = helper.getView(R.id.old_price_view);
        oldPriceView.setText(String.format(mContext.getString(R.string.price_num), item.getShop_price()));
        oldPriceView.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing the strike-through flag into the current flags keeps the other paint flags, and
        // repeated binds of a recycled row leave the result unchanged.
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // With false, setGone makes each view GONE; the switch below then turns on only the views
        // that belong to this store type.
        helper.setGone(R.id.chaoying_view, false)
                .setGone(R.id.integral_view, false)
                .setGone(R.id.coupon_view, false)
                .setGone(R.id.shuangdi_view, false)
                .setGone(R.id.old_price_view, false);

        switch (StoreType.getStoreType(item.getShop())) {
            case CHAOYING:
                helper.setVisible(R.id.chaoying_view, true)
                        .setVisible(R.id.old_price_view, true);
                break;
            case INTEGRAL:
                helper.setVisible(R.id.integral_view, true)
                        .setVisible(R.id.old_price_view, true);

                break;
            case COUPON:
                helper.setVisible(R.id.coupon_view, true)
                        .setVisible(R.id.old_price_view, true);
                break;
            // Here the old price stays hidden and the shop price is shown in shuangdi_view
            // instead, whose text is set below; a type matching no case shows no badge at all.
            case SHUANGDI:
                helper.setVisible(R.id.shuangdi_view, true);
                break;
            default:

                break;
        }

        // These texts are written for every store type, even into views left hidden above.
        helper.setText(R.id.store_name_view, item.getGoods_name())
                .setText(R.id.chaoying_score_view, item.getYfintergral())
                .setText(R.id.integral_score_view, item.getIntergral())
                .setText(R.id.coupon_score_view, item.getCoupon())
                .setText(R.id.coupon_price_view, String.format(mContext.getString(R.string.coupon_price_num), item.getCoupon_sale()))
                .setText(R.id.shuangdi_view, String.format(mContext.getString(R.string.price_num), item.getShop_price()));


    }
}
