/*
 * Lays out the visible children in a grid of equal-width columns, filling each row from left to
 * right. Hidden and gone children are skipped, so later children move up to fill their cells.
 * onMeasure gives each visible child exactly one column's width and adds up the tallest child of
 * each row to get a wrap-content height. onLayout walks the rows the same way to place the
 * children, moving each new row down by the tallest child of the row before it. columnCount is set
 * only from the gridColumnCount XML attribute.
 */
package com.calnozo.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.calnozo.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 为最后有隐藏view的做的自动换行view动态设置宽高
 *
 */
public class AutoGridLayout extends ViewGroup {

    /**
     * Marks that no column count was given; it is also the value kept when the view is created in
     * code.
     */
    private static final int DEFAULT_COUNT = Integer.MIN_VALUE;
    private int columnCount = DEFAULT_COUNT;

    public AutoGridLayout(Context context) {
        super(context);
    }


    public AutoGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoGridLayout);
        try {
            columnCount = array.getInt(R.styleable.AutoGridLayout_gridColumnCount, DEFAULT_COUNT);
        } finally {
            array.recycle();
        }
    }


    /**
     * Returns only the VISIBLE children, in child order, and builds a new list on every call. Both
     * passes use positions in this list, so a child's grid cell is counted among visible children
     * only.
     */
    public List<View> getShowView() {
        List<View> list = new ArrayList<>();
        for (int i = 0, j = getChildCount(); i < j; i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                list.add(getChildAt(i));
            }
        }
        return list;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int maxHeight = 0;
        for (int i = 0, j = getShowView().size(); i < j; i++) {
            View childView = getShowView().get(i);
            // Column offset. With a content width of 300 px and 3 columns, each column is 100 px,
            // so the fifth visible child (i = 4) goes in column 4 % 3 = 1, at paddingLeft + 100.
            // Integer division drops any leftover pixels on the right.
            int left = getPaddingLeft() + i % columnCount * ((getWidth() - getPaddingLeft() - getPaddingRight()) / columnCount);
            childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
            if (childView.getMeasuredHeight() > maxHeight) {
                maxHeight = childView.getMeasuredHeight();
            }
            // After the last column of a row, the next row starts below the tallest child of this
            // row. A short final row needs no move because nothing follows it.
            if ((i + 1) % columnCount == 0) {
                top += maxHeight;
                maxHeight = 0;
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(0, widthMeasureSpec);
        int height = measureHeight(0, heightMeasureSpec);
        int sumHeight = 0;
        int maxHeight = 0;
        for (int i = 0, j = getShowView().size(); i < j; i++) {
            View childView = getShowView().get(i);
            int widthSpec = 0;
            int heightSpec = 0;
            LayoutParams widthLayoutParams = childView.getLayoutParams();
            // Every child gets exactly one column's width, whatever width it asks for. This reads
            // the width set by super.onMeasure above, so that call must come first.
            widthSpec = MeasureSpec.makeMeasureSpec((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / columnCount, MeasureSpec.EXACTLY);
            // A fixed child height is applied exactly, and MATCH_PARENT takes the whole height
            // this layout was offered.
            if (widthLayoutParams.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(widthLayoutParams.height, MeasureSpec.EXACTLY);
            } else if (widthLayoutParams.height == LayoutParams.MATCH_PARENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (widthLayoutParams.height == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(widthLayoutParams.height, MeasureSpec.AT_MOST);
            }
            childView.measure(widthSpec, heightSpec);
            if (childView.getMeasuredHeight() > maxHeight) {
                maxHeight = childView.getMeasuredHeight();
            }
            // Adds the tallest child of each row once its last column, or the last child, is measured.
            if ((i + 1) % columnCount == 0 || i == j - 1) {
                sumHeight += maxHeight;
                maxHeight = 0;
            }
        }
        setMeasuredDimension(width, height);
        // Unless the parent fixes the height, the height is the sum of the row heights plus the
        // vertical padding. For example, rows of 40 and 60 px with 8 px of padding at top and
        // bottom give 116.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = sumHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthMeasureSpec, height);
    }


    /**
     * Returns the size from the spec for AT_MOST and EXACTLY, and the given fallback for
     * UNSPECIFIED; onMeasure passes 0 as the fallback.
     */
    private int measureWidth(int result, int pWidthMeasureSpec) {
        int widthMode = MeasureSpec.getMode(pWidthMeasureSpec);
        int widthSize = MeasureSpec.getSize(pWidthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = widthSize;
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * Same rule as measureWidth, applied to the height spec.
     */
    private int measureHeight(int result, int pHeightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(pHeightMeasureSpec);
        int heightSize = MeasureSpec.getSize(pHeightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = heightSize;
                break;
            default:
                break;
        }
        return result;
    }


}
