/*
 * Connects a JoinDrawDialog to its layout: the constructor looks up each view by resource id,
 * stores it into the dialog's fields, and wires click, text-change and touch events back to the
 * dialog's handler methods. Views that carry a handler are also kept in this object's own fields,
 * so unbind can detach those listeners after the dialog's fields are cleared. The constructor must
 * run after the dialog's content is set, and unbind may run only once; a second call throws.
 */
package com.calnozo.app.widget;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class JoinDrawDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a repeated
   * call.
   */
  private JoinDrawDialog target;

  private View closeView;

  private View delView;

  /**
   * Held so unbind can remove this exact watcher, since removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher joinNumWatcher;

  private View joinNumView;

  private View addView;

  private View joinView;

  private View dialogRoot;

  @UiThread
  public JoinDrawDialog_ViewBinding(JoinDrawDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public JoinDrawDialog_ViewBinding(final JoinDrawDialog target, View source) {
    this.target = target;

    View view;
    target.integralBalanceView = Utils.findRequiredViewAsType(source, R.id.integral_balance_view, "field 'integralBalanceView'", TextView.class);
    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onViewClicked'");
    target.closeView = Utils.castView(view, R.id.close_view, "field 'closeView'", ImageView.class);
    closeView = view;
    // All four click views route to the single target.onViewClicked, which gets the clicked view
    // to tell them apart; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_view, "field 'delView' and method 'onViewClicked'");
    target.delView = Utils.castView(view, R.id.del_view, "field 'delView'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_num_view, "field 'joinNumView' and method 'onTextChanged'");
    target.joinNumView = Utils.castView(view, R.id.join_num_view, "field 'joinNumView'", EditText.class);
    joinNumView = view;
    // Only onTextChanged is forwarded; the other two TextWatcher methods are required by the
    // interface and do nothing.
    joinNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(joinNumWatcher);
    view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
    target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unitPriceView = Utils.findRequiredViewAsType(source, R.id.unit_price_view, "field 'unitPriceView'", TextView.class);
    target.buyNumView = Utils.findRequiredViewAsType(source, R.id.buy_num_view, "field 'buyNumView'", TextView.class);
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'totalPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_view, "field 'joinView' and method 'onViewClicked'");
    target.joinView = Utils.castView(view, R.id.join_view, "field 'joinView'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_root, "field 'dialogRoot' and method 'onTouch'");
    target.dialogRoot = Utils.castView(view, R.id.dialog_root, "field 'dialogRoot'", RelativeLayout.class);
    dialogRoot = view;
    // Returns the dialog's own result, so the dialog decides whether a touch on the root is
    // consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinDrawDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the exception above instead of clearing twice.
    this.target = null;

    target.integralBalanceView = null;
    target.closeView = null;
    target.delView = null;
    target.joinNumView = null;
    target.addView = null;
    target.unitPriceView = null;
    target.buyNumView = null;
    target.totalPriceView = null;
    target.joinView = null;
    target.dialogRoot = null;
    target.contentView = null;

    // Listeners are detached through this object's saved view references, because the dialog's
    // fields were nulled just above.
    closeView.setOnClickListener(null);
    closeView = null;
    delView.setOnClickListener(null);
    delView = null;
    ((TextView) joinNumView).removeTextChangedListener(joinNumWatcher);
    joinNumWatcher = null;
    joinNumView = null;
    addView.setOnClickListener(null);
    addView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    dialogRoot.setOnTouchListener(null);
    dialogRoot = null;
  }
}
