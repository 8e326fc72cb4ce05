/*
 * Connects EditPayPswDialogStyleActivity's views and click handling. The constructor looks up each
 * view by id in the source view and stores it in the target's fields, then attaches debounced
 * click listeners to the forget-password and close views, which both call onViewClicked. unbind
 * clears those fields and listeners and can run only once per binding.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.calnozo.app.R;

public class EditPayPswDialogStyleActivity_ViewBinding implements Unbinder {
  private EditPayPswDialogStyleActivity target;

  /**
   * Kept so unbind can detach the click listener from the forget-password view.
   */
  private View view2131689845;

  private View view2131689846;

  @UiThread
  public EditPayPswDialogStyleActivity_ViewBinding(EditPayPswDialogStyleActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPayPswDialogStyleActivity_ViewBinding(final EditPayPswDialogStyleActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field when the id is missing or the view has a
    // different type, so layout changes must keep these ids and types.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mCurrencyTv = Utils.findRequiredViewAsType(source, R.id.currency_tv, "field 'mCurrencyTv'", TextView.class);
    target.mFeesTipTv = Utils.findRequiredViewAsType(source, R.id.fees_tip_tv, "field 'mFeesTipTv'", TextView.class);
    target.mPswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'mPswView'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "field 'mForgetPswTv' and method 'onViewClicked'");
    target.mForgetPswTv = Utils.castView(view, R.id.forget_psw_tv, "field 'mForgetPswTv'", TextView.class);
    view2131689845 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not open the phone-code screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    view2131689846 = view;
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
    EditPayPswDialogStyleActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the check above catches any later call.
    this.target = null;

    target.mTitleTv = null;
    target.mTypeTv = null;
    target.mCurrencyTv = null;
    target.mFeesTipTv = null;
    target.mPswView = null;
    target.mForgetPswTv = null;
    target.mCloseIv = null;

    // Removing the listeners drops their references to target, after which the view fields are
    // released.
    view2131689845.setOnClickListener(null);
    view2131689845 = null;
    view2131689846.setOnClickListener(null);
    view2131689846 = null;
  }
}
