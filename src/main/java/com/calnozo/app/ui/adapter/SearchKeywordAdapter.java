/*
 * Shows each search-history keyword as a text row and registers its delete view for child clicks,
 * so the host handles removal through the base adapter's child-click listener.
 */
package com.calnozo.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;

import java.util.List;

/**
 * 搜索关键字适配器
 */
public class SearchKeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchKeywordAdapter(List<String> data) {
        super(R.layout.history_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.keyword_view, item)
                .addOnClickListener(R.id.delete_view);
    }
}
