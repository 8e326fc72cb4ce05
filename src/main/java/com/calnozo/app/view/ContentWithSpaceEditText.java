package com.calnozo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

/**
 * Shows a card number in groups of four with a space between groups. The gaps are only drawn:
 * the text itself stays as typed, so getText() returns the number without added spaces (callers
 * send it to the server as it is).
 */
public class ContentWithSpaceEditText extends AppCompatEditText {
    private static final int GROUP = 4;

    public ContentWithSpaceEditText(Context context) {
        super(context);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                markGroups(s);
            }
        });
        markGroups(getText());
    }

    /**
     * Puts a gap after every fourth character except the last one.
     */
    private static void markGroups(Editable text) {
        if (text == null) {
            return;
        }
        for (GapSpan span : text.getSpans(0, text.length(), GapSpan.class)) {
            text.removeSpan(span);
        }
        for (int i = GROUP - 1; i < text.length() - 1; i += GROUP) {
            text.setSpan(new GapSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Draws its character followed by the width of a space.
     */
    private static class GapSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(text, start, end) + paint.measureText(" "));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }
}
