/*
 * Connects ShopTagDialog's view fields and handlers to its inflated layout. The constructor finds
 * each view by id under the source view, casts it into the matching dialog field, and attaches
 * click listeners on the minus, plus, close and confirm views that forward to onViewClicked, plus
 * a touch listener on the root that forwards to onTouch. It keeps its own references to the views
 * that carry listeners so unbind can detach them later. unbind nulls every dialog field and
 * removes those listeners, and a second call throws.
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

public class ShopTagDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ShopTagDialog target;

  private View minusNumView;
  private View addNumView;
  private View closeView;
  private View sureView;
  private View dialogRoot;

  @UiThread
  public ShopTagDialog_ViewBinding(ShopTagDialog target) {
    // Uses the dialog window's decor view, so the dialog's content view must already be set, as
    // initView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ShopTagDialog_ViewBinding(final ShopTagDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.chaoyingScoreView = Utils.findRequiredViewAsType(source, R.id.chaoying_score_view, "field 'chaoyingScoreView'", TextView.class);
    target.chaoyingView = Utils.findRequiredViewAsType(source, R.id.chaoying_view, "field 'chaoyingView'", LinearLayout.class);
    target.integralScoreView = Utils.findRequiredViewAsType(source, R.id.integral_score_view, "field 'integralScoreView'", TextView.class);
    target.integralView = Utils.findRequiredViewAsType(source, R.id.integral_view, "field 'integralView'", LinearLayout.class);
    target.couponScoreView = Utils.findRequiredViewAsType(source, R.id.coupon_score_view, "field 'couponScoreView'", TextView.class);
    target.couponPriceView = Utils.findRequiredViewAsType(source, R.id.coupon_price_view, "field 'couponPriceView'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", LinearLayout.class);
    target.stockView = Utils.findRequiredViewAsType(source, R.id.stock_view, "field 'stockView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'typeView'", TextView.class);
    target.specLayout = Utils.findRequiredViewAsType(source, R.id.spec_layout, "field 'specLayout'", LinearLayout.class);
    // Views with handlers are found untyped first so the same instance can be cast into the field,
    // kept locally and given a listener.
    view = Utils.findRequiredView(source, R.id.minus_num_view, "field 'minusNumView' and method 'onViewClicked'");
    target.minusNumView = Utils.castView(view, R.id.minus_num_view, "field 'minusNumView'", TextView.class);
    minusNumView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_num_view, "field 'addNumView' and method 'onViewClicked'");
    target.addNumView = Utils.castView(view, R.id.add_num_view, "field 'addNumView'", TextView.class);
    addNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsInfoView = Utils.findRequiredViewAsType(source, R.id.goods_info_view, "field 'goodsInfoView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onViewClicked'");
    target.closeView = Utils.castView(view, R.id.close_view, "field 'closeView'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_view, "field 'sureView' and method 'onViewClicked'");
    target.sureView = Utils.castView(view, R.id.sure_view, "field 'sureView'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_root, "field 'dialogRoot' and method 'onTouch'");
    target.dialogRoot = Utils.castView(view, R.id.dialog_root, "field 'dialogRoot'", RelativeLayout.class);
    dialogRoot = view;
    // The listener returns onTouch's result, so the root consumes touches.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTagDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.chaoyingScoreView = null;
    target.chaoyingView = null;
    target.integralScoreView = null;
    target.integralView = null;
    target.couponScoreView = null;
    target.couponPriceView = null;
    target.couponView = null;
    target.stockView = null;
    target.typeView = null;
    target.specLayout = null;
    target.minusNumView = null;
    target.numView = null;
    target.addNumView = null;
    target.goodsInfoView = null;
    target.closeView = null;
    target.sureView = null;
    target.dialogRoot = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the dialog.
    minusNumView.setOnClickListener(null);
    minusNumView = null;
    addNumView.setOnClickListener(null);
    addNumView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    dialogRoot.setOnTouchListener(null);
    dialogRoot = null;
  }
}
