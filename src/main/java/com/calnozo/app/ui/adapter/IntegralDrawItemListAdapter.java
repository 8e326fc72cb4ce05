/*
 * Shows draw entries in one of two row layouts chosen by IntegralDrawViewType: MY and END share
 * item_integral_draw, and ING uses item_integral_draw_ing. Instances come only from Builder,
 * because the constructor is private. build() picks the layout from the view type, and convert
 * branches on the same stored type to fill that layout's views. MY and END rows show status text
 * and a status icon; ING rows show a progress percentage and a weighted progress bar.
 */
package com.calnozo.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.IntegralDrawItem;
import com.calnozo.app.model.entity.IntegralDrawViewType;

import java.text.NumberFormat;
import java.util.List;

/**
 * 积分模块
 */

public class IntegralDrawItemListAdapter
    extends BaseQuickAdapter<IntegralDrawItem, BaseViewHolder> {
  /**
   * Set by Builder.build() right after construction and read by every convert call.
   */
  private IntegralDrawViewType viewType;

  private IntegralDrawItemListAdapter(int layoutResId,
      List<IntegralDrawItem> data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, IntegralDrawItem item) {
    // The case taken here must match the layout build() chose, because each branch looks up view
    // ids that belong to its own layout.
    switch (viewType) {
      case MY:
      case END:
        ImageLoader.getInstance()
            .loadImage(mContext,
                DefaultImageConfigImpl.builder().url(item.getOriginal_img()).imageView((ImageView) helper.getView(R.id.image_view)).build());
        String timeStr;
        // Status 3 and status 4 each append a different fixed suffix to the expiry time; any other
        // status shows the time alone.
        switch (item.getStatus()) {
          case 3:
            timeStr = item.getExpired_time() + "已开奖";
            break;
          case 4:
            timeStr = item.getExpired_time() + "已截止";
            break;
          default:
            timeStr = item.getExpired_time();
            break;
        }
        // The winning-number row is hidden when the item's win ticket is null or empty.
        helper.setText(R.id.name_view, item.getGoods_name())
            .setText(R.id.time_view, timeStr)
            .setText(R.id.draw_number_view, item.getIssue_sn())
            .setText(R.id.win_number_view, item.getWin_ticket())
            .setVisible(R.id.win_number_parent_view, !TextUtils.isEmpty(item.getWin_ticket()));
        // Statuses 1, 3 and 4 each get their own icon, with 3 further split by isIs_winner. Any
        // other status hides the icon, which also clears an icon left visible by a recycled row.
        switch (item.getStatus()) {
          case 1:
            helper.setVisible(R.id.state_icon_view, true)
                .setImageResource(R.id.state_icon_view, R.drawable.icon_draw_ing);
            break;
          case 3:
            if (item.isIs_winner()) {
              helper.setVisible(R.id.state_icon_view, true)
                  .setImageResource(R.id.state_icon_view, R.drawable.icon_draw_open_win);
            } else {
              helper.setVisible(R.id.state_icon_view, true)
                  .setImageResource(R.id.state_icon_view, R.drawable.icon_draw_opened);
            }
            break;
          case 4:
            helper.setVisible(R.id.state_icon_view, true)
                .setImageResource(R.id.state_icon_view, R.drawable.icon_draw_open_failure);
            break;
          default:
            helper.setVisible(R.id.state_icon_view, false);
            break;
        }
        break;
      case ING:
        ImageLoader.getInstance()
            .loadImage(mContext,
                DefaultImageConfigImpl.builder().url(item.getOriginal_img()).imageView((ImageView) helper.getView(R.id.image_view)).build());
        // now is the amount already taken, which is total minus what is left. Example: total 200
        // with surplus 50 gives now = 150.
        int total = item.getTotal_yfintergral();
        int now = total - item.getSurplus_yfintergral();
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        // With the example above, 150/200*100 = 75, formatted as "75%". A ratio such as 1/3 shows
        // at most two decimals, as in "33.33%", with a separator that depends on the locale.
        String result = numberFormat.format((float) now / (float) total * 100) + "%";

        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) helper.getView(R.id.progress_ratio_view).getLayoutParams();
        // The weight is the same ratio without the *100 scaling, 0.75 in the example. The share of
        // free space the filled view gets therefore depends on the weights of its siblings in the
        // layout.
        layoutParams.weight = (float) now / (float) total;
        helper.getView(R.id.progress_ratio_view).setLayoutParams(layoutParams);

        helper.setText(R.id.name_view, item.getGoods_name())
            .setText(R.id.time_view, item.getExpired_time())
            .setText(R.id.progress_number_view, result)
            .setText(R.id.draw_num_view, TextUtils.isEmpty(item.getIssue_sn()) ? "" : item.getIssue_sn())
            .setVisible(R.id.flag_join_view, item.isHad_buy());
        break;
      default:
        break;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the view type and the data before the adapter is built; build() switches on viewType,
   * so setViewType has to be called before build().
   */
  public static class Builder {
    private IntegralDrawViewType viewType;
    private List<IntegralDrawItem> data;

    private Builder() {
    }

    public Builder setViewType(IntegralDrawViewType viewType) {
      this.viewType = viewType;
      return this;
    }

    public Builder setData(List<IntegralDrawItem> data) {
      this.data = data;
      return this;
    }

    /**
     * MY and END map to the same layout and ING to its own; any other type throws a
     * RuntimeException instead of building an adapter.
     */
    public IntegralDrawItemListAdapter build() {
      int layoutId;
      switch (viewType) {
        case MY:
        case END:
          layoutId = R.layout.item_integral_draw;
          break;
        case ING:
          layoutId = R.layout.item_integral_draw_ing;
          break;
        default:
          throw new RuntimeException();
      }
      IntegralDrawItemListAdapter adapter =
          new IntegralDrawItemListAdapter(layoutId, data);
      adapter.viewType = viewType;
      return adapter;
    }
  }
}
