/*
 * Binds eleven view fields of a PersonInfoEditActivity to views found by id, and routes clicks on
 * six of them to its onViewClicked(View). The constructor fills the target's fields and keeps its
 * own reference to each clickable view. unbind later uses those references to detach the listeners
 * and nulls every field. The constructor therefore has to run first, and unbind may run only once.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;

public class PersonInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PersonInfoEditActivity target;

    /**
     * Held only so unbind can remove the click listener put on this view; the other five view
     * fields below serve the same purpose.
     */
    private View view7f09019c;
    private View view7f090160;
    private View view7f090289;
    private View view7f0902d5;
    private View view7f0902e7;
    private View view7f090245;

    @UiThread
    public PersonInfoEditActivity_ViewBinding(PersonInfoEditActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoEditActivity_ViewBinding(final PersonInfoEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and its message names the
        // field and method. A layout that drops this id therefore fails at bind time rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.face_view, "field 'faceView' and method 'onViewClicked'");
        target.faceView = Utils.castView(view, R.id.face_view, "field 'faceView'", ImageView.class);
        view7f09019c = view;
        // The debouncing listener drops a click that arrives right after an accepted one, so a
        // fast double tap gives one onViewClicked call. All six listeners pass the clicked view,
        // and the activity tells them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
        target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
        view7f090160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get no listener, so no reference to them is kept
        // for unbind.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
        target.signatureContentView = Utils.findRequiredViewAsType(source, R.id.signature_content_view, "field 'signatureContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.signature_view, "field 'signatureView' and method 'onViewClicked'");
        target.signatureView = Utils.castView(view, R.id.signature_view, "field 'signatureView'", RelativeLayout.class);
        view7f090289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameContentView = Utils.findRequiredViewAsType(source, R.id.name_content_view, "field 'nameContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_view, "field 'nameView' and method 'onViewClicked'");
        target.nameView = Utils.castView(view, R.id.name_view, "field 'nameView'", RelativeLayout.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sexContentView = Utils.findRequiredViewAsType(source, R.id.sex_content_view, "field 'sexContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sex_view, "field 'sexView' and method 'onViewClicked'");
        target.sexView = Utils.castView(view, R.id.sex_view, "field 'sexView'", RelativeLayout.class);
        view7f0902e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // In this row the content text view takes clicks, while its container introduce_view below
        // is bound without a listener. The signature, name and sex rows are the other way round.
        view = Utils.findRequiredView(source, R.id.introduce_content_view, "field 'mIntroduceContentView' and method 'onViewClicked'");
        target.mIntroduceContentView = Utils.castView(view, R.id.introduce_content_view, "field 'mIntroduceContentView'", TextView.class);
        view7f090245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIntroduceView = Utils.findRequiredViewAsType(source, R.id.introduce_view, "field 'mIntroduceView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoEditActivity target = this.target;
        // A second call throws instead of passing silently, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all eleven fields set by the constructor, so the activity holds no view
        // references after unbinding.
        target.faceView = null;
        target.backView = null;
        target.titleBarView = null;
        target.signatureContentView = null;
        target.signatureView = null;
        target.nameContentView = null;
        target.nameView = null;
        target.sexContentView = null;
        target.sexView = null;
        target.mIntroduceContentView = null;
        target.mIntroduceView = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so left attached they would keep the activity reachable through the
        // views.
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
        view7f090289.setOnClickListener(null);
        view7f090289 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f090245.setOnClickListener(null);
        view7f090245 = null;
    }
}
