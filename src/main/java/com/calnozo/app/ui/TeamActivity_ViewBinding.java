/*
 * Connects TeamActivity's view fields and click handler to its layout. The constructor looks up
 * each view by id, checks its type and assigns it to the matching field. For the eight clickable
 * views it also installs a listener that forwards to onViewClicked and keeps a reference so unbind
 * can detach it. unbind clears every field the constructor set and drops the target; it may run
 * only once per binding, because a second call throws.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. The constructor sets it and unbind nulls it first, which is how a repeated
   * unbind is detected.
   */
  private TeamActivity target;

  /**
   * Held only so unbind can remove the listener from the back view; the other seven widget fields
   * do the same for their own views.
   */
  private View backViewWidget;

  private View closeViewWidget;

  private View secondFloorLeftViewWidget;

  private View secondFloorRightViewWidget;

  private View thirdFloor1LeftViewWidget;

  private View thirdFloor1RightViewWidget;

  private View thirdFloor2LeftViewWidget;

  private View thirdFloor2RightViewWidget;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs the raw View for the cast, the stored widget
    // reference and the listener.
    View view;
    // Clickable views are found untyped first and then cast, so one lookup serves the field, the
    // widget reference and the listener.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    backViewWidget = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run once more after the first. A quick double tap therefore does not
    // open two team pages or post the close event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why unbind must remove it from the view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onViewClicked'");
    target.closeView = Utils.castView(view, R.id.close_view, "field 'closeView'", ImageView.class);
    closeViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use a single typed lookup and get no widget field, since they have no
    // listener to detach.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
    target.firstFloorCountView = Utils.findRequiredViewAsType(source, R.id.first_floor_count_view, "field 'firstFloorCountView'", TextView.class);
    target.firstFloorImageView = Utils.findRequiredViewAsType(source, R.id.first_floor_image_view, "field 'firstFloorImageView'", ImageView.class);
    target.firstFloorNameView = Utils.findRequiredViewAsType(source, R.id.first_floor_name_view, "field 'firstFloorNameView'", TextView.class);
    target.firstFloorView = Utils.findRequiredViewAsType(source, R.id.first_floor_view, "field 'firstFloorView'", RelativeLayout.class);
    target.secondFloorLeftCountView = Utils.findRequiredViewAsType(source, R.id.second_floor_left_count_view, "field 'secondFloorLeftCountView'", TextView.class);
    target.secondFloorLeftImageView = Utils.findRequiredViewAsType(source, R.id.second_floor_left_image_view, "field 'secondFloorLeftImageView'", ImageView.class);
    target.secondFloorLeftNameView = Utils.findRequiredViewAsType(source, R.id.second_floor_left_name_view, "field 'secondFloorLeftNameView'", TextView.class);
    // Same pattern for the floor cards; all their clicks reach the same onViewClicked, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.second_floor_left_view, "field 'secondFloorLeftView' and method 'onViewClicked'");
    target.secondFloorLeftView = Utils.castView(view, R.id.second_floor_left_view, "field 'secondFloorLeftView'", RelativeLayout.class);
    secondFloorLeftViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondFloorRightCountView = Utils.findRequiredViewAsType(source, R.id.second_floor_right_count_view, "field 'secondFloorRightCountView'", TextView.class);
    target.secondFloorRightImageView = Utils.findRequiredViewAsType(source, R.id.second_floor_right_image_view, "field 'secondFloorRightImageView'", ImageView.class);
    target.secondFloorRightNameView = Utils.findRequiredViewAsType(source, R.id.second_floor_right_name_view, "field 'secondFloorRightNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_floor_right_view, "field 'secondFloorRightView' and method 'onViewClicked'");
    target.secondFloorRightView = Utils.castView(view, R.id.second_floor_right_view, "field 'secondFloorRightView'", RelativeLayout.class);
    secondFloorRightViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondFloorView = Utils.findRequiredViewAsType(source, R.id.second_floor_view, "field 'secondFloorView'", LinearLayout.class);
    target.thirdFloor1LeftCountView = Utils.findRequiredViewAsType(source, R.id.third_floor_1_left_count_view, "field 'thirdFloor1LeftCountView'", TextView.class);
    target.thirdFloor1LeftImageView = Utils.findRequiredViewAsType(source, R.id.third_floor_1_left_image_view, "field 'thirdFloor1LeftImageView'", ImageView.class);
    target.thirdFloor1LeftNameView = Utils.findRequiredViewAsType(source, R.id.third_floor_1_left_name_view, "field 'thirdFloor1LeftNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_floor_1_left_view, "field 'thirdFloor1LeftView' and method 'onViewClicked'");
    target.thirdFloor1LeftView = Utils.castView(view, R.id.third_floor_1_left_view, "field 'thirdFloor1LeftView'", RelativeLayout.class);
    thirdFloor1LeftViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdFloor1RightCountView = Utils.findRequiredViewAsType(source, R.id.third_floor_1_right_count_view, "field 'thirdFloor1RightCountView'", TextView.class);
    target.thirdFloor1RightImageView = Utils.findRequiredViewAsType(source, R.id.third_floor_1_right_image_view, "field 'thirdFloor1RightImageView'", ImageView.class);
    target.thirdFloor1RightNameView = Utils.findRequiredViewAsType(source, R.id.third_floor_1_right_name_view, "field 'thirdFloor1RightNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_floor_1_right_view, "field 'thirdFloor1RightView' and method 'onViewClicked'");
    target.thirdFloor1RightView = Utils.castView(view, R.id.third_floor_1_right_view, "field 'thirdFloor1RightView'", RelativeLayout.class);
    thirdFloor1RightViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdFloor2LeftCountView = Utils.findRequiredViewAsType(source, R.id.third_floor_2_left_count_view, "field 'thirdFloor2LeftCountView'", TextView.class);
    target.thirdFloor2LeftImageView = Utils.findRequiredViewAsType(source, R.id.third_floor_2_left_image_view, "field 'thirdFloor2LeftImageView'", ImageView.class);
    target.thirdFloor2LeftNameView = Utils.findRequiredViewAsType(source, R.id.third_floor_2_left_name_view, "field 'thirdFloor2LeftNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_floor_2_left_view, "field 'thirdFloor2LeftView' and method 'onViewClicked'");
    target.thirdFloor2LeftView = Utils.castView(view, R.id.third_floor_2_left_view, "field 'thirdFloor2LeftView'", RelativeLayout.class);
    thirdFloor2LeftViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdFloor2RightCountView = Utils.findRequiredViewAsType(source, R.id.third_floor_2_right_count_view, "field 'thirdFloor2RightCountView'", TextView.class);
    target.thirdFloor2RightImageView = Utils.findRequiredViewAsType(source, R.id.third_floor_2_right_image_view, "field 'thirdFloor2RightImageView'", ImageView.class);
    target.thirdFloor2RightNameView = Utils.findRequiredViewAsType(source, R.id.third_floor_2_right_name_view, "field 'thirdFloor2RightNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_floor_2_right_view, "field 'thirdFloor2RightView' and method 'onViewClicked'");
    target.thirdFloor2RightView = Utils.castView(view, R.id.third_floor_2_right_view, "field 'thirdFloor2RightView'", RelativeLayout.class);
    thirdFloor2RightViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdFloorView = Utils.findRequiredViewAsType(source, R.id.third_floor_view, "field 'thirdFloorView'", LinearLayout.class);
    target.titleBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_bar_title_text_view, "field 'titleBarTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, including the non-clickable ones.
    target.backView = null;
    target.closeView = null;
    target.titleBarView = null;
    target.firstFloorCountView = null;
    target.firstFloorImageView = null;
    target.firstFloorNameView = null;
    target.firstFloorView = null;
    target.secondFloorLeftCountView = null;
    target.secondFloorLeftImageView = null;
    target.secondFloorLeftNameView = null;
    target.secondFloorLeftView = null;
    target.secondFloorRightCountView = null;
    target.secondFloorRightImageView = null;
    target.secondFloorRightNameView = null;
    target.secondFloorRightView = null;
    target.secondFloorView = null;
    target.thirdFloor1LeftCountView = null;
    target.thirdFloor1LeftImageView = null;
    target.thirdFloor1LeftNameView = null;
    target.thirdFloor1LeftView = null;
    target.thirdFloor1RightCountView = null;
    target.thirdFloor1RightImageView = null;
    target.thirdFloor1RightNameView = null;
    target.thirdFloor1RightView = null;
    target.thirdFloor2LeftCountView = null;
    target.thirdFloor2LeftImageView = null;
    target.thirdFloor2LeftNameView = null;
    target.thirdFloor2LeftView = null;
    target.thirdFloor2RightCountView = null;
    target.thirdFloor2RightImageView = null;
    target.thirdFloor2RightNameView = null;
    target.thirdFloor2RightView = null;
    target.thirdFloorView = null;
    target.titleBarTitleTextView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target, and then the widget field is nulled. This relies on the constructor having
    // finished, so every widget field is set.
    backViewWidget.setOnClickListener(null);
    backViewWidget = null;
    closeViewWidget.setOnClickListener(null);
    closeViewWidget = null;
    secondFloorLeftViewWidget.setOnClickListener(null);
    secondFloorLeftViewWidget = null;
    secondFloorRightViewWidget.setOnClickListener(null);
    secondFloorRightViewWidget = null;
    thirdFloor1LeftViewWidget.setOnClickListener(null);
    thirdFloor1LeftViewWidget = null;
    thirdFloor1RightViewWidget.setOnClickListener(null);
    thirdFloor1RightViewWidget = null;
    thirdFloor2LeftViewWidget.setOnClickListener(null);
    thirdFloor2LeftViewWidget = null;
    thirdFloor2RightViewWidget.setOnClickListener(null);
    thirdFloor2RightViewWidget = null;
  }
}
