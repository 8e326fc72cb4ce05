/*
 * Connects SearchGoodsActivity's annotated fields and click handler to the views found under a
 * root view. The constructor finds each id, casts it, and stores it in the activity. The back and
 * search views get listeners that forward to onViewClicked. unbind reverses all of this and throws
 * if called a second time.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private SearchGoodsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backViewView;

  private View searchViewView;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    backViewView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.queryEdit = Utils.findRequiredViewAsType(source, R.id.query_edit, "field 'queryEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", TextView.class);
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchRecycleView = Utils.findRequiredViewAsType(source, R.id.mSearchRecycleView, "field 'mSearchRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may belong to a later
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.queryEdit = null;
    target.searchView = null;
    target.mRecyclerView = null;
    target.mSearchRecycleView = null;

    // Removes the listeners so the views no longer hold a reference back to the activity.
    backViewView.setOnClickListener(null);
    backViewView = null;
    searchViewView.setOnClickListener(null);
    searchViewView = null;
  }
}
