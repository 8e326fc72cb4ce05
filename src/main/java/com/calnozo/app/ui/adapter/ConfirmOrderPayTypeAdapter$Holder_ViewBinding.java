/*
 * Links the four view fields of ConfirmOrderPayTypeAdapter.Holder to the pay-type row: two
 * tappable option containers and their selection markers. The holder's ButterKnife.bind call finds
 * this class by name and runs the constructor; unbind drops the references once.
 */
package com.calnozo.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class ConfirmOrderPayTypeAdapter$Holder_ViewBinding implements Unbinder {
  private ConfirmOrderPayTypeAdapter.Holder target;

  @UiThread
  public ConfirmOrderPayTypeAdapter$Holder_ViewBinding(ConfirmOrderPayTypeAdapter.Holder target,
      View source) {
    this.target = target;

    // A lookup throws if the inflated layout lacks the id or holds a view of another type, so the
    // pay-type layout must define all four.
    target.selectWxpayView = Utils.findRequiredViewAsType(source, R.id.select_wxpay_view, "field 'selectWxpayView'", ImageView.class);
    target.wxpayView = Utils.findRequiredViewAsType(source, R.id.wxpay_view, "field 'wxpayView'", LinearLayout.class);
    target.selectAlipayView = Utils.findRequiredViewAsType(source, R.id.select_alipay_view, "field 'selectAlipayView'", ImageView.class);
    target.alipayView = Utils.findRequiredViewAsType(source, R.id.alipay_view, "field 'alipayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderPayTypeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectWxpayView = null;
    target.wxpayView = null;
    target.selectAlipayView = null;
    target.alipayView = null;
  }
}
