/*
 * Binds a PayTypeDialog to its layout: each view is looked up by id from a source view and stored
 * in the dialog's fields, and the four clickable views plus the root get listeners that forward to
 * the dialog's onViewClicked and onTouch. The binding keeps its own references to those five views
 * so unbind can detach their listeners after the dialog's fields are nulled. Bind after the
 * content view is set, and unbind only once.
 */
package com.calnozo.app.widget;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class PayTypeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to reject a second call.
   */
  private PayTypeDialog target;

  private View closeView;

  private View wxpayView;

  private View alipayView;

  private View payView;

  private View dialogRoot;

  @UiThread
  public PayTypeDialog_ViewBinding(PayTypeDialog target) {
    // Uses the dialog window's decor view as the search root, which requires the layout to be set
    // first, as PayTypeDialog.init does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PayTypeDialog_ViewBinding(final PayTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onViewClicked'");
    target.closeView = Utils.castView(view, R.id.close_view, "field 'closeView'", TextView.class);
    closeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks; each click view forwards to the same
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The selection images get no handler, so only the dialog field holds them and unbind has no
    // listener to remove.
    target.selectWxpayView = Utils.findRequiredViewAsType(source, R.id.select_wxpay_view, "field 'selectWxpayView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wxpay_view, "field 'wxpayView' and method 'onViewClicked'");
    target.wxpayView = Utils.castView(view, R.id.wxpay_view, "field 'wxpayView'", LinearLayout.class);
    wxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectAlipayView = Utils.findRequiredViewAsType(source, R.id.select_alipay_view, "field 'selectAlipayView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_view, "field 'alipayView' and method 'onViewClicked'");
    target.alipayView = Utils.castView(view, R.id.alipay_view, "field 'alipayView'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_view, "field 'payView' and method 'onViewClicked'");
    target.payView = Utils.castView(view, R.id.pay_view, "field 'payView'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'typeView'", LinearLayout.class);
    // findRequiredView and castView throw if the id is absent or the view is not a RelativeLayout,
    // so a layout change breaks binding at once.
    view = Utils.findRequiredView(source, R.id.dialog_root, "field 'dialogRoot' and method 'onTouch'");
    target.dialogRoot = Utils.castView(view, R.id.dialog_root, "field 'dialogRoot'", RelativeLayout.class);
    dialogRoot = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The result comes from the dialog, whose onTouch always returns true.
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes a repeat call fail the check above.
    this.target = null;

    target.closeView = null;
    target.selectWxpayView = null;
    target.wxpayView = null;
    target.selectAlipayView = null;
    target.alipayView = null;
    target.payView = null;
    target.typeView = null;
    target.dialogRoot = null;

    // Listeners are removed through the saved views because the dialog's fields are already null
    // here.
    closeView.setOnClickListener(null);
    closeView = null;
    wxpayView.setOnClickListener(null);
    wxpayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    payView.setOnClickListener(null);
    payView = null;
    dialogRoot.setOnTouchListener(null);
    dialogRoot = null;
  }
}
