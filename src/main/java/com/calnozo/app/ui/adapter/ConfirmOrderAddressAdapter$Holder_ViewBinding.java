/*
 * Connects the view fields of ConfirmOrderAddressAdapter.Holder to the views inside an address
 * row, and later detaches them. ButterKnife.bind in the holder finds this class by the holder's
 * binary name plus _ViewBinding and runs this constructor, which fills all five fields; unbind
 * reverses that once.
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

public class ConfirmOrderAddressAdapter$Holder_ViewBinding implements Unbinder {
  private ConfirmOrderAddressAdapter.Holder target;

  @UiThread
  public ConfirmOrderAddressAdapter$Holder_ViewBinding(ConfirmOrderAddressAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type,
    // so the row layout must contain all five ids with these types.
    target.noAddressView = Utils.findRequiredViewAsType(source, R.id.no_address_view, "field 'noAddressView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", TextView.class);
    target.hasAddressView = Utils.findRequiredViewAsType(source, R.id.has_address_view, "field 'hasAddressView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAddressAdapter.Holder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddressView = null;
    target.nameView = null;
    target.phoneView = null;
    target.addressView = null;
    target.hasAddressView = null;
  }
}
