/*
 * Renders each team member as a row with an avatar loaded through the face image config, plus the
 * nickname, mobile, team size and team performance. BaseQuickAdapter supplies mContext and calls
 * convert for each bound row.
 */
package com.calnozo.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.entity.WealthTeamMemberBean;

import java.util.List;

/**
 * 财富团队成员列表
 */
public class WealthTeamListAdapter extends BaseQuickAdapter<WealthTeamMemberBean, BaseViewHolder> {

    public WealthTeamListAdapter(List<WealthTeamMemberBean> data) {
        // BaseQuickAdapter keeps the data list; the rows follow changes to it after a notify call.
        super(R.layout.wealth_team_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WealthTeamMemberBean item) {
        // The avatar is requested first. The team size is printed after its label as received,
        // while an empty performance value prints "-" after its label, giving "团队业绩：-".
        ImageLoader.getInstance().loadImage(mContext, FaceImageConfigImpl.builder()
                .url(item.getHead_pic())
                .imageView((ImageView) helper.getView(R.id.head_view))
                .build());
        // Empty values show "-" so no column is blank.
        helper.setText(R.id.name_tv, TextUtils.isEmpty(item.getNickname()) ? "-" : item.getNickname())
                .setText(R.id.phone_tv, TextUtils.isEmpty(item.getMobile()) ? "-" : item.getMobile())
                .setText(R.id.people_num_view, "团队人数：" + item.getTeam_people_num())
                .setText(R.id.results_num_view, "团队业绩：" + (TextUtils.isEmpty(item.getTeam_achievement()) ? "-" : item.getTeam_achievement()));
    }
}
