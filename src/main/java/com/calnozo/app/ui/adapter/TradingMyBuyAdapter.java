/*
 * Binds a simpler purchase-record row with only coin amount, creation time and status name, each
 * "-" when empty. The status picks between the undo button and the status block with finish time.
 * publish_status from the constructor can hide the undo button on every row. Undo clicks reach the
 * base adapter's child-click listener.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.TradingMyBuyListBean;

import java.util.List;

/**
 * @描述 购买记录的adapter 未处理的撤销购买记录
 */
public class TradingMyBuyAdapter extends BaseQuickAdapter<TradingMyBuyListBean, BaseViewHolder> {

    private int publish_status;

    public TradingMyBuyAdapter(List<TradingMyBuyListBean> data, int publish_status) {
        super(R.layout.buy_record_item_layout, data);
        this.publish_status = publish_status;
    }


    @Override
    @SuppressLint("DefaultLocale")
    protected void convert(BaseViewHolder helper, TradingMyBuyListBean item) {
        // Only the row at adapter position 0 shows top_view.
        helper.setGone(R.id.top_view, helper.getAdapterPosition() == 0);

        helper.setText(R.id.amount_tv, TextUtils.isEmpty(item.getCurrency_num()) ? "-" : item.getCurrency_num());//交易币数量
        helper.setText(R.id.time_tv, TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());//创建时间
        helper.setText(R.id.status_tv, TextUtils.isEmpty(item.getStatus_name()) ? "-" : item.getStatus_name());//订单状态


        // Any status other than 1 takes the else branch. There, status_ll is shown instead of
        // undo_handle_tv, the text is colored only for 2 and 3, and complete_time_tv shows the
        // finish time.
        if (item.getStatus() == 1){ //首先判断在售 未处理
            helper.setGone(R.id.undo_handle_tv,true);
            helper.setGone(R.id.status_ll,false);
        }else{
            helper.setGone(R.id.undo_handle_tv,false);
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
        // Applied last, so it wins over the status branch: with publish_status 3, even a status-1
        // row has no undo button.
        if (publish_status == 3){
            helper.setGone(R.id.undo_handle_tv,false);
        }

        //点击事件
        helper.addOnClickListener(R.id.undo_handle_tv);
    }

    @Override
    public int getParentPosition(@NonNull TradingMyBuyListBean item) {
        return super.getParentPosition(item);
    }
}
