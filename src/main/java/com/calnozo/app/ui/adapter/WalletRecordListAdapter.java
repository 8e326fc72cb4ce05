/*
 * Renders each wallet record as one row of title, amount and time, using the same record layout as
 * the YF points adapter. BaseQuickAdapter calls convert once per bound row.
 */
package com.calnozo.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.OnlineWalletRecordListBean;

import java.util.List;

/**
 * 钱包收支记录
 */
public class WalletRecordListAdapter extends BaseQuickAdapter<OnlineWalletRecordListBean, BaseViewHolder> {

    public WalletRecordListAdapter(List<OnlineWalletRecordListBean> data) {
        // The data list is handed to BaseQuickAdapter, which keeps it and displays it.
        super(R.layout.integral_record_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineWalletRecordListBean item) {
        // Empty values show "-" so no column is blank.
        helper.setText(R.id.title_tv, TextUtils.isEmpty(item.getTitle()) ? "-" : item.getTitle())
                .setText(R.id.amount_tv, TextUtils.isEmpty(item.getAmount()) ? "-" : item.getAmount())
                .setText(R.id.time_tv, TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());
    }
}
