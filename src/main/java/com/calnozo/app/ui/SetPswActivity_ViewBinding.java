/*
 * Connects SetPswActivity's nine annotated view fields and its click handler to the views found
 * under a root view. The back and next views get listeners that forward to onViewClicked. The
 * other seven views are only found, cast and stored. unbind nulls every field, removes both
 * listeners, and throws if called again.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class SetPswActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private SetPswActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backViewView;

  private View nextHandleViewView;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    backViewView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap on back or next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or of
    // another type.
    target.firstPswShow = Utils.findRequiredViewAsType(source, R.id.first_psw_show, "field 'firstPswShow'", CheckBox.class);
    target.codeEditFirstView = Utils.findRequiredViewAsType(source, R.id.code_edit_first_view, "field 'codeEditFirstView'", EditText.class);
    target.secondPswShow = Utils.findRequiredViewAsType(source, R.id.second_psw_show, "field 'secondPswShow'", CheckBox.class);
    target.codeEditSecondView = Utils.findRequiredViewAsType(source, R.id.code_edit_second_view, "field 'codeEditSecondView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_handle_view, "field 'nextHandleView' and method 'onViewClicked'");
    target.nextHandleView = Utils.castView(view, R.id.next_handle_view, "field 'nextHandleView'", TextView.class);
    nextHandleViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tipTv1 = Utils.findRequiredViewAsType(source, R.id.tip_tv1, "field 'tipTv1'", TextView.class);
    target.tipTv2 = Utils.findRequiredViewAsType(source, R.id.tip_tv2, "field 'tipTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPswActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.firstPswShow = null;
    target.codeEditFirstView = null;
    target.secondPswShow = null;
    target.codeEditSecondView = null;
    target.nextHandleView = null;
    target.titleTv = null;
    target.tipTv1 = null;
    target.tipTv2 = null;

    // Removes the listeners so the views stop holding a reference back to the activity.
    backViewView.setOnClickListener(null);
    backViewView = null;
    nextHandleViewView.setOnClickListener(null);
    nextHandleViewView = null;
  }
}
