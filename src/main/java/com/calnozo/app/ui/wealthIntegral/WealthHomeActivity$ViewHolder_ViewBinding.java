/*
 * Fills every view field of WealthHomeActivity.ViewHolder from a header view, then clears those
 * fields again on unbind. The constructor looks up each child of the source view by resource id,
 * checks its type, and assigns it to the matching holder field. ButterKnife finds this class from
 * the holder's class name when ViewHolder's constructor calls ButterKnife.bind(this, view).
 * Because of that, the lookups here must stay in step with the holder's @BindView fields.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class WealthHomeActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WealthHomeActivity.ViewHolder target;

  @UiThread
  public WealthHomeActivity$ViewHolder_ViewBinding(WealthHomeActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from source or the view is not of the
    // requested class, and the quoted description names the field in the error. So the header
    // layout must contain all 22 ids looked up below, each with a compatible view type.
    target.onlineMoney = Utils.findRequiredViewAsType(source, R.id.online_money, "field 'onlineMoney'", TextView.class);
    target.onlineLl = Utils.findRequiredViewAsType(source, R.id.online_ll, "field 'onlineLl'", LinearLayout.class);
    target.activeMoney = Utils.findRequiredViewAsType(source, R.id.active_money, "field 'activeMoney'", TextView.class);
    target.activeLl = Utils.findRequiredViewAsType(source, R.id.active_ll, "field 'activeLl'", LinearLayout.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'allLl'", LinearLayout.class);
    target.inviteHeadView = Utils.findRequiredViewAsType(source, R.id.invite_head_view, "field 'inviteHeadView'", ImageView.class);
    target.invitePhoneView = Utils.findRequiredViewAsType(source, R.id.invite_phone_view, "field 'invitePhoneView'", TextView.class);
    target.inviteNameView = Utils.findRequiredViewAsType(source, R.id.invite_name_view, "field 'inviteNameView'", TextView.class);
    target.teamPeopleNum = Utils.findRequiredViewAsType(source, R.id.team_people_num, "field 'teamPeopleNum'", TextView.class);
    target.teamResultsNum = Utils.findRequiredViewAsType(source, R.id.team_results_num, "field 'teamResultsNum'", TextView.class);
    target.memberListTitleView = Utils.findRequiredViewAsType(source, R.id.member_list_title_view, "field 'memberListTitleView'", LinearLayout.class);
    target.mMarketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'mMarketTv'", TextView.class);
    target.mMarketEnterLl = Utils.findRequiredViewAsType(source, R.id.market_enter_ll, "field 'mMarketEnterLl'", RelativeLayout.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.up_or_down_tv = Utils.findRequiredViewAsType(source, R.id.up_or_down_tv, "field 'up_or_down_tv'", TextView.class);
    target.parentPriceTv = Utils.findRequiredViewAsType(source, R.id.parent_price_tv, "field 'parentPriceTv'", TextView.class);
    target.parentUpOrDownTv = Utils.findRequiredViewAsType(source, R.id.parent_up_or_down_tv, "field 'parentUpOrDownTv'", TextView.class);
    target.childPriceTv = Utils.findRequiredViewAsType(source, R.id.child_price_tv, "field 'childPriceTv'", TextView.class);
    target.childUpOrDownTv = Utils.findRequiredViewAsType(source, R.id.child_up_or_down_tv, "field 'childUpOrDownTv'", TextView.class);
    target.changeLl = Utils.findRequiredViewAsType(source, R.id.change_ll, "field 'changeLl'", LinearLayout.class);
    target.changeMoney = Utils.findRequiredViewAsType(source, R.id.change_money, "field 'changeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is released. A
    // repeated call therefore finds null and throws instead of working on an already cleared
    // holder.
    WealthHomeActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every reference assigned in the constructor. After this the holder's view fields
    // are null, and code that still uses them will throw NullPointerException.
    target.onlineMoney = null;
    target.onlineLl = null;
    target.activeMoney = null;
    target.activeLl = null;
    target.allMoney = null;
    target.allLl = null;
    target.inviteHeadView = null;
    target.invitePhoneView = null;
    target.inviteNameView = null;
    target.teamPeopleNum = null;
    target.teamResultsNum = null;
    target.memberListTitleView = null;
    target.mMarketTv = null;
    target.mMarketEnterLl = null;
    target.price_tv = null;
    target.up_or_down_tv = null;
    target.parentPriceTv = null;
    target.parentUpOrDownTv = null;
    target.childPriceTv = null;
    target.childUpOrDownTv = null;
    target.changeLl = null;
    target.changeMoney = null;
  }
}
