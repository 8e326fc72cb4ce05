/*
 * Binds each string of a transaction record list to a row of cy_income_or_take_out_item_layout,
 * without reading the string itself.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;

import java.util.List;

/**
 * 收入/提现记录数据适配器
 */
public class CyRecordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CyRecordsAdapter( List<String> data) {
        super(R.layout.cy_income_or_take_out_item_layout, data);
    }


    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // All three calls target content_tv, so each overwrites the one before and the row ends up
        // showing 交易时间.
        helper.setText(R.id.content_tv, "交易明细")
                .setText(R.id.content_tv, "交易金额")
                .setText(R.id.content_tv, "交易时间");
    }
}
