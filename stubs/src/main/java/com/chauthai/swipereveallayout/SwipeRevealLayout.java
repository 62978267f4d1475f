// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves.
// Its last child is the main view; the child before it lies behind the main view's right edge
// and shows when the main view is dragged (or opened) to the left.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Drags the main view with a ViewDragHelper between its closed place and one reveal width to the
 * left. On release, or through open and close, it settles the view open or closed. It tells a
 * SwipeListener about each slide and each change between open and closed.
 */
public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** slideOffset runs from 0 (closed) to 1 (open). */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private final ViewDragHelper dragHelper;
    private SwipeListener swipeListener;
    private boolean lockDrag;
    /** How far the main view stands left of its closed place, 0 when closed. */
    private int mainOffset;
    private boolean open;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to ViewGroup here, so none of this layout's own attributes are read.
     * The library's SwipeRevealLayout reads attributes such as the drag edge and mode from them.
     * This stub ignores them and always reveals the view behind the right edge.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isClosed() {
        return !open && mainOffset == 0;
    }

    public void open(boolean animation) {
        moveTo(getRevealWidth(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(int offset, boolean animation) {
        View main = getMainView();
        if (main == null) return;
        if (animation) {
            dragHelper.smoothSlideViewTo(main, getClosedLeft() - offset, main.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(getClosedLeft() - offset - main.getLeft());
            positionChanged(offset);
            settled();
        }
    }

    private View getMainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getSecondaryView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
    }

    private int getRevealWidth() {
        View secondary = getSecondaryView();
        return secondary == null ? 0 : secondary.getWidth();
    }

    private int getClosedLeft() {
        return getPaddingLeft();
    }

    private void positionChanged(int offset) {
        mainOffset = offset;
        int width = getRevealWidth();
        if (swipeListener != null && width > 0) {
            swipeListener.onSlide(this, Math.min(1f, Math.max(0f, offset / (float) width)));
        }
    }

    /** Called when the main view comes to rest: reports a change between open and closed. */
    private void settled() {
        int width = getRevealWidth();
        if (mainOffset == 0 && open) {
            open = false;
            if (swipeListener != null) swipeListener.onClosed(this);
        } else if (width > 0 && mainOffset == width && !open) {
            open = true;
            if (swipeListener != null) swipeListener.onOpened(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        int width = resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // A child asking to match the parent takes the parent's measured size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (child.getVisibility() == GONE) continue;
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                int w = lp.width == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                int h = lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                child.measure(w, h);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getMainView();
        View secondary = getSecondaryView();
        int top = getPaddingTop();
        if (secondary != null) {
            int right = r - l - getPaddingRight();
            secondary.layout(right - secondary.getMeasuredWidth(), top, right, top + secondary.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount() - 2; i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (main != null) {
            // At rest, an open layout stays open when its size changes; while moving, the main view
            // keeps its place.
            boolean resting = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE;
            int offset = open && resting ? getRevealWidth() : Math.min(mainOffset, getRevealWidth());
            mainOffset = offset;
            int left = getClosedLeft() - offset;
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) return false;
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !lockDrag && child == getMainView();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int closedLeft = getClosedLeft();
            return Math.max(closedLeft - getRevealWidth(), Math.min(closedLeft, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getRevealWidth();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            positionChanged(getClosedLeft() - left);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = getRevealWidth();
            boolean toOpen = xvel < 0 || (xvel == 0 && mainOffset > width / 2);
            dragHelper.settleCapturedViewAt(getClosedLeft() - (toOpen ? width : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (state == ViewDragHelper.STATE_IDLE) {
                settled();
            }
        }
    }
}
