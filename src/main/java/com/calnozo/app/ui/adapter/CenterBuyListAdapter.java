/*
 * Binds each buy order from the trading center to a trading_market_list_item_layout row. The row
 * hides the seller block and shows the price, total, matched, unmatched and finished amounts, plus
 * a time. Each text shows "-" when its value is null or empty. The time caption depends on whether
 * the matched amount parses to a positive integer. The status badge's background comes from the
 * status code, and its visibility from the status name.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.TradingCenterBuyV2ListBean;

import java.util.List;

public class CenterBuyListAdapter extends BaseQuickAdapter<TradingCenterBuyV2ListBean, BaseViewHolder> {

    public CenterBuyListAdapter(List<TradingCenterBuyV2ListBean> data) {
        super(R.layout.trading_market_list_item_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, TradingCenterBuyV2ListBean item) {
        helper.setGone(R.id.seller_ll,false);
        // Amounts are shown as the raw strings.
        helper.setText(R.id.price_tv,TextUtils.isEmpty(item.getCurrency_cost()) ? "-" : item.getCurrency_cost());
        helper.setText(R.id.sell_total_tv,TextUtils.isEmpty(item.getTotal_currency()) ? "-" : item.getTotal_currency());
        helper.setText(R.id.matched_tv,TextUtils.isEmpty(item.getMatched_currency()) ? "-" : item.getMatched_currency());
        helper.setText(R.id.un_matched_tv,TextUtils.isEmpty(item.getUnmatched_currency()) ? "-" : item.getUnmatched_currency());
        helper.setText(R.id.complete_tv,TextUtils.isEmpty(item.getFinished_currency()) ? "-" : item.getFinished_currency());
        helper.setGone(R.id.complete_ll,true);
        // If parsing fails, for example on a null value or a decimal such as "1.5", matchedCurr
        // stays 0 and the row gets the publish-time caption.
        int matchedCurr = 0;
        try {
            matchedCurr = Integer.valueOf(item.getMatched_currency());
        }catch (Exception e){
            e.printStackTrace();
        }
        // For example, "3" gives the matching-time caption, while "0" or "-2" gives the
        // publish-time caption.
        if(matchedCurr>0){
            helper.setText(R.id.time_tip_tv,"撮合时间");
        }else {
            helper.setText(R.id.time_tip_tv,"发布时间");
        }
        helper.setText(R.id.time_tv,TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());
        // Status 2 gets button8, status 3 or 4 gets button9, and any other value, including 0,
        // gets button7.
        if (item.getStatus() == 2) {
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button8);
        } else if (item.getStatus() == 3 || item.getStatus() == 4) {
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button9);
        } else {
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button7);
        }
        // An empty status name hides the badge whatever background was chosen above.
        if(TextUtils.isEmpty(item.getStatus_name())){
            helper.setGone(R.id.my_type_tv,false);
        }else {
            helper.setGone(R.id.my_type_tv,true);
            helper.setText(R.id.my_type_tv,item.getStatus_name());

        }

    }
    /**
     * Only delegates to the base class, so the behaviour is unchanged.
     */
    @Override
    public int getParentPosition(@NonNull TradingCenterBuyV2ListBean item) {
        return super.getParentPosition(item);
    }
}
