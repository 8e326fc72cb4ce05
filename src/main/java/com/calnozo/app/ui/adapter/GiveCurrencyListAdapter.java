/*
 * Binds team member rows: a selection marker, the avatar, the nickname and two labelled point
 * totals. BaseQuickAdapter inflates give_currency_item_layout for each item and calls convert.
 * Empty text values are replaced by a dash before display.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.entity.WealthTeamMemberBean;
import com.calnozo.app.utils.TextSpanUtil;

import java.util.List;

/**
 * 团队成员列表适配器
 */
public class GiveCurrencyListAdapter  extends BaseQuickAdapter<WealthTeamMemberBean, BaseViewHolder> {

    public GiveCurrencyListAdapter(List<WealthTeamMemberBean> data) {
        super(R.layout.give_currency_item_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, WealthTeamMemberBean item) {
        // Only an isSelect of 1 selects check_view; any other value clears it, which also resets
        // recycled rows.
        if (item.getIsSelect() == 1) {
            helper.getView(R.id.check_view).setSelected(true);
        } else {
            helper.getView(R.id.check_view).setSelected(false);
        }
        // The avatar is loaded from head_pic into head_view with FaceImageConfigImpl instead of
        // the default image config.
        ImageLoader.getInstance().loadImage(mContext, FaceImageConfigImpl.builder()
                .url(item.getHead_pic())
                .imageView((ImageView) helper.getView(R.id.head_view))
                .build());
        helper.setText(R.id.name_tv,TextUtils.isEmpty(item.getNickname())?"-":item.getNickname());
        // A null or empty online_wealth becomes "-". For example, "120" gives the text "个人积分：120
        // ", and the value alone is passed as the part to style with color #ff4258.
        String personMoney = TextUtils.isEmpty(item.getOnline_wealth())?"-":item.getOnline_wealth();
        //个人积分
        TextSpanUtil.getTextSpanUtil()
                .setTextSizeAndColorSpan(mContext, (TextView)helper.getView(R.id.person_money_tv), String.format ("个人积分：%s ",personMoney), personMoney, Color.parseColor("#ff4258"));

        //团队积分
        String teamAchievement = TextUtils.isEmpty(item.getTeam_achievement())?"-":item.getTeam_achievement();
        // Team points follow the same steps with team_achievement and the same color.
        TextSpanUtil.getTextSpanUtil()
                .setTextSizeAndColorSpan(mContext, (TextView)helper.getView(R.id.team_money_tv), String.format ("团队积分：%s ",teamAchievement), teamAchievement, Color.parseColor("#ff4258"));
    }

    @Override
    public int getParentPosition(@NonNull WealthTeamMemberBean item) {
        return super.getParentPosition(item);
    }
}
