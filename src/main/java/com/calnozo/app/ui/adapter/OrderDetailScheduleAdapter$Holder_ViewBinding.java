/*
 * Attaches the schedule holder's views: bgLine as a plain View, and bgView and scheduleView as
 * LinearLayouts, which the adapter needs in order to set weights and add step children. unbind
 * releases all three once.
 */
package com.calnozo.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class OrderDetailScheduleAdapter$Holder_ViewBinding implements Unbinder {
  private OrderDetailScheduleAdapter.Holder target;

  @UiThread
  public OrderDetailScheduleAdapter$Holder_ViewBinding(OrderDetailScheduleAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredView skips the type cast, since the adapter only reads and changes bgLine's
    // layout params.
    target.bgLine = Utils.findRequiredView(source, R.id.bg_line, "field 'bgLine'");
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", LinearLayout.class);
    target.scheduleView = Utils.findRequiredViewAsType(source, R.id.schedule_view, "field 'scheduleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailScheduleAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgLine = null;
    target.bgView = null;
    target.scheduleView = null;
  }
}
