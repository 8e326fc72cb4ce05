/*
 * A plain view that draws one straight line across its bounds, from one corner to the opposite
 * one. Line width, color and which diagonal to draw come from XML attributes, are copied into the
 * paint by init, and are used on every draw.
 */
package com.calnozo.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.calnozo.app.R;

public class SlashView extends View {
    private static final int DIRECTION_LEFT = 0;
    private static final int DIRECTION_RIGHT = 1;
    /**
     * A stroke width of 0 makes Paint draw a one-pixel hairline.
     */
    private final int defaultLineWidth;
    private Paint paint;
    private int lineWidth;
    private int lineColor;
    private int direction;

    /**
     * Code-only constructor: lineColor keeps its default 0, which is fully transparent, and the
     * width is 0.
     */
    public SlashView(Context context) {
        super(context);
        defaultLineWidth = 0;
        paint = new Paint();
        init();
    }

    public SlashView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultLineWidth = 0;
        paint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashView);
        lineWidth = typedArray.getDimensionPixelSize(R.styleable.SlashView_slashLineWidth, defaultLineWidth);
        // 0 draws from the top-left corner down to the bottom-right, 1 from the bottom-left up to
        // the top-right; any other value draws nothing.
        direction = typedArray.getInt(R.styleable.SlashView_slashOrientation, DIRECTION_LEFT);
        lineColor = typedArray.getColor(R.styleable.SlashView_slashLineColor, getResources().getColor(R.color.app_c1));
        typedArray.recycle();

        init();
    }

    /**
     * Must run after the attributes are read so the paint gets their values.
     */
    private void init() {
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (direction) {
            case DIRECTION_LEFT:
                // e.g. a 100x40 view gets a line from (0,0) to (100,40).
                canvas.drawLine(0F, 0F, getWidth(), getHeight(), paint);
                break;
            case DIRECTION_RIGHT:
                canvas.drawLine(0F, getHeight(), getWidth(), 0F, paint);
                break;
        }
    }
}
