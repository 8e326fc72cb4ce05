/*
 * Binds the wealth home screen's list, empty view, body, header icons, bottom tip, open button and
 * refresh layout from a root view into the activity's fields. Clicks on the back, setting and open
 * views all go to the activity's onViewClicked, which tells them apart by id. Those three views
 * are kept so unbind can remove their listeners after it clears the activity's fields.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;
import com.calnozo.app.widget.MySwipeRefreshLayout;

public class WealthHomeActivity_ViewBinding implements Unbinder {
  private WealthHomeActivity target;

  private View viewBackView;

  private View viewSettingView;

  private View viewOpenNowView;

  @UiThread
  public WealthHomeActivity_ViewBinding(WealthHomeActivity target) {
    // The decor view is the search root, so this form works only once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealthHomeActivity_ViewBinding(WealthHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class, so layout
    // changes surface at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nullView = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'nullView'", FrameLayout.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.body_view, "field 'bodyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    viewBackView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_view, "field 'settingView' and method 'onViewClicked'");
    target.settingView = Utils.castView(view, R.id.setting_view, "field 'settingView'", ImageView.class);
    viewSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomTipView = Utils.findRequiredViewAsType(source, R.id.bottom_tip_view, "field 'bottomTipView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_now_view, "field 'openNowView' and method 'onViewClicked'");
    target.openNowView = Utils.castView(view, R.id.open_now_view, "field 'openNowView'", TextView.class);
    viewOpenNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthHomeActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.nullView = null;
    target.bodyView = null;
    target.backView = null;
    target.settingView = null;
    target.bottomTipView = null;
    target.openNowView = null;
    target.mSwipeRefreshLayout = null;

    // Detaching listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    viewSettingView.setOnClickListener(null);
    viewSettingView = null;
    viewOpenNowView.setOnClickListener(null);
    viewOpenNowView = null;
  }
}
