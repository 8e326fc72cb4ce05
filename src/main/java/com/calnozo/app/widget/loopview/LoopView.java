/*
 * Draws a list of strings as a vertical wheel and turns touch input into a pixel offset that ends
 * on a whole row. Drags change scrollY directly; on release a fling or a short snap runs through
 * the OverScroller, stepped once per frame by scrollStep, and each gesture ends in settle, which
 * picks the row and reports a changed index to the listener. In loop mode scrollY may run past
 * either end and is wrapped modulo the item count, while otherwise clamp keeps it between the
 * first and last row. itemHeight, derived from the text size, scales every offset, so setTextSize
 * and setItems recompute scrollY from selectedIndex.
 */
package com.calnozo.app.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker. The item in the middle row is the selected one; dragging or flinging
 * turns the wheel, which then settles on a row and reports its index to the listener.
 */
public class LoopView extends View {
    /** Rows shown at once; odd, so one row sits in the middle. */
    private static final int VISIBLE_COUNT = 7;
    /**
     * Milliseconds of the snap animation that settle starts to pull the wheel onto the nearest
     * row.
     */
    private static final int SNAP_DURATION = 200;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs both flings and snaps; scrollStep copies its current Y into scrollY each frame.
     */
    private final OverScroller scroller;
    /**
     * A press turns into a drag only after the finger moves more than this from downY, so small
     * jitter during a tap does not scroll.
     */
    private final int touchSlop;
    /**
     * Release speeds at or below this, in pixels per second, snap instead of flinging.
     */
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Called only from settle, and only when the settled index differs from selectedIndex.
     */
    private OnItemSelectedListener listener;
    /**
     * True by default; setNotLoop is the only way to turn wrapping off.
     */
    private boolean loop = true;
    /**
     * Zero or less means no width was set, and onMeasure falls back to the suggested minimum
     * width.
     */
    private int fixedWidth;
    private int itemHeight;
    /** Scroll distance in pixels: the item at scrollY / itemHeight is in the middle row. */
    private int scrollY;
    /**
     * Index into items of the middle row, changed only by settle and setItems.
     */
    private int selectedIndex;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel, so each gesture
     * measures its own velocity.
     */
    private VelocityTracker velocityTracker;
    /**
     * Y of the previous move event; each move scrolls by the distance since then.
     */
    private float lastY;
    private float downY;
    private boolean dragging;

    public LoopView(Context context) {
        super(context);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(0xFF333333);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        // Must run after the paints are set up, since it sizes them and sets itemHeight; 16 sp on
        // a density-2 screen at font scale 1 gives 32 px text and 80 px rows.
        setTextSize(16);
    }

    /**
     * The width in pixels this view measures itself to.
     */
    public void setWidth(int width) {
        fixedWidth = width;
        // The measured width changes, so a new layout pass is needed.
        requestLayout();
    }

