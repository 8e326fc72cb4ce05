/*
 * A LinearLayout that creates its own three children, in this order: an icon, a spacer and a text
 * label. Its XML attributes style those children. The selection state is passed down to the icon
 * and the text, so selector drawables and color state lists follow it. getTextView and
 * getImageView let callers change the children after creation.
 */
package com.calnozo.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnozo.app.R;

/**
 * 文本在图片下面的layout
 */
public class IconTextLayout extends LinearLayout {
    private ImageView imageView;
    private Space space;
    private TextView textView;

    public IconTextLayout(Context context) {
        super(context);
        init();
    }

    public IconTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // init() must run before this, because the attributes are applied to the children it
        // creates.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IconTextLayout);
        // The icon size defaults to MATCH_PARENT when the attribute is missing.
        int iconWidth = a.getDimensionPixelSize(R.styleable.IconTextLayout_itl0_iconWidth, LayoutParams.MATCH_PARENT);
        int iconHeight = a.getDimensionPixelSize(R.styleable.IconTextLayout_itl1_iconHeight, LayoutParams.MATCH_PARENT);
        Drawable drawable = a.getDrawable(R.styleable.IconTextLayout_itl2_icon);
        ColorStateList textColor = a.getColorStateList(R.styleable.IconTextLayout_itl4_textColor);
        // Reads the size as a dimension in pixels, and the fallback of 15 is in raw pixels too.
        // setTextSize below uses COMPLEX_UNIT_PX to match.
        float fontSize = a.getDimension(R.styleable.IconTextLayout_itl5_textSize, 15);
        CharSequence text = a.getText(R.styleable.IconTextLayout_itl3_text);

        int marginTop = a.getDimensionPixelSize(R.styleable.IconTextLayout_itl7_gap, 0);

        int line = a.getInt(R.styleable.IconTextLayout_itl6_lines, 1);

        imageView.setLayoutParams(new LinearLayout.LayoutParams(iconWidth,
                iconHeight));
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        // The spacer is a square of the gap size, so the same gap separates icon and text
        // whichever way the layout is oriented.
        space.setLayoutParams(new LinearLayout.LayoutParams(marginTop,
                marginTop));

        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        textView.setText(text);

        // A fixed line count (1 by default) with an end ellipsis, so longer text is cut off with
        // "…" instead of making the view grow.
        textView.setLines(line);
        textView.setEllipsize(TextUtils.TruncateAt.END);


        // Returns the TypedArray to its pool; it must not be read after this.
        a.recycle();
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    private void init() {
        imageView = new ImageView(getContext());
        addView(imageView);
        space = new Space(getContext());
        addView(space);
        textView = new TextView(getContext());
        addView(textView);
    }

    /**
     * Passes the state down so that selector resources on the icon and the text follow this
     * layout's selection.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        imageView.setSelected(selected);
        textView.setSelected(selected);
    }
}
