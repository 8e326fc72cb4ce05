/*
 * Links the ten fields of ConfirmOrderPriceAdapter.Holder to the price summary row. These are the
 * postage text and, for each of three balances, a tappable container, an amount text and a
 * shortfall notice. The holder's ButterKnife.bind call finds this class by name and runs the
 * constructor; unbind clears the references and may be called once.
 */
package com.calnozo.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class ConfirmOrderPriceAdapter$Holder_ViewBinding implements Unbinder {
  private ConfirmOrderPriceAdapter.Holder target;

  @UiThread
  public ConfirmOrderPriceAdapter$Holder_ViewBinding(ConfirmOrderPriceAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view type differs, so
    // the layout has to define all ten ids with these types.
    target.postageView = Utils.findRequiredViewAsType(source, R.id.postage_view, "field 'postageView'", TextView.class);
    target.yfintetralNumView = Utils.findRequiredViewAsType(source, R.id.yfintetral_num_view, "field 'yfintetralNumView'", TextView.class);
    target.notSufficientYfintegralView = Utils.findRequiredViewAsType(source, R.id.not_sufficient_yfintegral_view, "field 'notSufficientYfintegralView'", TextView.class);
    target.yfintetralView = Utils.findRequiredViewAsType(source, R.id.yfintetral_view, "field 'yfintetralView'", LinearLayout.class);
    target.integralNumView = Utils.findRequiredViewAsType(source, R.id.integral_num_view, "field 'integralNumView'", TextView.class);
    target.notSufficientIntegralView = Utils.findRequiredViewAsType(source, R.id.not_sufficient_integral_view, "field 'notSufficientIntegralView'", TextView.class);
    target.intetralView = Utils.findRequiredViewAsType(source, R.id.intetral_view, "field 'intetralView'", LinearLayout.class);
    target.couponNumView = Utils.findRequiredViewAsType(source, R.id.coupon_num_view, "field 'couponNumView'", TextView.class);
    target.notSufficientCouponView = Utils.findRequiredViewAsType(source, R.id.not_sufficient_coupon_view, "field 'notSufficientCouponView'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderPriceAdapter.Holder target = this.target;
    // Nulling target first makes a repeated unbind raise IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postageView = null;
    target.yfintetralNumView = null;
    target.notSufficientYfintegralView = null;
    target.yfintetralView = null;
    target.integralNumView = null;
    target.notSufficientIntegralView = null;
    target.intetralView = null;
    target.couponNumView = null;
    target.notSufficientCouponView = null;
    target.couponView = null;
  }
}
