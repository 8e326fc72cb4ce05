/*
 * Binds a LoginActivity to its view tree and later undoes that binding. The constructor looks up
 * each required view by id, stores it in the activity's field and attaches listeners. The checkbox
 * listener forwards to target.onCheckedChanged, and the three click listeners forward to
 * target.onViewClicked. The views that carry listeners are also kept here, so that unbind can
 * detach the listeners after clearing the activity's fields; unbind may be called only once.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null and uses that null to reject a
   * second unbind.
   */
  private LoginActivity target;

  /**
   * These four views are kept only so unbind can remove the listeners attached to them.
   */
  private View passwordSelectorView;

  private View forgetPasswordClickableView;

  private View loginClickableView;

  private View backClickableView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not in the tree, using the quoted description in the message.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", EditText.class);
    // The view is found once and then used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.password_selector, "field 'passwordSelector' and method 'onCheckedChanged'");
    target.passwordSelector = Utils.castView(view, R.id.password_selector, "field 'passwordSelector'", CheckBox.class);
    passwordSelectorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_view, "field 'forgetPasswordView' and method 'onViewClicked'");
    target.forgetPasswordView = Utils.castView(view, R.id.forget_password_view, "field 'forgetPasswordView'", TextView.class);
    forgetPasswordClickableView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, so the activity must tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_view, "field 'loginView' and method 'onViewClicked'");
    target.loginView = Utils.castView(view, R.id.login_view, "field 'loginView'", TextView.class);
    loginClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    backClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the check above instead of touching views that are
    // already released.
    this.target = null;

    target.phoneView = null;
    target.passwordView = null;
    target.passwordSelector = null;
    target.forgetPasswordView = null;
    target.loginView = null;
    target.backView = null;

    ((CompoundButton) passwordSelectorView).setOnCheckedChangeListener(null);
    passwordSelectorView = null;
    forgetPasswordClickableView.setOnClickListener(null);
    forgetPasswordClickableView = null;
    loginClickableView.setOnClickListener(null);
    loginClickableView = null;
    backClickableView.setOnClickListener(null);
    backClickableView = null;
  }
}
