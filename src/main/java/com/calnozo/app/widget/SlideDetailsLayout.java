/*
 * Moves both pages together by translating them up by one shared offset instead of laying them out
 * again: onLayout puts the behind page one height below the front, and applyOffset shifts both.
 * onInterceptTouchEvent claims a vertical drag only when the showing page cannot scroll further
 * that way; onTouchEvent then follows the finger and on release hands off to moveTo. moveTo either
 * jumps or runs a ValueAnimator, and status, with its listener call, changes only once the pages
 * have arrived.
 */
package com.calnozo.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A vertical two-page container. The first child (front) fills the view; the second (behind) lies
 * below it. Dragging up past the end of the front page, or smoothOpen, slides the behind page in
 * (OPEN); dragging down from the top of the behind page slides it out again (CLOSE).
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        /**
         * Called after a switch completes, and only when the status actually changes.
         */
        void onStatusChanged(Status status);
    }

    private static final int DURATION = 300;
    /** Part of the height a drag must cover to switch pages. */
    private static final float SWITCH_RATIO = 0.2f;

    private final int touchSlop;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    /** How far both pages are moved up: 0 when closed, the height when open. */
    private float offset;
    /**
     * Touch start point; downY is reset when a drag begins, so the pages move from there without
     * jumping by the slop.
     */
    private float downX;
    private float downY;
    /**
     * True from the move that claims the gesture until up or cancel; meanwhile onLayout leaves
     * offset alone.
     */
    private boolean dragging;
    /**
     * Non-null only while a smooth move runs; while set, it blocks interception and keeps onLayout
     * from resetting offset.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.onSlideDetailsListener = listener;
    }

    /**
     * Opens the behind page, animated when smooth is true.
     */
    public void smoothOpen(boolean smooth) {
        // Already open: nothing moves and the listener is not called.
        if (status != Status.OPEN) {
            moveTo(Status.OPEN, smooth);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Every child is measured at exactly the container size, so each page fills the whole
        // view.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // When idle, offset is recomputed from status, so after a size change an open layout 800
        // high gets offset 800 again.
        if (!dragging && animator == null) {
            offset = status == Status.OPEN ? height : 0;
        }
        // Children past the second are neither placed nor moved.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            int top = i * height;
            child.layout(0, top, width, top + height);
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With a single page or during an animation, touches are left to the children.
        if (getChildCount() < 2 || animator != null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly vertical move beyond the touch slop counts.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // An upward drag (dy < 0) is claimed on the front page only once it is at its
                    // bottom; the open branch needs the behind page at its top.
                    if (status == Status.CLOSE && dy < 0 && !canScroll(getChildAt(0), 1)) {
                        dragging = true;
                    } else if (status == Status.OPEN && dy > 0 && !canScroll(getChildAt(1), -1)) {
                        dragging = true;
                    }
                    if (dragging) {
                        downY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture: the children get a cancel, and later moves come to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        // Offset the drag starts from: 0 on the front page, the full height on the behind page.
        float base = status == Status.OPEN ? getHeight() : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Returning true on down keeps the rest of a gesture that no child took coming
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                    downY = ev.getY();
                    dy = 0;
                }
                if (dragging) {
                    // The offset follows the finger, clamped to 0 through the height; for example,
                    // closed with height 1000 and the finger 150 up, dy is -150 and offset is 150.
                    offset = Math.max(0, Math.min(getHeight(), base - dy));
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A drag over a fifth of the height switches pages: with height 1000, offset
                    // 250 from base 0 passes 200 and opens, while 150 springs back.
                    boolean switchPage = Math.abs(offset - base) > getHeight() * SWITCH_RATIO;
                    Status other = status == Status.OPEN ? Status.CLOSE : Status.OPEN;
                    moveTo(switchPage ? other : status, true);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the pages to where newStatus shows them and then sets newStatus.
     */
    private void moveTo(final Status newStatus, boolean smooth) {
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            // Listeners are removed before cancel, since cancel would run the end listener and
            // apply the old target and status.
            old.removeAllListeners();
            old.removeAllUpdateListeners();
            old.cancel();
        }
        final float target = newStatus == Status.OPEN ? getHeight() : 0;
        if (!smooth) {
            offset = target;
            applyOffset();
            setStatus(newStatus);
            return;
        }
        // Starts from the current offset, so a release mid-drag animates on from where the finger
        // left the pages.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first so interception and layout resets resume; offset is then set to
                // the exact target rather than the last animated frame.
                animator = null;
                offset = target;
                applyOffset();
                setStatus(newStatus);
            }
        });
        animator.start();
    }

    private void setStatus(Status newStatus) {
        // Same status, as after a drag that springs back: the listener is not called.
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        if (onSlideDetailsListener != null) {
            onSlideDetailsListener.onStatusChanged(status);
        }
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            // A negative translation moves the pages up: at offset equal to the height, the front
            // page sits just above the top and the behind page fills the view.
            getChildAt(i).setTranslationY(-offset);
        }
    }

    /**
     * Whether view or one of its shown descendants can still scroll in direction (1 down, -1 up).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            // Hidden views count as unable to scroll, so they never block a page switch.
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Descendants are searched as well, since the scrolling view may sit deep inside a page;
        // any one that can still scroll keeps the gesture with the page.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
