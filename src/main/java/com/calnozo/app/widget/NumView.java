/*
 * Shows an integer as text and hides itself when the value is zero or negative, formatting the
 * text by a mode read from XML attributes.
 */
package com.calnozo.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.calnozo.app.R;

import java.text.DecimalFormat;

public class NumView extends AppCompatTextView {

    /**
     * 默认的显示模式
     */
    private static final int MODE_DEFAULT = 0;
    /**
     * 显示数字的显示模式
     */
    private static final int MODE_NUM = 1;
    /**
     * 徽章显示模式
     */
    private static final int MODE_BADGE = 2;

    private int num;
    private int mode;

    public NumView(Context context) {
        super(context);
    }

    public NumView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NumView);
        // mode is read before setNum runs, because setNum formats by mode. The one-argument
        // constructor keeps MODE_DEFAULT.
        num = typedArray.getInt(R.styleable.NumView_numValue, 0);
        mode = typedArray.getInt(R.styleable.NumView_numViewMode, MODE_DEFAULT);
        typedArray.recycle();
        setNum(num);

    }

    public void setNum(int num){
        // Visibility and text are set independently: a value of 0 still gets its text written
        // while the view is GONE.
        if(num <= 0){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
        switch (mode){
            case MODE_NUM:
                // Values of 10000 or more are shown in units of 10000 with two decimals: 12345
                // gives 1.2345, printed as 1.23万, while 9999 gives 0.9999 and prints as 9999.
                float wan = num / 10000f;
                if(wan >= 1){
                    setText(new DecimalFormat("#.00").format(wan) + "万");
                }else {
                    setText(String.valueOf(num));
                }
                break;
            case MODE_BADGE:
                // Badge mode caps the text: 100 shows 99+, while 99 shows 99.
                if(num > 99){
                    setText("99+");
                }else {
                    setText(String.valueOf(num));
                }
                break;
            case MODE_DEFAULT:
            // Mode values from XML that match no case fall through to plain text.
            default:
                setText(String.valueOf(num));
                break;
        }
    }

}
