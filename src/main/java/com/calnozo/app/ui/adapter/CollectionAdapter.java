/*
 * Binds each Collection entry to an item_list_collection row. The row shows the image, a
 * struck-through shop price, a store badge chosen from the source shop, the name, the score and
 * coupon texts, and a delete button. It follows the same badge logic as the cart rows, but without
 * selection, spec or quantity. Only the delete view is registered for child clicks.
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
import com.calnozo.app.model.entity.Collection;
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Collection,BaseViewHolder> {

    public CollectionAdapter(List<Collection> data) {
        super(R.layout.item_list_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {

        ImageView imageView = helper.getView(R.id.image_view);
        ImageLoader.getInstance().loadImage(imageView.getContext(),
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getOriginal_img())
                        .imageView(imageView)
                        .build());

        TextView oldPriceView = helper.getView(R.id.old_price_view);
        // Uses shop_price, where the cart row uses goods_price, for the struck-through price.
        oldPriceView.setText(String.format(mContext.getString(R.string.price_num),item.getShop_price()));
        //设置中划线
        oldPriceView.getPaint().setAntiAlias(true);// 抗锯齿
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线

        // All badges are hidden before the switch because rows are recycled. At most one is then
        // shown, and an unrecognised store type shows none.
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

        // The three score texts are set on every row; which one is visible depends on the badge
        // chosen above.
        helper
                .setText(R.id.store_name_view,item.getGoods_name())
                .setText(R.id.chaoying_score_view,item.getYfintergral())
                .setText(R.id.integral_score_view,item.getIntergral())
                .setText(R.id.coupon_score_view,item.getCoupon())
                .setText(R.id.coupon_price_view,String.format(mContext.getString(R.string.coupon_price_num),item.getCoupon_sale()));
        // Deletion is the only action this row reports; the owner receives it through the
        // adapter's item-child click listener.
        helper
                .addOnClickListener(R.id.delete_view);
    }
}
