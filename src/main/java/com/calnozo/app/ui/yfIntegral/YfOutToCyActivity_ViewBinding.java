/*
 * Wires YfOutToCyActivity's views and clicks. It resolves five fields under the source view and
 * routes clicks on back_view and buy_tv to target.onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as that root. back_view serves as
 * both a field and a click source, so it is looked up once and then cast; buy_tv gets a listener
 * but no field. unbind clears the fields and both listeners.
 */
package com.calnozo.app.ui.yfIntegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class YfOutToCyActivity_ViewBinding implements Unbinder {
  private YfOutToCyActivity target;

  /**
   * The two clicked views are kept so unbind can remove their listeners.
   */
  private View backViewClick;
  private View buyTvClick;

  @UiThread
  public YfOutToCyActivity_ViewBinding(YfOutToCyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfOutToCyActivity_ViewBinding(final YfOutToCyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    backViewClick = view;
    // DebouncingOnClickListener drops further clicks until the first has been posted back to the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_bar_title_text_view, "field 'titleBarTitleTextView'", TextView.class);
    target.maxTipTv = Utils.findRequiredViewAsType(source, R.id.max_tip_tv, "field 'maxTipTv'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", EditText.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onViewClicked'");
    buyTvClick = view;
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
    YfOutToCyActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing again. The listeners
    // are removed so the views no longer reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleBarTitleTextView = null;
    target.maxTipTv = null;
    target.editView = null;
    target.commitTv = null;

    backViewClick.setOnClickListener(null);
    backViewClick = null;
    buyTvClick.setOnClickListener(null);
    buyTvClick = null;
  }
}
