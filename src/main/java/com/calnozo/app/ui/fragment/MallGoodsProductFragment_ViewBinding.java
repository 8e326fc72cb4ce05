/*
 * Binds the views of the goods product layout to the fragment's fields, wires the two click
 * handlers and later releases them. The constructor looks up each view by id in the source view
 * and fails if one is missing or of the wrong class. The look-detail and spec views also get a
 * debouncing click listener that forwards to onViewClicked. unbind nulls every bound field,
 * removes both listeners and may run only once per binding.
 */
package com.calnozo.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.calnozo.app.R;
import com.calnozo.app.widget.SlideDetailsLayout;

public class MallGoodsProductFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the click listeners and unbind can reach the fragment; null marks the
   * binding as cleared.
   */
  private MallGoodsProductFragment target;

  /**
   * Kept so unbind can detach the click listener from the look-detail view.
   */
  private View view2131689873;

  /**
   * Kept so unbind can detach the click listener from the spec view.
   */
  private View view2131689871;

  @UiThread
  public MallGoodsProductFragment_ViewBinding(final MallGoodsProductFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.mAutoScrollViewPager, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.llPoint, "field 'llPoint'", LinearLayout.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
    target.chaoyingScoreView = Utils.findRequiredViewAsType(source, R.id.chaoying_score_view, "field 'chaoyingScoreView'", TextView.class);
    target.chaoyingView = Utils.findRequiredViewAsType(source, R.id.chaoying_view, "field 'chaoyingView'", LinearLayout.class);
    target.integralScoreView = Utils.findRequiredViewAsType(source, R.id.integral_score_view, "field 'integralScoreView'", TextView.class);
    target.integralView = Utils.findRequiredViewAsType(source, R.id.integral_view, "field 'integralView'", LinearLayout.class);
    target.couponScoreView = Utils.findRequiredViewAsType(source, R.id.coupon_score_view, "field 'couponScoreView'", TextView.class);
    target.couponPriceView = Utils.findRequiredViewAsType(source, R.id.coupon_price_view, "field 'couponPriceView'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", LinearLayout.class);
    target.oldPriceView = Utils.findRequiredViewAsType(source, R.id.old_price_view, "field 'oldPriceView'", TextView.class);
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", SlideDetailsLayout.class);
    // Looked up once as a plain view so the same view fills the field, is remembered for unbind
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.look_detail_view, "field 'lookDetailView' and method 'onViewClicked'");
    target.lookDetailView = Utils.castView(view, R.id.look_detail_view, "field 'lookDetailView'", TextView.class);
    view2131689873 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in before the current one has been
    // dispatched, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectedSpecView = Utils.findRequiredViewAsType(source, R.id.selected_spec_view, "field 'selectedSpecView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spec_view, "field 'specView' and method 'onViewClicked'");
    target.specView = Utils.castView(view, R.id.spec_view, "field 'specView'", RelativeLayout.class);
    view2131689871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsProductFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoScrollViewPager = null;
    target.llPoint = null;
    target.goodsNameView = null;
    target.chaoyingScoreView = null;
    target.chaoyingView = null;
    target.integralScoreView = null;
    target.integralView = null;
    target.couponScoreView = null;
    target.couponPriceView = null;
    target.couponView = null;
    target.oldPriceView = null;
    target.svSwitch = null;
    target.lookDetailView = null;
    target.selectedSpecView = null;
    target.specView = null;
    target.flContent = null;

    // Removing the listeners stops the views from referring to the fragment through them.
    view2131689873.setOnClickListener(null);
    view2131689873 = null;
    view2131689871.setOnClickListener(null);
    view2131689871 = null;
  }
}
