/*
 * Wires each view field of IntegralDrawDetailActivity.ViewHolder to a view found under a given
 * root, and later clears them again. The constructor looks up all nineteen ids under source with
 * Utils.findRequiredViewAsType or Utils.findRequiredView, so the header layout passed in must
 * contain every one of them with a matching type. unbind() sets the same fields back to null and
 * may run only once per binding.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.calnozo.app.R;

public class IntegralDrawDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private IntegralDrawDetailActivity.ViewHolder target;

  @UiThread
  public IntegralDrawDetailActivity$ViewHolder_ViewBinding(IntegralDrawDetailActivity.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // The quoted field description is only used to build the error message when the id is absent
    // or the view has the wrong class.
    target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.mAutoScrollViewPager, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.llPoint, "field 'llPoint'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.drawNumberView = Utils.findRequiredViewAsType(source, R.id.draw_number_view, "field 'drawNumberView'", TextView.class);
    target.winNumberView = Utils.findRequiredViewAsType(source, R.id.win_number_view, "field 'winNumberView'", TextView.class);
    target.winnerFaceView = Utils.findRequiredViewAsType(source, R.id.winner_face_view, "field 'winnerFaceView'", ImageView.class);
    target.winnerNameView = Utils.findRequiredViewAsType(source, R.id.winner_name_view, "field 'winnerNameView'", TextView.class);
    target.winNumberParentView = Utils.findRequiredViewAsType(source, R.id.win_number_parent_view, "field 'winNumberParentView'", LinearLayout.class);
    target.openFailReasonView = Utils.findRequiredViewAsType(source, R.id.open_fail_reason_view, "field 'openFailReasonView'", TextView.class);
    target.openFailView = Utils.findRequiredViewAsType(source, R.id.open_fail_view, "field 'openFailView'", LinearLayout.class);
    target.winIconView = Utils.findRequiredViewAsType(source, R.id.win_icon_View, "field 'winIconView'", ImageView.class);
    target.openedView = Utils.findRequiredViewAsType(source, R.id.opened_view, "field 'openedView'", LinearLayout.class);
    target.drawNumberView2 = Utils.findRequiredViewAsType(source, R.id.draw_number_view2, "field 'drawNumberView2'", TextView.class);
    target.progressNumberView = Utils.findRequiredViewAsType(source, R.id.progress_number_view, "field 'progressNumberView'", TextView.class);
    // This field is typed as plain View, so no class check or cast is needed; the activity later
    // changes its LinearLayout weight.
    target.progressRatioView = Utils.findRequiredView(source, R.id.progress_ratio_view, "field 'progressRatioView'");
    target.progressHintView = Utils.findRequiredViewAsType(source, R.id.progress_hint_view, "field 'progressHintView'", TextView.class);
    target.drawingView = Utils.findRequiredViewAsType(source, R.id.drawing_view, "field 'drawingView'", LinearLayout.class);
    target.lotteryNumberView = Utils.findRequiredViewAsType(source, R.id.lottery_number_view, "field 'lotteryNumberView'", LinearLayout.class);
    target.myLotteryView = Utils.findRequiredViewAsType(source, R.id.my_lottery_view, "field 'myLotteryView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDrawDetailActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call even
    // though the holder is still reachable through the local.
    this.target = null;

    target.mAutoScrollViewPager = null;
    target.llPoint = null;
    target.nameView = null;
    target.drawNumberView = null;
    target.winNumberView = null;
    target.winnerFaceView = null;
    target.winnerNameView = null;
    target.winNumberParentView = null;
    target.openFailReasonView = null;
    target.openFailView = null;
    target.winIconView = null;
    target.openedView = null;
    target.drawNumberView2 = null;
    target.progressNumberView = null;
    target.progressRatioView = null;
    target.progressHintView = null;
    target.drawingView = null;
    target.lotteryNumberView = null;
    target.myLotteryView = null;
  }
}
