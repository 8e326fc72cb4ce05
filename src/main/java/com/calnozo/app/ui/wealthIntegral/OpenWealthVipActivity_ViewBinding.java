/*
 * Wires OpenWealthVipActivity's four bound fields to views found under a source view. It routes
 * clicks on the back and next views to onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor searches the window's decor view. unbind clears the fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class OpenWealthVipActivity_ViewBinding implements Unbinder {
  private OpenWealthVipActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131689480;

  private View view2131689808;

  @UiThread
  public OpenWealthVipActivity_ViewBinding(OpenWealthVipActivity target) {
    // Uses the decor view so the lookup covers the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenWealthVipActivity_ViewBinding(final OpenWealthVipActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    view2131689480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_handle_view, "field 'nextHandleView' and method 'onViewClicked'");
    target.nextHandleView = Utils.castView(view, R.id.next_handle_view, "field 'nextHandleView'", TextView.class);
    view2131689808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and code fields are only found and cast; they get no click listener.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenWealthVipActivity target = this.target;
    // Target is nulled on the first call, so this guard rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.nextHandleView = null;
    target.phoneView = null;
    target.codeView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131689480.setOnClickListener(null);
    view2131689480 = null;
    view2131689808.setOnClickListener(null);
    view2131689808 = null;
  }
}
