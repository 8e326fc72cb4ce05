/*
 * Attaches the six amount text views of OrderDetailInfoAdapter.Holder. Each is fetched by id from
 * the row view and cast to TextView, and unbind nulls every field once.
 */
package com.calnozo.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class OrderDetailInfoAdapter$Holder_ViewBinding implements Unbinder {
  private OrderDetailInfoAdapter.Holder target;

  @UiThread
  public OrderDetailInfoAdapter$Holder_ViewBinding(OrderDetailInfoAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view is
    // not a TextView, so a layout change surfaces as a clear error at bind time.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.carriageView = Utils.findRequiredViewAsType(source, R.id.carriage_view, "field 'carriageView'", TextView.class);
    target.yfintetralNumView = Utils.findRequiredViewAsType(source, R.id.yfintetral_num_view, "field 'yfintetralNumView'", TextView.class);
    target.integralNumView = Utils.findRequiredViewAsType(source, R.id.integral_num_view, "field 'integralNumView'", TextView.class);
    target.couponNumView = Utils.findRequiredViewAsType(source, R.id.coupon_num_view, "field 'couponNumView'", TextView.class);
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'totalPriceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInfoAdapter.Holder target = this.target;
    // Guards against a second unbind; the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceView = null;
    target.carriageView = null;
    target.yfintetralNumView = null;
    target.integralNumView = null;
    target.couponNumView = null;
    target.totalPriceView = null;
  }
}
