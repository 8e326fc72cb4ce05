/*
 * Binds the nine views of the list header that YfIntegralActivity inflates onto its ViewHolder
 * fields, and clears them again; the ViewHolder constructor's ButterKnife.bind(this, view) leads
 * here. The constructor looks up each id under the given source view and casts it to the field's
 * type, and the quoted field name is used in the error when a required view is missing or of the
 * wrong type. unbind may run only once.
 */
package com.calnozo.app.ui.yfIntegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class YfIntegralActivity$ViewHolder_ViewBinding implements Unbinder {
  private YfIntegralActivity.ViewHolder target;

  @UiThread
  public YfIntegralActivity$ViewHolder_ViewBinding(YfIntegralActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.topBgView = Utils.findRequiredViewAsType(source, R.id.top_bg_view, "field 'topBgView'", ImageView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.buyYfLl = Utils.findRequiredViewAsType(source, R.id.buy_yf_ll, "field 'buyYfLl'", RelativeLayout.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.outToCyLl = Utils.findRequiredViewAsType(source, R.id.out_to_cy_ll, "field 'outToCyLl'", RelativeLayout.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.outToPersonLl = Utils.findRequiredViewAsType(source, R.id.out_to_person_ll, "field 'outToPersonLl'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfIntegralActivity.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // clearing twice. After that the holder no longer references any header view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBgView = null;
    target.numView = null;
    target.icon1 = null;
    target.buyYfLl = null;
    target.icon2 = null;
    target.outToCyLl = null;
    target.icon3 = null;
    target.outToPersonLl = null;
    target.tabLayout = null;
  }
}
