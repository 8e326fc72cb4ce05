package com.calnozo.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseFragment;
import com.calnozo.app.widget.ItemWebView;

/**
 * description: 商品图文详情，goods_content 的网页地址显示在网页视图里
 */
public class MallGoodsDetailFragment extends BaseFragment {

    @BindView(R.id.wv_detail)
    ItemWebView wvDetail;

    /**
     * The last content handed to loadUrl. Hosts may call loadUrl before the view exists, so it is
     * kept and shown once wvDetail is bound.
     */
    private String content;

    public static MallGoodsDetailFragment newInstance() {
        return new MallGoodsDetailFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (content != null) {
            showContent();
        }
    }

    /**
     * Shows the goods detail page at this address; before the view is bound it is only kept for
     * initData.
     */
    public void loadUrl(String url) {
        content = url;
        if (wvDetail != null) {
            showContent();
        }
    }

    private void showContent() {
        wvDetail.loadUrl(content);
    }
}
