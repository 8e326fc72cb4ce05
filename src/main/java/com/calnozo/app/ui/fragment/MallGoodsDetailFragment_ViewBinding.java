/*
 * Binds MallGoodsDetailFragment's wvDetail to the ItemWebView with id wv_detail in the given view,
 * and unbind clears it.
 */
package com.calnozo.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;
import com.calnozo.app.widget.ItemWebView;

public class MallGoodsDetailFragment_ViewBinding implements Unbinder {
  private MallGoodsDetailFragment target;

  @UiThread
  public MallGoodsDetailFragment_ViewBinding(MallGoodsDetailFragment target, View source) {
    this.target = target;

    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", ItemWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDetail = null;
  }
}
