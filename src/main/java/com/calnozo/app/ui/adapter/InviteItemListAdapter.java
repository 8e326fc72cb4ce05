/*
 * Lists invite records one per row, each with an avatar, user name and creation time.
 */
package com.calnozo.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.entity.InviteUser;

import java.util.List;

/**
 * 邀请列表
 */

public class InviteItemListAdapter extends BaseQuickAdapter<InviteUser,BaseViewHolder> {
    public InviteItemListAdapter(List<InviteUser> data) {
        super(R.layout.item_invite_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteUser item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // The avatar goes through FaceImageConfigImpl, unlike the product images in the
        // neighbouring adapters, which use DefaultImageConfigImpl; the loader gets the image
        // view's own context.
        ImageLoader.getInstance().loadImage(imageView.getContext(),
                FaceImageConfigImpl.builder()
                        .url(item.getHead_img())
                        .imageView(imageView)
                        .build());

        // setText returns the holder, so both labels are set in one chained call.
        helper.setText(R.id.name_view,item.getUser_name())
                .setText(R.id.time_view,item.getCreate_time());
    }
}
