/*
 * Binds an OpenVipActivity's layout views to its fields and sends clicks on the back, WeChat Pay,
 * Alipay and open views to the activity's onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor searches any given root. Every lookup is
 * required, so ButterKnife throws as soon as an id is missing from the layout or a view has an
 * unexpected type. unbind reverses the work: it nulls every bound field on the activity and
 * detaches the four click listeners, and it may only succeed once per binding.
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

public class OpenVipActivity_ViewBinding implements Unbinder {
    private OpenVipActivity target;

    /**
     * These four views hold click listeners, so they are kept here so that unbind can detach the
     * listeners after the target's fields are cleared.
     */
    private View backViewRef;
    private View wxpayViewRef;
    private View alipayViewRef;
    private View openViewRef;

    @UiThread
    public OpenVipActivity_ViewBinding(OpenVipActivity target) {
        // The decor view only contains the layout's views after the activity has set its content,
        // so this constructor must run after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife puts the description string into the exception it throws when this id cannot
        // be found under source.
        view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
        target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
        backViewRef = view;
        // Clicks on any debounced view are dropped until the previous one has been dispatched, so
        // a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener, so unbind only has to null their fields.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
        target.selectWxpayView = Utils.findRequiredViewAsType(source, R.id.select_wxpay_view, "field 'selectWxpayView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wxpay_view, "field 'wxpayView' and method 'onViewClicked'");
        target.wxpayView = Utils.castView(view, R.id.wxpay_view, "field 'wxpayView'", LinearLayout.class);
        wxpayViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectAlipayView = Utils.findRequiredViewAsType(source, R.id.select_alipay_view, "field 'selectAlipayView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.alipay_view, "field 'alipayView' and method 'onViewClicked'");
        target.alipayView = Utils.castView(view, R.id.alipay_view, "field 'alipayView'", LinearLayout.class);
        alipayViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_view, "field 'openView' and method 'onViewClicked'");
        target.openView = Utils.castView(view, R.id.open_view, "field 'openView'", TextView.class);
        openViewRef = view;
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
        OpenVipActivity target = this.target;
        // target is nulled before anything else, so a second call to unbind fails here instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.titleBarView = null;
        target.priceView = null;
        target.selectWxpayView = null;
        target.wxpayView = null;
        target.selectAlipayView = null;
        target.alipayView = null;
        target.openView = null;

        // Removing the listener drops the reference its anonymous class holds to the activity.
        backViewRef.setOnClickListener(null);
        backViewRef = null;
        wxpayViewRef.setOnClickListener(null);
        wxpayViewRef = null;
        alipayViewRef.setOnClickListener(null);
        alipayViewRef = null;
        openViewRef.setOnClickListener(null);
        openViewRef = null;
    }
}