    /**
     * Shows a copy of items. With keepPosition false (as every caller passes) the first item
     * becomes the selected one; the listener is not called.
     */
    public void setItems(List<String> items, boolean keepPosition) {
        this.items.clear();
        this.items.addAll(items);
        // Stops a running fling or snap, so a pending scrollStep finds the scroller finished and
        // leaves the new scrollY alone.
        scroller.forceFinished(true);
        // With keepPosition true the old index survives unless the new list is too short for it;
        // an empty list also resets it to 0.
        if (!keepPosition || selectedIndex >= this.items.size()) {
            selectedIndex = 0;
        }
        // Puts the selected row back in the middle without animation, e.g. index 3 with 80 px rows
        // gives scrollY 240.
        scrollY = selectedIndex * itemHeight;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        textPaint.setTextSize(px);
        selectedPaint.setTextSize(px);
        // Rows are 2.5 times the text height, so with 32 px text a row is 80 px and the view
        // measures 560 px tall.
        itemHeight = Math.round(px * 2.5f);
        // scrollY is in pixels, so a new row height would otherwise leave the wheel between rows.
        scrollY = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Stops the wheel from wrapping around: it ends at the first and the last item.
     */
    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = fixedWidth > 0 ? fixedWidth : getSuggestedMinimumWidth();
        int height = itemHeight * VISIBLE_COUNT;
        // resolveSize lets an exact or at-most size from the parent override the wanted 7-row
        // height.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Math.floor rather than a cast because looping lets scrollY go negative: scrollY -40 with
        // 80 px rows gives row -1, where a cast would give 0.
        int first = (int) Math.floor((float) scrollY / itemHeight);
        // Three and a half rows fit on each side of the middle, so 4 rows above plus one extra
        // below cover rows cut off at the edges while the wheel is between rows.
        int half = VISIBLE_COUNT / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = first - half; i <= first + half + 1; i++) {
            int index = i;
            if (loop) {
                // Wraps any row number into range, including negatives: with 5 items row -1 shows
                // item 4 and row 7 shows item 2.
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Row i is centred exactly when scrollY equals i * itemHeight, matching the rule on
            // scrollY.
            float rowCenter = centerY + i * itemHeight - scrollY;
            // The darker paint goes to whichever row is within half a row of the middle, so the
            // highlight moves during a drag before anything is selected.
            Paint paint = Math.abs(rowCenter - centerY) < itemHeight / 2f ? selectedPaint : textPaint;
            // drawText places the baseline, and baselineShift moves it down by half the glyph
            // height (ascent is negative) so the text is centred on rowCenter.
            canvas.drawText(items.get(index), centerX, rowCenter + baselineShift, paint);
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with nothing to show lets the touch go to views underneath.
        if (items.isEmpty() || itemHeight == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises scrollY, which brings later items into the
                    // middle; only the distance since the last event counts, not the slop already
                    // travelled.
                    scrollY = clamp(scrollY + Math.round(lastY - event.getY()));
                    invalidate();
                }
                // Updated on every move, even before dragging starts, so the first drag step does
                // not jump by the whole slop distance.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Units of 1000 give pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int min = loop ? Integer.MIN_VALUE / 2 : 0;
                        // Without looping the fling stops at the first and last rows; with looping
                        // the halved int limits leave it effectively unbounded.
                        int max = loop ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                        // Velocity is negated because a downward swipe is positive in screen Y but
                        // should lower scrollY.
                        scroller.fling(0, scrollY, 0, -velocity, 0, 0, min, max);
                        startScrolling();
                    } else {
                        settle();
                    }
                } else {
                    // A tap on a row above or below the middle turns that row to the middle.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // E.g. a 560 px tall view with 80 px rows, tapped at y 450: (450 - 280) / 80
                    // rounds to 2, so the wheel moves two rows and settle selects that row at once
                    // if it was already aligned.
                    scrollY = clamp(scrollY + rows * itemHeight);
                    settle();
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture may stop between rows, so it is snapped like a slow release.
                settle();
                releaseTracker();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Steps the fling or snap animation once per frame.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Returns false once the scroller has finished or been stopped, which ends the chain
            // without another post.
            if (scroller.computeScrollOffset()) {
                scrollY = scroller.getCurrY();
                invalidate();
                if (scroller.isFinished()) {
                    // A fling rarely stops on a row, so settle usually starts a snap here, and the
                    // snap's final step calls settle again to select.
                    settle();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };

    private void startScrolling() {
        // Drops any step still pending so only one frame chain drives the scroller.
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /**
     * Turns the wheel onto the nearest row, or, when it is on one, selects that row.
     */
    private void settle() {
        // Nearest row by rounding: scrollY 130 with 80 px rows gives row 2 and a 30 px snap to
        // 160.
        int row = Math.round((float) scrollY / itemHeight);
        int target = row * itemHeight;
        if (target != scrollY) {
            scroller.startScroll(0, scrollY, 0, target - scrollY, SNAP_DURATION);
            startScrolling();
            return;
        }
        int count = items.size();
        int index = loop ? ((row % count) + count) % count : row;
        if (loop) {
            // Moves scrollY back into the first lap without a visible change, e.g. row -1 of 5
            // becomes index 4 and scrollY 320, so the offset stays small after many wraps.
            scrollY = index * itemHeight;
        }
        invalidate();
        // Settling onto the row that is already selected does not call the listener.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }

    private int clamp(int y) {
        if (loop) {
            return y;
        }
        // Keeps the middle row between item 0 and the last item; with 5 items and 80 px rows
        // scrollY stays within 0 to 320.
        return Math.max(0, Math.min((items.size() - 1) * itemHeight, y));
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            // Returns the tracker to the system pool; setting the field to null makes the next
            // gesture obtain a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
