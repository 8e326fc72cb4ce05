/*
 * Binds the header-row fields of WealthWalletHomeActivity.ViewHolder to views found under a given
 * root, and clears them again. The constructor looks up eleven required views by id and casts each
 * one to its field's type. unbind() drops the target and sets every field back to null, and it can
 * succeed only once.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class WealthWalletHomeActivity$ViewHolder_ViewBinding implements Unbinder {
  private WealthWalletHomeActivity.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing under source or its view is not of the given
   * class. The quoted field name is used only in that error message, so the whole header must be
   * inflated before this runs.
   */
  @UiThread
  public WealthWalletHomeActivity$ViewHolder_ViewBinding(WealthWalletHomeActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mOnlineOrAllTopView = Utils.findRequiredViewAsType(source, R.id.online_or_all_top_view, "field 'mOnlineOrAllTopView'", FrameLayout.class);
    target.mTopBgIv = Utils.findRequiredViewAsType(source, R.id.top_bg_iv, "field 'mTopBgIv'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.mActiveTopView = Utils.findRequiredViewAsType(source, R.id.active_top_view, "field 'mActiveTopView'", FrameLayout.class);
    target.mActiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.active_money_tv, "field 'mActiveMoneyTv'", TextView.class);
    target.mDayProfit = Utils.findRequiredViewAsType(source, R.id.day_profit, "field 'mDayProfit'", TextView.class);
    target.mShareProfit = Utils.findRequiredViewAsType(source, R.id.share_profit, "field 'mShareProfit'", TextView.class);
    target.mLeaderProfit = Utils.findRequiredViewAsType(source, R.id.leader_profit, "field 'mLeaderProfit'", TextView.class);
    target.mTeamProfit = Utils.findRequiredViewAsType(source, R.id.team_profit, "field 'mTeamProfit'", TextView.class);
    target.changeToOnlineBtn = Utils.findRequiredViewAsType(source, R.id.change_to_online_btn, "field 'changeToOnlineBtn'", TextView.class);
    target.activationIntegralTv = Utils.findRequiredViewAsType(source, R.id.activation_integral_tv, "field 'activationIntegralTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthWalletHomeActivity.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() call finds null
    // here and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineOrAllTopView = null;
    target.mTopBgIv = null;
    target.moneyTv = null;
    target.mActiveTopView = null;
    target.mActiveMoneyTv = null;
    target.mDayProfit = null;
    target.mShareProfit = null;
    target.mLeaderProfit = null;
    target.mTeamProfit = null;
    target.changeToOnlineBtn = null;
    target.activationIntegralTv = null;
  }
}
