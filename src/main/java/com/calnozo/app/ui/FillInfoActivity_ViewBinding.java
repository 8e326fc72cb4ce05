/*
 * Connects FillInfoActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each id in the source view and stores the view in the matching activity
 * field. Lookup throws if a required view is missing or has the wrong type. Clicks on save_view
 * and face_view are routed to onViewClicked. unbind reverses all of this, clearing the fields and
 * both click listeners so the views no longer refer to the activity.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class FillInfoActivity_ViewBinding implements Unbinder {
  private FillInfoActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131689654;

  private View view2131689663;

  @UiThread
  public FillInfoActivity_ViewBinding(FillInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoActivity_ViewBinding(final FillInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.save_view, "field 'saveView' and method 'onViewClicked'");
    target.saveView = Utils.castView(view, R.id.save_view, "field 'saveView'", TextView.class);
    view2131689654 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the pending
    // one. It then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.face_view, "field 'faceView' and method 'onViewClicked'");
    target.faceView = Utils.castView(view, R.id.face_view, "field 'faceView'", ImageView.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTitleView = Utils.findRequiredViewAsType(source, R.id.name_title_view, "field 'nameTitleView'", TextView.class);
    target.nameContentView = Utils.findRequiredViewAsType(source, R.id.name_content_view, "field 'nameContentView'", EditText.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveView = null;
    target.titleBarView = null;
    target.faceView = null;
    target.nameTitleView = null;
    target.nameContentView = null;
    target.nameView = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
  }
}
