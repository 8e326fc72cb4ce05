/*
 * Connects ChoosePayWayActivity's annotated fields and its onViewClicked handler to views in a
 * given view tree, and undoes that in unbind. The constructor looks up each view, failing on any
 * missing id, and assigns it to the activity. For the four clickable views, it also stores the
 * view in a field and attaches a listener that forwards to onViewClicked. unbind clears the
 * activity's fields and those listeners, and may run only once per binding.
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

public class ChoosePayWayActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ChoosePayWayActivity target;

    /**
     * Kept only so unbind can remove the back view's listener; the next three such fields do the
     * same for the wxpay, alipay and pay views.
     */
    private View view2131689480;

    private View view2131689697;

    private View view2131689699;

    private View view2131689659;

    @UiThread
    public ChoosePayWayActivity_ViewBinding(ChoosePayWayActivity target) {
        // Uses the activity window's decor view as the tree to search, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePayWayActivity_ViewBinding(final ChoosePayWayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
        target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
        view2131689480 = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession after one is
        // handled, so rapid repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are looked up and cast in one step, and no reference to
        // them is kept here.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
        target.selectWxpayView = Utils.findRequiredViewAsType(source, R.id.select_wxpay_view, "field 'selectWxpayView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wxpay_view, "field 'wxpayView' and method 'onViewClicked'");
        target.wxpayView = Utils.castView(view, R.id.wxpay_view, "field 'wxpayView'", LinearLayout.class);
        view2131689697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectAlipayView = Utils.findRequiredViewAsType(source, R.id.select_alipay_view, "field 'selectAlipayView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.alipay_view, "field 'alipayView' and method 'onViewClicked'");
        target.alipayView = Utils.castView(view, R.id.alipay_view, "field 'alipayView'", LinearLayout.class);
        view2131689699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_view, "field 'payView' and method 'onViewClicked'");
        target.payView = Utils.castView(view, R.id.pay_view, "field 'payView'", TextView.class);
        view2131689659 = view;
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
        ChoosePayWayActivity target = this.target;
        // A cleared target means unbind already ran; a second call throws instead of touching null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.titleBarView = null;
        target.priceView = null;
        target.selectWxpayView = null;
        target.wxpayView = null;
        target.selectAlipayView = null;
        target.alipayView = null;
        target.payView = null;

        // Listeners are removed before the references are dropped, so the views stop forwarding
        // clicks to the activity.
        view2131689480.setOnClickListener(null);
        view2131689480 = null;
        view2131689697.setOnClickListener(null);
        view2131689697 = null;
        view2131689699.setOnClickListener(null);
        view2131689699 = null;
        view2131689659.setOnClickListener(null);
        view2131689659 = null;
    }
}
