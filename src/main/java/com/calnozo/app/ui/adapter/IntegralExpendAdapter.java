/*
 * Fills one item_integral_expend_log row per IntegralExpendLog with the goods image, the goods
 * price struck through, the goods name, the order time, and a cost. The store type comes from
 * StoreType.getStoreType applied to fromshop. Each handled type then picks its own label and its
 * own cost field.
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
import com.calnozo.app.model.entity.IntegralExpendLog;
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

/**
 * 积分模块
 */

public class IntegralExpendAdapter extends BaseQuickAdapter<IntegralExpendLog, BaseViewHolder> {
  public IntegralExpendAdapter(List<IntegralExpendLog> data) {
    super(R.layout.item_integral_expend_log, data);
  }

  @Override protected void convert(BaseViewHolder helper, IntegralExpendLog item) {
    ImageView imageView = helper.getView(R.id.image_view);
    ImageLoader.getInstance()
        .loadImage(mContext,
            DefaultImageConfigImpl.builder().url(item.getGoods_image()).imageView(imageView).build());

    TextView oldPriceView = helper.getView(R.id.old_price_view);
    // Formats the price into the price_num string resource. The strike-through flag is then ORed
    // into the paint's existing flags, so any flags already set stay set.
    oldPriceView.setText(String.format(mContext.getString(R.string.price_num), item.getGoods_price()));
    oldPriceView.getPaint().setAntiAlias(true);
    oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    // Each known type shows its own label and cost field. Any other type leaves type_view and
    // num_view as they were, which for a recycled row means the previous row's text.
    switch (
        StoreType.getStoreType(item.getFromshop())) {
      case CHAOYING:
        helper.setText(R.id.type_view, "星河积分")
            .setText(R.id.num_view, item.getCost_yfintergral());
        break;
      case INTEGRAL:
        helper.setText(R.id.type_view, "积分")
            .setText(R.id.num_view, item.getCost_intergral());
        break;
      case COUPON:
        helper.setText(R.id.type_view, "购物券")
            .setText(R.id.num_view, item.getCost_coupon());
        break;
      default:
        break;
    }

    helper.setText(R.id.store_name_view, item.getGoods_name())
        .setText(R.id.time_view, "下单时间:" + item.getTime());
  }
}
