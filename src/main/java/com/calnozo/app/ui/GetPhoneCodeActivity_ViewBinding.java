/*
 * Connects GetPhoneCodeActivity's annotated fields to views found under a root view and routes
 * clicks on three of them to onViewClicked; unbind undoes both. Each lookup throws if the view is
 * missing or has the wrong type, and the message names the field. The three clickable views are
 * also kept here so that unbind can detach their listeners.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class GetPhoneCodeActivity_ViewBinding implements Unbinder {
  private GetPhoneCodeActivity target;

  private View view2131689480;

  private View view2131689880;

  private View view2131689808;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public GetPhoneCodeActivity_ViewBinding(GetPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is looked up, cast into the activity's field, stored in this object, and
   * only then given its listener.
   */
  @UiThread
  public GetPhoneCodeActivity_ViewBinding(final GetPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    view2131689480 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTipView = Utils.findRequiredViewAsType(source, R.id.top_tip_view, "field 'topTipView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
    target.codeEditView = Utils.findRequiredViewAsType(source, R.id.code_edit_view, "field 'codeEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_view, "field 'getCodeView' and method 'onViewClicked'");
    target.getCodeView = Utils.castView(view, R.id.get_code_view, "field 'getCodeView'", TextView.class);
    view2131689880 = view;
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
    target.phoneShowView = Utils.findRequiredViewAsType(source, R.id.phone_show_view, "field 'phoneShowView'", LinearLayout.class);
    target.phoneEditView = Utils.findRequiredViewAsType(source, R.id.phone_edit_view, "field 'phoneEditView'", EditText.class);
    target.editPhoneView = Utils.findRequiredViewAsType(source, R.id.edit_phone_view, "field 'editPhoneView'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    GetPhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.topTipView = null;
    target.phoneView = null;
    target.codeEditView = null;
    target.getCodeView = null;
    target.nextHandleView = null;
    target.phoneShowView = null;
    target.phoneEditView = null;
    target.editPhoneView = null;

    // Removing the listeners stops the views from keeping a reference to the activity through this
    // binding.
    view2131689480.setOnClickListener(null);
    view2131689480 = null;
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689808.setOnClickListener(null);
    view2131689808 = null;
  }
}
