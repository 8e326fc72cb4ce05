/*
 * Binds each sell order from the trading center to the same trading_market_list_item_layout row
 * the buy list uses. The row hides the seller block, shows the amounts and the creation time with
 * "-" for null or empty values, and colours and shows the status badge. Unlike the buy list, the
 * time caption here never depends on the matched amount.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.TradingCenterSellV2ListBean;

import java.util.List;

public class CenterSellListAdapter extends BaseQuickAdapter<TradingCenterSellV2ListBean, BaseViewHolder> {

    public CenterSellListAdapter(List<TradingCenterSellV2ListBean> data) {
        super(R.layout.trading_market_list_item_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, TradingCenterSellV2ListBean item) {
        helper.setGone(R.id.seller_ll,false);
        helper.setText(R.id.price_tv,TextUtils.isEmpty(item.getCurrency_cost()) ? "-" : item.getCurrency_cost());
        helper.setText(R.id.sell_total_tv,TextUtils.isEmpty(item.getTotal_currency()) ? "-" : item.getTotal_currency());
        helper.setText(R.id.matched_tv,TextUtils.isEmpty(item.getMatched_currency()) ? "-" : item.getMatched_currency());
        helper.setText(R.id.un_matched_tv,TextUtils.isEmpty(item.getUnmatched_currency()) ? "-" : item.getUnmatched_currency());
        helper.setText(R.id.complete_tv,TextUtils.isEmpty(item.getFinished_currency()) ? "-" : item.getFinished_currency());
        helper.setGone(R.id.complete_ll,true);
        // The caption is fixed for every row, so no amount is parsed here.
        helper.setText(R.id.time_tip_tv,"出售时间");
        helper.setText(R.id.time_tv,TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());
        // Status 2 gets button8, status 3 or 4 gets button9, and every other value gets button7,
        // the same mapping the buy list uses.
        if (item.getStatus() == 2) {
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button8);
        } else if (item.getStatus() == 3 || item.getStatus() == 4) {
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button9);
        } else {
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button7);
        }
        // Hides the badge when the status name is null or empty; otherwise shows it with that name
        // as its text.
        if(TextUtils.isEmpty(item.getStatus_name())){
            helper.setGone(R.id.my_type_tv,false);
        }else {
            helper.setGone(R.id.my_type_tv,true);
            helper.setText(R.id.my_type_tv,item.getStatus_name());

        }

    }
    /**
     * Only delegates to the base class.
     */
    @Override
    public int getParentPosition(@NonNull TradingCenterSellV2ListBean item) {
        return super.getParentPosition(item);
    }
}
