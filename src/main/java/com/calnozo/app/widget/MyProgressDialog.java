/*
 * Builds its layout in onCreate from code alone: a padded FrameLayout with a rounded, translucent
 * black background and a centred ProgressBar, all sized from the screen density.
 */
package com.calnozo.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Modal loading indicator: a small spinner on a dark rounded square, built in code.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar so only the square shows; a window feature must be requested before
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes in dp are scaled by hand: at density 2, 20 dp of padding is 40 px.
        int padding = (int) (20 * density);

        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is 204 of 255, about 80 percent opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);

        FrameLayout content = new FrameLayout(getContext());
        content.setBackground(background);
        content.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(getContext());
        int size = (int) (40 * density);
        content.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            // Clears the window's default background, so only the rounded square is drawn and not
            // a frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
