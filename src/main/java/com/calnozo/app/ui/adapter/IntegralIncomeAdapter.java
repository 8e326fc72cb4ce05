/*
 * Shows one points-income log per row: convert picks a label for the record's source store type,
 * then fills in the source name, time and amount.
 */
package com.calnozo.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.IntegralIncomeLog;
import com.calnozo.app.model.entity.StoreType;

import java.util.List;

/**
 * 积分收入记录适配器
 */

public class IntegralIncomeAdapter extends BaseQuickAdapter<IntegralIncomeLog, BaseViewHolder> {
    public IntegralIncomeAdapter(List<IntegralIncomeLog> data) {
        super(R.layout.item_integral_income_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralIncomeLog item) {
        // StoreType.getStoreType turns the raw fromshop value into an enum case; for any case
        // other than the three handled here, the type label is left as it is.
        switch (StoreType.getStoreType(item.getFromshop())){
            case CHAOYING:
                helper.setText(R.id.type_view, "星云积分");
                break;
            case INTEGRAL:
                helper.setText(R.id.type_view, "积分");
                break;
            case COUPON:
                helper.setText(R.id.type_view, "购物券");
                break;
            default:
                break;
        }
        helper.setText(R.id.name_view,item.getIntergral_from())
                .setText(R.id.time_view,item.getTime())
                .setText(R.id.num_view,item.getIntergral());
    }
}
