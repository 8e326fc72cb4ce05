/*
 * Binds the five views of EditBuyNumDialogStyleActivity into its fields by id, and unbind sets
 * those fields back to null. findRequiredView calls throw if a view is missing or has the wrong
 * type, naming the field in the message.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class EditBuyNumDialogStyleActivity_ViewBinding implements Unbinder {
  private EditBuyNumDialogStyleActivity target;

  @UiThread
  public EditBuyNumDialogStyleActivity_ViewBinding(EditBuyNumDialogStyleActivity target) {
    // The single-argument form uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBuyNumDialogStyleActivity_ViewBinding(EditBuyNumDialogStyleActivity target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditView'", EditText.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBuyNumDialogStyleActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mEditView = null;
    target.mView = null;
    target.mCancelTv = null;
    target.mCommitTv = null;
  }
}
