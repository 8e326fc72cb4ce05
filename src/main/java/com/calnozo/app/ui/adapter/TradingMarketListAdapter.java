/*
 * Binds trading-market rows showing user name, price, creation time and the total, matched and
 * unmatched quantities, each falling back to "-" when empty. The type field picks the label beside
 * the name and the text and background of my_type_tv. my_demand decides whether the my_type_ll
 * block shows at all. No click listeners are registered here.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.TradingListV2Bean;

import java.util.List;

/**
 * @描述 交易市场列表的adapter
 */
public class TradingMarketListAdapter extends BaseQuickAdapter<TradingListV2Bean, BaseViewHolder> {

    public TradingMarketListAdapter(List<TradingListV2Bean> data) {
        super(R.layout.trading_market_list_item_layout, data);
    }


    @Override
    @SuppressLint("DefaultLocale")
    protected void convert(BaseViewHolder helper, TradingListV2Bean item) {
        ///上方左右
        helper.setText(R.id.name_tv, TextUtils.isEmpty(item.getUser_name()) ? "-" : item.getUser_name());//用户名
        helper.setText(R.id.price_tv, TextUtils.isEmpty(item.getCurrency_cost()) ? "-" : item.getCurrency_cost());//本币价格

        //右上
        helper.setText(R.id.time_tv, TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());//创建时间

        //中间三个数字
        helper.setText(R.id.sell_total_tv, TextUtils.isEmpty(item.getTotal_currency()) ? "-" : item.getTotal_currency());//挂卖总数量
        helper.setText(R.id.matched_tv, TextUtils.isEmpty(item.getMatched_currency()) ? "-" : item.getMatched_currency());//已匹配数量
        helper.setText(R.id.un_matched_tv, TextUtils.isEmpty(item.getUnmatched_currency()) ? "-" : item.getUnmatched_currency());//未匹配数量

        //左下角写着出售人买入人
        //0:普通人 1:出售人 2:买入人
        if (item.getType() == 1){ // 1 出售人 7红 2买入人 8蓝
            // Each branch sets the label, background and visibility together, so a recycled row
            // never keeps settings from an item of another type.
            helper.setText(R.id.name_tip_tv, "出售人");
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button7); //设置红色背景
            helper.setText(R.id.my_type_tv, "我的出售"); //红色的 设置字
            helper.setGone(R.id.my_type_tv,true);
        }else if (item.getType() == 2){
            // Type 2 differs from type 1 in tip label, background drawable and my_type_tv text,
            // but both make my_type_tv visible.
            helper.setText(R.id.name_tip_tv, "收购人");
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button8); //设置蓝色背景
            helper.setText(R.id.my_type_tv, "我的收购"); //蓝色的 设置字
            helper.setGone(R.id.my_type_tv,true);
        }else{
            // Any type other than 1 or 2, including 0, lands here. The background is still reset
            // to button7 even though my_type_tv is then hidden.
            helper.setText(R.id.name_tip_tv, "交易人");//0:普通人
            helper.getView(R.id.my_type_tv).setBackgroundResource(R.drawable.button7); //设置红色背景
            helper.setGone(R.id.my_type_tv,false); //不显示
        }

        // Only my_demand 1 shows my_type_ll; any other value hides it, whatever was set on
        // my_type_tv above.
        if (item.getMy_demand() == 1){  //我发布的
            helper.setGone(R.id.my_type_ll,true);
        }else{
            helper.setGone(R.id.my_type_ll,false);
        }


    }


    @Override
    public int getParentPosition(@NonNull TradingListV2Bean item) {
        return super.getParentPosition(item);
    }
}
