/*
 * Binds purchase-record rows showing buyer avatar, name, mobile, coin amount, creation time and
 * status name, each text falling back to "-" when empty. The status decides whether the handle
 * button or the status block with finish time shows. publish_status, fixed at construction, can
 * hide the handle button on every row. Handle button clicks go to the base adapter's child-click
 * listener.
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
import com.calnozo.app.model.entity.TradingMyBuyListBean;

import java.util.List;

/**
 * @描述 购买记录的adapter 全部购买记录点击订单
 */
public class TradingAllBuyAdapter extends BaseQuickAdapter<TradingMyBuyListBean, BaseViewHolder> {

    /**
     * Passed once in the constructor and applied to every row; the value 3 hides handle_tv.
     */
    private int publish_status;

    public TradingAllBuyAdapter(List<TradingMyBuyListBean> data, int publish_status) {
        super(R.layout.will_buy_record_item_layout, data);
        this.publish_status = publish_status;
    }


    @Override
    @SuppressLint("DefaultLocale")
    protected void convert(BaseViewHolder helper, TradingMyBuyListBean item) {
        // top_view is visible only for the row at adapter position 0 and GONE for all others.
        helper.setGone(R.id.top_view, helper.getAdapterPosition() == 0);

        ImageLoader.getInstance().loadImage(mContext, FaceImageConfigImpl
                .builder()
                .url(item.getBuyer_head_pic())
                .imageView((ImageView) helper.getView(R.id.head_view))
                .build());
        helper.setText(R.id.name_view, TextUtils.isEmpty(item.getBuyer_nickname()) ? "-" : item.getBuyer_nickname());
        helper.setText(R.id.phone_view, TextUtils.isEmpty(item.getBuyer_mobile()) ? "-" : item.getBuyer_mobile());
        helper.setText(R.id.currency_num, TextUtils.isEmpty(item.getCurrency_num()) ? "-" : item.getCurrency_num());//交易币数量
        helper.setText(R.id.buy_time, TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());//成交时间
        helper.setText(R.id.status_tv, TextUtils.isEmpty(item.getStatus_name()) ? "-" : item.getStatus_name());//订单状态
        // Any status other than 1 takes the else branch. There, status_ll is shown instead of
        // handle_tv, the status text is colored only for 2 or 3, and complete_time_tv shows the
        // finish time.
        if (item.getStatus() == 1){ //首先判断在售 未处理
            helper.setGone(R.id.handle_tv,true);
            helper.setGone(R.id.status_ll,false);
        }else{
            helper.setGone(R.id.handle_tv,false);
            helper.setGone(R.id.status_ll,true);
            if (item.getStatus() == 2){
                helper.setTextColor(R.id.status_tv, Color.parseColor("#32DE64"));
            }
            if (item.getStatus() == 3){
                helper.setTextColor(R.id.status_tv, Color.parseColor("#FF155B"));
            }
            helper.setGone(R.id.complete_time_tv,true);
            helper.setText(R.id.complete_time_tv,item.getFinish_time());

        }
        // Runs after the status branch, so it overrides it. For example, a status-1 row with
        // publish_status 3 ends with both handle_tv and status_ll hidden.
        if (publish_status == 3){
            helper.setGone(R.id.handle_tv,false);
        }

        //点击事件
        helper.addOnClickListener(R.id.handle_tv);
    }

    @Override
    public int getParentPosition(@NonNull TradingMyBuyListBean item) {
        return super.getParentPosition(item);
    }
}
