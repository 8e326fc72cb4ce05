/*
 * Binds sell-side match rows in the same layout as TradingBuyOrderMatchListAdapter, but with the
 * bank info view hidden. A status-1 row without a voucher image shows only the status name in a
 * neutral color; with a voucher, it shows the handle area with the view and deal buttons. Other
 * statuses show a colored status name and the finish time. Clicks on handle_ll, look_pic_tv and
 * deal_pic_tv go to the base adapter's child-click listener.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.entity.TradingSaleMatchListBean;

import java.util.List;

/**
 * @描述 交易卖单匹配列表的adapter 可操作的项目列表
 */
public class TradingSaleOrderMatchListAdapter extends BaseQuickAdapter<TradingSaleMatchListBean, BaseViewHolder> {

    public TradingSaleOrderMatchListAdapter(List<TradingSaleMatchListBean> data) {
        super(R.layout.trading_match_list_item_layout, data);
    }


    @Override
    @SuppressLint("DefaultLocale")
    protected void convert(BaseViewHolder helper, TradingSaleMatchListBean item) {
        // Only the row at adapter position 0 shows top_view.
        helper.setGone(R.id.top_view, helper.getAdapterPosition() == 0);

        ImageLoader.getInstance().loadImage(mContext, FaceImageConfigImpl
                .builder()
                .url(item.getUser_head_pic())
                .imageView((ImageView) helper.getView(R.id.head_view))
                .build());
        helper.setText(R.id.name_view, TextUtils.isEmpty(item.getUser_name()) ? "-" : item.getUser_name());
        helper.setText(R.id.phone_view, TextUtils.isEmpty(item.getUser_mobile()) ? "-" : item.getUser_mobile());
        // Hidden here while the buy-side adapter shows it, since both share
        // trading_match_list_item_layout.
        helper.setGone(R.id.bank_msg_view, false);
        helper.setText(R.id.currency_num, TextUtils.isEmpty(item.getCurrency_num()) ? "-" : item.getCurrency_num());//交易币数量
        helper.setText(R.id.center_time, TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());//匹配时间
        if (item.getStatus() == 1){ //首先判断是否是交易中
            // Status 1 with an empty voucher_img hides handle_ll and both buttons. status_ll then
            // shows the status name with right_time_tv hidden.
            if (TextUtils.isEmpty(item.getVoucher_img())){ // 为空 不能查 不能点击
                helper.setGone(R.id.look_pic_tv,false);  //卖家看不了

                helper.setGone(R.id.deal_pic_tv,false); //三个都不显示


                helper.setGone(R.id.handle_ll,false);
                helper.setGone(R.id.status_ll,true);
                helper.setGone(R.id.right_time_tv,false);
                helper.setText(R.id.status_tv, TextUtils.isEmpty(item.getStatus_name()) ? "-" : item.getStatus_name());
                // The color is set on this path too, so a recycled row does not keep the color
                // from a finished or timed-out row.
                helper.setTextColor(R.id.status_tv, Color.parseColor("#1C1C1C"));

            }else{ //父布局可以点击 左下查看 右下已收款，到账后确认完成这两个可以点击
                // With a voucher present, the handle area and both buttons show and status_ll is
                // hidden; status_tv and right_time_tv are not touched on this path.
                helper.setGone(R.id.handle_ll,true);

                helper.setGone(R.id.look_pic_tv,true);

                helper.setGone(R.id.deal_pic_tv,true);

                helper.setGone(R.id.status_ll,false);
            }
        }else{ //已完成和超时
            helper.setGone(R.id.handle_ll,false);
            helper.setGone(R.id.status_ll,true);
            // Status 2 gets one color; any other status outside 1 gets the other.
            if (item.getStatus() == 2){
                helper.setTextColor(R.id.status_tv, Color.parseColor("#32DE64"));
            }else{
                helper.setTextColor(R.id.status_tv, Color.parseColor("#FF155B"));
            }
            helper.setText(R.id.status_tv,TextUtils.isEmpty(item.getStatus_name()) ? "-" : item.getStatus_name());

            // right_time_tv is made visible here because the no-voucher path hides it and rows are
            // recycled between items.
            helper.setGone(R.id.right_time_tv,true);
            helper.setText(R.id.right_time_tv,item.getFinish_time());
        }

        //点击事件
        helper.addOnClickListener(R.id.handle_ll);
        helper.addOnClickListener(R.id.look_pic_tv);
        helper.addOnClickListener(R.id.deal_pic_tv);
    }

    @Override
    public int getParentPosition(@NonNull TradingSaleMatchListBean item) {
        return super.getParentPosition(item);
    }
}
