/*
 * Wires the three text views of OrderDetailAddressAdapter.Holder to its item layout. The
 * constructor, reached through ButterKnife.bind in the holder, looks each view up by id and stores
 * it in the holder's field, and unbind clears them again.
 */
package com.calnozo.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class OrderDetailAddressAdapter$Holder_ViewBinding implements Unbinder {
  private OrderDetailAddressAdapter.Holder target;

  @UiThread
  public OrderDetailAddressAdapter$Holder_ViewBinding(OrderDetailAddressAdapter.Holder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAddressAdapter.Holder target = this.target;
    // A second unbind throws instead of passing silently. The target is nulled first, so after one
    // call this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.phoneView = null;
    target.addressView = null;
  }
}
