/*
 * Binds one headline entry to a list row: a marker when the entry is pinned, an optional cover
 * image, the title and the update time.
 */
package com.calnozo.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.HeadLineListBean;

import java.util.List;

public class HeadLineListAdapter extends BaseQuickAdapter<HeadLineListBean, BaseViewHolder> {
    public HeadLineListAdapter(List<HeadLineListBean> data) {
        super(R.layout.head_line_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadLineListBean item) {
        // 置顶时显示标记
        if (item.getIs_top() == 1) {
          helper.setGone(R.id.status_tv,true);
        } else {
            // Any is_top other than 1 hides the marker, so a recycled row that showed a pinned
            // entry is reset.
            helper.setGone(R.id.status_tv,false);
        }
        // TextUtils.isEmpty treats a null cover like an empty one; the image view is then hidden
        // and no load is started.
        if (TextUtils.isEmpty(item.getCover())) {
            helper.setGone(R.id.imageView, false);
        } else {
            // The view is shown again before loading, since this row may have hidden it for an
            // earlier entry without a cover.
            helper.setGone(R.id.imageView, true);
            ImageView imageView = helper.getView(R.id.imageView);
            ImageLoader.getInstance().loadImage(imageView.getContext(),
                    DefaultImageConfigImpl
                            .builder()
                            .url(item.getCover())
                            .imageView(imageView)
                            .build());
        }
        helper.setText(R.id.title_tv,item.getTitle()).setText(R.id.date_tv,item.getUpdate_time());
    }
}
