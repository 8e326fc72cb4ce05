/*
 * Binds each CartGoods to a cart row. The row shows a selection mark, the image, a struck-through
 * price, a store badge chosen from the source shop, score and coupon texts, the spec and the
 * quantity. The selection mark is read from the selectIds list that the caller passes in and
 * keeps, so the marks follow that list after the adapter is refreshed. Taps on the select, minus,
 * plus and delete views are reported through the adapter's child-click listener.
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
import com.calnozo.app.model.entity.CartGoods;
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

public class CartListAdapter extends BaseQuickAdapter<CartGoods,BaseViewHolder> {

    /**
     * Ids of the checked goods, held by reference; every bind checks it with contains, so each
     * check is a linear scan.
     */
    private List<Integer> selectIds;

    public CartListAdapter(List<CartGoods> data,List<Integer> selectIds) {
        super(R.layout.item_list_cart_goods, data);
        this.selectIds = selectIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoods item) {

        ImageView selectView = helper.getView(R.id.select_view);
        // An item is shown as selected only if its id is in selectIds.
        selectView.setSelected(selectIds.contains(item.getId()));

        ImageView imageView = helper.getView(R.id.image_view);
        ImageLoader.getInstance().loadImage(imageView.getContext(),
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getOriginal_img())
                        .imageView(imageView)
                        .build());

        TextView oldPriceView = helper.getView(R.id.old_price_view);
        // The price_num format is filled with goods_price; the strike-through flag is then OR-ed
        // into the existing paint flags, so flags already set, such as anti-aliasing, are kept.
        oldPriceView.setText(String.format(mContext.getString(R.string.price_num),item.getGoods_price()));
        //设置中划线
        oldPriceView.getPaint().setAntiAlias(true);// 抗锯齿
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线

        // All three badges are hidden first because rows are recycled. The switch then shows at
        // most one, and an unrecognised store type leaves all three hidden.
        helper
                .setGone(R.id.chaoying_view,false)
                .setGone(R.id.integral_view,false)
                .setGone(R.id.coupon_view,false);

        switch (StoreType.getStoreType(item.getFromshop())) {
            case CHAOYING:
                helper.setVisible(R.id.chaoying_view,true);
                break;
            case INTEGRAL:
                helper.setVisible(R.id.integral_view,true);
                break;
            case COUPON:
                helper.setVisible(R.id.coupon_view,true);
                break;
            default:
                break;
        }

        // The texts for all three store types are set whatever the badge; only the badge
        // visibility differs between rows.
        helper
                .setText(R.id.store_name_view,item.getGoods_name())
                .setText(R.id.chaoying_score_view,item.getYfintergral())
                .setText(R.id.integral_score_view,item.getIntergral())
                .setText(R.id.coupon_score_view,item.getCoupon())
                .setText(R.id.coupon_price_view,String.format(mContext.getString(R.string.coupon_price_num),item.getCoupon_sale()))
                .setText(R.id.type_view,item.getSpec_key_name())
                .setText(R.id.num_view,item.getGoods_num() + "");

        helper
                .addOnClickListener(R.id.select_view)
                .addOnClickListener(R.id.minus_num_view)
                .addOnClickListener(R.id.add_num_view)
                .addOnClickListener(R.id.delete_view);
    }
}
