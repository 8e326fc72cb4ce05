/*
 * Dropdown popup with two choices, create sale and create buy, that dims the host activity's
 * window while it is open and restores it on dismiss. Each choice posts an integer code through
 * EventBusUtil and closes the popup: 27 for the sale button and 28 for the buy button.
 * PersonalCenterActivity.onEvent handles these codes.
 */
package com.calnozo.app.ui.tradingMarket;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calnozo.app.R;
import com.calnozo.app.utils.EventBusUtil;

public class MarketCreatePopView extends PopupWindow {

    /**
     * Host activity, kept so backgroundAlpha can reach its window attributes.
     */
    private Activity mActivity;

    public MarketCreatePopView(Activity context) {
        super(context);
        mActivity = context;
        initView(context);

        // Dims the host window as soon as the popup is built, before it is shown.
        backgroundAlpha(0.4f);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Restores full window opacity after the popup closes, both for the button handlers and
        // for outside taps.
        backgroundAlpha(1f);
    }

    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    private void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  inflater.inflate(R.layout.market_create_pop_view,null);
        setContentView(view);

        // Wrap-content size and a transparent background let the inflated layout define the
        // visible shape. Focusable lets the popup receive key events such as Back.
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation_AppCompat_Dialog);
        this.getBackground().setAlpha(0);

        view.findViewById(R.id.create_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.post(27);
                dismiss();
            }
        });
        view.findViewById(R.id.create_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.post(28);
                dismiss();
            }
        });
    }
}
