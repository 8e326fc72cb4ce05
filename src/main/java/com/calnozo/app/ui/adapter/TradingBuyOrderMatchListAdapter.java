/*
 * Binds buy-side match rows in trading_match_list_item_layout, the layout also used by
 * TradingSaleOrderMatchListAdapter. Each row shows the counterpart's avatar, name and mobile plus
 * coin amount and time, with "-" for empty text. Status 1 shows the handle area with voucher
 * buttons, whose set and label depend on whether a voucher image exists. Other statuses show a
 * colored status name and the finish time. Clicks on the voucher buttons and the bank info view go
 * to the base adapter's child-click listener.
 */
package com.calnozo.app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.entity.TradingBuyMatchListBean;

import java.util.List;

/**
 * @描述 交易买单匹配列表的adapter 可操作的项目列表
 */
public class TradingBuyOrderMatchListAdapter extends BaseQuickAdapter<TradingBuyMatchListBean, BaseViewHolder> {

    public TradingBuyOrderMatchListAdapter(List<TradingBuyMatchListBean> data) {
        super(R.layout.trading_match_list_item_layout, data);
    }


    @Override
    @SuppressLint("DefaultLocale")
    protected void convert(BaseViewHolder helper, TradingBuyMatchListBean item) {
        // Only the row at adapter position 0 shows top_view.
        helper.setGone(R.id.top_view, helper.getAdapterPosition() == 0);

        ImageLoader.getInstance().loadImage(mContext, FaceImageConfigImpl
                .builder()
                .url(item.getUser_head_pic())
                .imageView((ImageView) helper.getView(R.id.head_view))
                .build());
        helper.setText(R.id.name_view, TextUtils.isEmpty(item.getUser_name()) ? "-" : item.getUser_name());
        helper.setText(R.id.phone_view, TextUtils.isEmpty(item.getUser_mobile()) ? "-" : item.getUser_mobile());
        // Always shown in this adapter; the sale-side adapter hides the same view in the shared
        // layout.
        helper.setGone(R.id.bank_msg_view, true);
        helper.setText(R.id.currency_num, TextUtils.isEmpty(item.getCurrency_num()) ? "-" : item.getCurrency_num());//交易币数量
        helper.setText(R.id.center_time, TextUtils.isEmpty(item.getCreate_time()) ? "-" : item.getCreate_time());//成交时间

        // Status 1 shows handle_ll and hides status_ll; every other value takes the else branch
        // and does the reverse.
        if (item.getStatus() == 1){ //首先判断在售 未处理

            helper.setGone(R.id.handle_ll,true);
            helper.setGone(R.id.status_ll,false);
            // commit_pic_tv is shown on both paths. With no voucher image, look_pic_tv is hidden
            // and the commit button gets the first label. Once an image exists, both buttons show
            // and the commit button gets the second label.
            if (TextUtils.isEmpty(item.getVoucher_img())){ // 为空 可以传 不能查
                helper.setGone(R.id.commit_pic_tv,true);
                helper.setGone(R.id.look_pic_tv,false);
                helper.setText(R.id.commit_pic_tv,"上传凭证");
            }else{
                helper.setGone(R.id.commit_pic_tv,true);
                helper.setGone(R.id.look_pic_tv,true);
                helper.setText(R.id.commit_pic_tv,"修改凭证");
            }
        }else{ //已完成和超时
        helper.setGone(R.id.handle_ll,false);
        helper.setGone(R.id.status_ll,true);
        // Status 2 gets one color, and every other status outside 1 gets the other, so a recycled
        // row never keeps a stale color here.
        if (item.getStatus() == 2){
            helper.setTextColor(R.id.status_tv, Color.parseColor("#32DE64"));
        }else{
            helper.setTextColor(R.id.status_tv, Color.parseColor("#FF155B"));
        }
        helper.setText(R.id.status_tv,TextUtils.isEmpty(item.getStatus_name()) ? "-" : item.getStatus_name());
        // right_time_tv receives the finish time but its visibility is not changed in this
        // adapter.
        helper.setText(R.id.right_time_tv,item.getFinish_time());

        }

        //点击事件
        helper.addOnClickListener(R.id.commit_pic_tv);
        helper.addOnClickListener(R.id.look_pic_tv);
        helper.addOnClickListener(R.id.bank_msg_view);
    }

    @Override
    public int getParentPosition(@NonNull TradingBuyMatchListBean item) {
        return super.getParentPosition(item);
    }
}
