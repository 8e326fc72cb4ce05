/*
 * Connects `AddAddressActivity`'s annotated fields to views and routes three clicks to
 * `onViewClicked`. The constructor looks up every required view in `source` and assigns it to the
 * target. `back_view`, `region_view` and `save_view` also get a debouncing click listener.
 * `unbind` clears all target fields and detaches those listeners, and a second `unbind` throws.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    /**
     * These views are kept so `unbind` can remove their listeners after the target's fields are
     * cleared.
     */
    private View backViewClick;
    private View regionViewClick;
    private View saveViewClick;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from `source`. The description string is used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
        target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
        backViewClick = view;
        // `DebouncingOnClickListener` ignores repeat clicks that arrive in quick succession, so
        // one tap posts at most one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Finds and casts in one step; used for views that have no click handler.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
        target.nameContentView = Utils.findRequiredViewAsType(source, R.id.name_content_view, "field 'nameContentView'", EditText.class);
        target.phoneContentView = Utils.findRequiredViewAsType(source, R.id.phone_content_view, "field 'phoneContentView'", EditText.class);
        target.regionContentView = Utils.findRequiredViewAsType(source, R.id.region_content_view, "field 'regionContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.region_view, "field 'regionView' and method 'onViewClicked'");
        target.regionView = Utils.castView(view, R.id.region_view, "field 'regionView'", RelativeLayout.class);
        regionViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressContentView = Utils.findRequiredViewAsType(source, R.id.address_content_view, "field 'addressContentView'", EditText.class);
        target.postalcodeContentView = Utils.findRequiredViewAsType(source, R.id.postalcode_content_view, "field 'postalcodeContentView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save_view, "field 'saveView' and method 'onViewClicked'");
        target.saveView = Utils.castView(view, R.id.save_view, "field 'saveView'", TextView.class);
        saveViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // Called a second time, `unbind` finds `target` null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the null check above catches any later call.
        this.target = null;

        target.backView = null;
        target.titleBarView = null;
        target.nameContentView = null;
        target.phoneContentView = null;
        target.regionContentView = null;
        target.regionView = null;
        target.addressContentView = null;
        target.postalcodeContentView = null;
        target.saveView = null;

        // Detaching the listeners stops these views from keeping a reference to the activity
        // through `target`.
        backViewClick.setOnClickListener(null);
        backViewClick = null;
        regionViewClick.setOnClickListener(null);
        regionViewClick = null;
        saveViewClick.setOnClickListener(null);
        saveViewClick = null;
    }
}
