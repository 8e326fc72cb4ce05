package com.calnozo.app.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Sets a text with one part of it coloured, and optionally resized.
 */
public class TextSpanUtil {

    private static TextSpanUtil textSpanUtil;

    private TextSpanUtil() {
    }

    public static TextSpanUtil getTextSpanUtil() {
        if (textSpanUtil == null) {
            synchronized (TextSpanUtil.class) {
                if (textSpanUtil == null) {
                    textSpanUtil = new TextSpanUtil();
                }
            }
        }
        return textSpanUtil;
    }

    /**
     * Sets text on the view with the part equal to spanText in the given colour.
     */
    public void setTextSizeAndColorSpan(Context context, TextView textView, String text, String spanText, int color) {
        setTextSizeAndColorSpan(context, textView, text, spanText, color, 0);
    }

    /**
     * Like the five-argument form; the part is also set to textSize (sp) when it is above 0.
     * The part is the last occurrence of spanText, since callers put the value after the label
     * (e.g. "24小时动态  4"). A null spanText or one not in the text leaves the text plain.
     */
    public void setTextSizeAndColorSpan(Context context, TextView textView, String text, String spanText, int color, int textSize) {
        int start = text == null || spanText == null || spanText.isEmpty() ? -1 : text.lastIndexOf(spanText);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        int end = start + spanText.length();
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textSize > 0) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics());
            spannable.setSpan(new AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

}
