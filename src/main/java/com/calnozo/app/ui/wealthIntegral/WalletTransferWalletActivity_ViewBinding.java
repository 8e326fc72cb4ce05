/*
 * Binds fifteen views of the wallet transfer screen from a root view into the activity's fields,
 * and routes clicks on the back, currency clear, phone clear and commit views to the activity's
 * single onViewClicked handler. The constructor must run on the UI thread after the layout is
 * inflated, because every lookup is required and fails if its id is missing or the view has
 * another type. The four clickable views are also kept here so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.calnozo.app.ui.wealthIntegral;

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

public class WalletTransferWalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private WalletTransferWalletActivity target;

  /**
   * Each clickable view is held here only so unbind can remove the listener that points back to
   * the activity.
   */
  private View viewBackView;

  private View viewCurrencyClearIv;

  private View viewPhoneClearIv;

  private View viewCommitTv;

  @UiThread
  public WalletTransferWalletActivity_ViewBinding(WalletTransferWalletActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletTransferWalletActivity_ViewBinding(WalletTransferWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if no view has this id,
    // so a layout without it fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'mBackView' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.mBackView = Utils.castView(view, R.id.back_view, "field 'mBackView'", ImageView.class);
    viewBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled; each clickable view forwards the clicked view, so the handler can tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.currency_clear_iv, "field 'mCurrencyClearIv' and method 'onViewClicked'");
    target.mCurrencyClearIv = Utils.castView(view, R.id.currency_clear_iv, "field 'mCurrencyClearIv'", ImageView.class);
    viewCurrencyClearIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCurrencyEditView = Utils.findRequiredViewAsType(source, R.id.currency_edit_view, "field 'mCurrencyEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_clear_iv, "field 'mPhoneClearIv' and method 'onViewClicked'");
    target.mPhoneClearIv = Utils.castView(view, R.id.phone_clear_iv, "field 'mPhoneClearIv'", ImageView.class);
    viewPhoneClearIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'mPhoneLl'", LinearLayout.class);
    target.mReceiverHeadView = Utils.findRequiredViewAsType(source, R.id.receiver_head_view, "field 'mReceiverHeadView'", ImageView.class);
    target.mReceiverNameView = Utils.findRequiredViewAsType(source, R.id.receiver_name_view, "field 'mReceiverNameView'", TextView.class);
    target.mReceiverLl = Utils.findRequiredViewAsType(source, R.id.receiver_ll, "field 'mReceiverLl'", LinearLayout.class);
    target.mFeesTipTv = Utils.findRequiredViewAsType(source, R.id.fees_tip_tv, "field 'mFeesTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    viewCommitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFeesTv = Utils.findRequiredViewAsType(source, R.id.fees_tv, "field 'mFeesTv'", TextView.class);
    target.mPhoneEditView = Utils.findRequiredViewAsType(source, R.id.phone_edit_view, "field 'mPhoneEditView'", EditText.class);
    target.mReceiverMsgLl = Utils.findRequiredViewAsType(source, R.id.receiver_msg_ll, "field 'mReceiverMsgLl'", LinearLayout.class);
    target.mFeesLl = Utils.findRequiredViewAsType(source, R.id.fees_ll, "field 'mFeesLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransferWalletActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mTitleTv = null;
    target.mCurrencyClearIv = null;
    target.mCurrencyEditView = null;
    target.mPhoneClearIv = null;
    target.mPhoneLl = null;
    target.mReceiverHeadView = null;
    target.mReceiverNameView = null;
    target.mReceiverLl = null;
    target.mFeesTipTv = null;
    target.mCommitTv = null;
    target.mFeesTv = null;
    target.mPhoneEditView = null;
    target.mReceiverMsgLl = null;
    target.mFeesLl = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    viewCurrencyClearIv.setOnClickListener(null);
    viewCurrencyClearIv = null;
    viewPhoneClearIv.setOnClickListener(null);
    viewPhoneClearIv = null;
    viewCommitTv.setOnClickListener(null);
    viewCommitTv = null;
  }
}
