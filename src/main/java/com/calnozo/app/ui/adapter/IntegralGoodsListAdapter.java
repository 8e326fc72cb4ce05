/*
 * Fills one item_list_integral_goods row per Goods with its image, name, points and a
 * struck-through shop price; the class is marked deprecated.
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

@Deprecated
/**
 * 积分商品列表
 */

public class IntegralGoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
  public IntegralGoodsListAdapter(List<Goods> data) {
    super(R.layout.item_list_integral_goods, data);
  }

  @Override protected void convert(BaseViewHolder helper, Goods item) {
    ImageView imageView = helper.getView(R.id.image_view);
    // The image is loaded through the ImageView's own context rather than mContext.
    ImageLoader.getInstance()
        .loadImage(imageView.getContext(),
            DefaultImageConfigImpl.builder().url(item.getOriginal_img()).imageView(imageView).build());

    TextView storeNameView = helper.getView(R.id.store_name_view);
    storeNameView.setText(item.getGoods_name());

    TextView scoreView = helper.getView(R.id.score_view);
    scoreView.setText(item.getIntergral());

    TextView oldPriceView = helper.getView(R.id.old_price_view);
    // Formats the shop price into the price_num string, then ORs the strike-through flag into the
    // paint's existing flags so the price shows crossed out.
    oldPriceView.setText(String.format(mContext.getString(R.string.price_num), item.getShop_price()));
    oldPriceView.getPaint().setAntiAlias(true);
    oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
