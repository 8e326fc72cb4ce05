/*
 * Renders the members who joined a draw, where placeholder items can sit among real ones. An
 * isEmptyView of 1 shows only the empty panel; any other value shows the member body with avatar,
 * an optional returned-points notice, name, ticket count and purchase time.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.JoinDrawMember;

import java.util.List;

/**
 * 参与抽奖的成员列表
 */

public class JoinDrawMemberListAdapter extends BaseQuickAdapter<JoinDrawMember, BaseViewHolder> {
    public JoinDrawMemberListAdapter(List<JoinDrawMember> data) {
        super(R.layout.item_join_draw_member, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, JoinDrawMember item) {
        // setGone(id, true) makes the view VISIBLE and setGone(id, false) makes it GONE, so
        // exactly one of the two panels shows. Both are set on every bind because a recycled
        // holder keeps the previous row's visibility.
        if (item.getIsEmptyView() == 1) {
            helper.setGone(R.id.empty_view, true);
            helper.setGone(R.id.body_view, false);
        } else {
            helper.setGone(R.id.empty_view, false);
            helper.setGone(R.id.body_view, true);
            //用户头像
            ImageLoader.getInstance().loadImage(mContext,
                    DefaultImageConfigImpl.builder()
                            .url(item.getUser_image())
                            .imageView((ImageView) helper.getView(R.id.image_view))
                            .build());
            //退回积分提示
            if (item.getHad_return() == 1) {
                // With had_return 1 the notice shows; for example, return_intergral 50 yields
                // "50积分已成功退回". Both branches set visibility, so a recycled row never keeps another
                // member's notice.
                helper.getView(R.id.return_view).setVisibility(View.VISIBLE);
                helper.setText(R.id.return_tip_view, String.format("%d积分已成功退回", item.getReturn_intergral()))
                        .setText(R.id.return_time_view, (TextUtils.isEmpty(item.getReturn_time()) ? "" : item.getReturn_time()));
            } else {
                helper.getView(R.id.return_view).setVisibility(View.GONE);
            }
            helper.setText(R.id.name_view, (TextUtils.isEmpty(item.getUser_name()) ? "" : item.getUser_name()))
                    .setText(R.id.buy_num_view, String.valueOf(item.getTicket_num()))
                    .setText(R.id.time_view, (TextUtils.isEmpty(item.getBuy_time()) ? "" : item.getBuy_time()));
        }
    }
}
