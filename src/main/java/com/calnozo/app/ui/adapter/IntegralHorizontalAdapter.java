/*
 * Binds each Goods item into a horizontal points-mall card. The constructor fixes the row layout,
 * and the base adapter calls convert once per visible row with that row's holder and Goods.
 * convert loads the original image through the shared ImageLoader, fills in the name and points
 * text, and draws the shop price struck through.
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
 * 积分商城商品列表（横向）
 */

public class IntegralHorizontalAdapter extends BaseQuickAdapter<Goods,BaseViewHolder> {

    public IntegralHorizontalAdapter(List<Goods> data) {
        super(R.layout.item_horizontal_integral_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ImageView imageView = helper.getView(R.id.image_view);
        ImageLoader.getInstance().loadImage(imageView.getContext(),
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getOriginal_img())
                        .imageView(imageView)
                        .build());

        TextView storeNameView = helper.getView(R.id.store_name_view);
        storeNameView.setText(item.getGoods_name());

        TextView scoreView = helper.getView(R.id.score_view);
        scoreView.setText(item.getIntergral());

        TextView oldPriceView = helper.getView(R.id.old_price_view);
        oldPriceView.setText(String.format(mContext.getString(R.string.price_num), item.getShop_price()));
        oldPriceView.getPaint().setAntiAlias(true);//抗锯齿
        // The strike-through flag is OR-ed into the paint's existing flags. Rebinding a recycled
        // row therefore keeps the strike-through without clearing other flags such as
        // anti-aliasing.
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
    }
}
