/*
 * Binds each Goods to an item_list_chaoying_goods row showing the image, the goods name, the
 * yfintergral score and a struck-through shop price. It registers no child click listeners, and
 * the class is marked @Deprecated.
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
public class ChaoYingGoodsListAdapter extends BaseQuickAdapter<Goods,BaseViewHolder> {

    public ChaoYingGoodsListAdapter(List<Goods> data) {
        super(R.layout.item_list_chaoying_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {

        ImageView imageView = helper.getView(R.id.image_view);
        // Loads with the adapter's mContext, where the cart and collection adapters pass the image
        // view's own context.
        ImageLoader.getInstance().loadImage(mContext,
                DefaultImageConfigImpl
                        .builder()
                        .url(item.getOriginal_img())
                        .imageView(imageView)
                        .build());

        TextView storeNameView = helper.getView(R.id.store_name_view);
        storeNameView.setText(item.getGoods_name());

        TextView scoreView = helper.getView(R.id.score_view);
        scoreView.setText(item.getYfintergral());

        TextView oldPriceView = helper.getView(R.id.old_price_view);
        // Fills price_num with shop_price, then ORs the strike-through flag into the current paint
        // flags so that the flags already set are kept.
        oldPriceView.setText(String.format(mContext.getString(R.string.price_num),item.getShop_price()));
        //设置中划线
        oldPriceView.getPaint().setAntiAlias(true);// 抗锯齿
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线

    }
}
