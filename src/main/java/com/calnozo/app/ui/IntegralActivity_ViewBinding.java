/*
 * Binds IntegralActivity's view fields and click handler to its layout and later releases them.
 * The constructor looks up each required id under the source view and casts it to the field's
 * type. Clicks on the back and user views go through a debouncing listener to onViewClicked, which
 * tells them apart by id. unbind clears the fields and listeners and may run only once.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View viewBackView;

  private View viewUserView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    viewBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_bar_title_text_view, "field 'titleBarTitleTextView'", TextView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.topBgView = Utils.findRequiredViewAsType(source, R.id.top_bg_view, "field 'topBgView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_view, "field 'userView' and method 'onViewClicked'");
    target.userView = Utils.castView(view, R.id.user_view, "field 'userView'", TextView.class);
    viewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numHintView = Utils.findRequiredViewAsType(source, R.id.num_hint_view, "field 'numHintView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleBarTitleTextView = null;
    target.numView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.topBgView = null;
    target.userView = null;
    target.numHintView = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold
    // it.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    viewUserView.setOnClickListener(null);
    viewUserView = null;
  }
}
