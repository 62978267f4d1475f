/*
 * Keeps the header of the section being scrolled drawn over the top of the list. Each scroll
 * callback and each data change leads to updatePinnedSection, which walks back from the first
 * visible row to the nearest pinned row, builds a detached copy of that row from the adapter and
 * works out how far the next visible header pushes it up. dispatchDraw paints that copy above the
 * rows, and dispatchTouchEvent turns a tap inside it into a click on its position. A scroll
 * listener set by callers is stored and called from the list's own listener, which must stay
 * installed.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section headers stick to the top: while the rows of a section scroll by, a copy
 * of that section's header stays drawn at the top of the list, and the next section's header pushes
 * it up and out as it arrives. Section headers are the rows whose view type the adapter reports as
 * pinned. A tap on the stuck header counts as a click on that header's row.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter that says which of its view types are section headers. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * Receives a value returned by the adapter's getItemViewType; true marks rows of that type
         * as section headers.
         */
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The caller's listener, which scrollListener calls before updating the pinned header.
     */
    private OnScrollListener userScrollListener;
    /**
     * Detached row view built from the adapter; it is not a child of the list, so it is measured,
     * laid out and drawn by hand.
     */
    private View pinnedView;
    /**
     * Adapter position of pinnedView, or -1 when nothing is pinned.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how many pixels the next header has pushed the stuck one up.
     */
    private int pinnedOffset;
    /**
     * Set when a touch goes down inside the stuck header; cleared once it moves past the touch
     * slop or lifts.
     */
    private boolean touchOnPinned;
    private float downX;
    private float downY;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (userScrollListener != null) {
                userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedSection(firstVisibleItem, visibleItemCount);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            recreatePinnedSection();
        }

        @Override
        public void onInvalidated() {
            recreatePinnedSection();
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // Goes to super because the override below only stores the listener.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // The list keeps its own listener for the pinned header and passes every call on.
        userScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Reset before super.setAdapter, which can lay out and scroll with the new data.
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    /**
     * Unwraps the adapter ListView puts around added header and footer views, so the section check
     * reaches the caller's adapter.
     */
    private PinnedSectionListAdapter sectionAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    private boolean isSection(int position) {
        PinnedSectionListAdapter sections = sectionAdapter();
        ListAdapter adapter = getAdapter();
        // Positions count in the outer adapter, added header views included.
        if (sections == null || adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        int viewType = adapter.getItemViewType(position);
        // Rows added with addHeaderView or addFooterView report ITEM_VIEW_TYPE_HEADER_OR_FOOTER
        // and are never pinned.
        return viewType != ITEM_VIEW_TYPE_HEADER_OR_FOOTER && sections.isItemViewTypePinned(viewType);
    }

    private void recreatePinnedSection() {
        pinnedView = null;
        pinnedPosition = -1;
        // Posted so the update runs after the list has laid out its rows for the new data.
        post(new Runnable() {
            @Override
            public void run() {
                // Visible count from first and last: first 3 and last 7 give 5 rows.
                updatePinnedSection(getFirstVisiblePosition(), getLastVisiblePosition() - getFirstVisiblePosition() + 1);
            }
        });
    }

    private void updatePinnedSection(int firstVisibleItem, int visibleItemCount) {
        if (getChildCount() == 0 || visibleItemCount <= 0 || sectionAdapter() == null) {
            clearPinned();
            return;
        }
        int section = -1;
        // The section the top row belongs to: with headers at 0 and 5 and row 7 on top, section is
        // 5.
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isSection(i)) {
                section = i;
                break;
            }
        }
        // No header above the first row, or the header itself is fully in place at the top.
        if (section == -1 || (section == firstVisibleItem && getChildAt(0).getTop() >= getListPaddingTop())) {
            clearPinned();
            return;
        }
        // A new copy is built only when the section changes or the copy was dropped.
        if (section != pinnedPosition || pinnedView == null) {
            createPinnedView(section);
        }
        // The next header, once it reaches the stuck one, pushes it up.
        pinnedOffset = 0;
        int pinnedHeight = pinnedView.getHeight();
        // Only the first header below the top row matters; the loop stops there.
        for (int i = firstVisibleItem + 1; i < firstVisibleItem + visibleItemCount; i++) {
            if (isSection(i)) {
                View next = getChildAt(i - firstVisibleItem);
                if (next != null) {
                    int top = next.getTop() - getListPaddingTop();
                    if (top < pinnedHeight) {
                        // With a stuck header 40 px tall and the next header 25 px from the top,
                        // the offset is -15, so the stuck one is drawn 15 px higher.
                        pinnedOffset = top - pinnedHeight;
                    }
                }
                break;
            }
        }
        invalidate();
    }

    private void createPinnedView(int position) {
        View view = getAdapter().getView(position, pinnedPosition == position ? pinnedView : null, this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Same width as the list's rows, inside the horizontal padding.
        int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
        // A fixed height from the row's layout params is kept; otherwise the row takes its natural
        // height.
        int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        // Laid out at the origin; dispatchDraw moves it into place.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedView = view;
        pinnedPosition = position;
    }

    private void clearPinned() {
        // Redraws only when something was drawn before.
        if (pinnedView != null) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A width change leaves the copy at the old width, so it is rebuilt.
        if (w != oldw && pinnedView != null) {
            recreatePinnedSection();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so the copy covers them.
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int left = getListPaddingLeft();
            int top = getListPaddingTop() + pinnedOffset;
            canvas.save();
            // The top edge is clipped at the padding, so a pushed-up header never paints into it.
            canvas.clipRect(left, getListPaddingTop(), left + pinnedView.getWidth(), top + pinnedView.getHeight());
            canvas.translate(left, top);
            drawChild(canvas, pinnedView, getDrawingTime());
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Down events also reach the list below, so a normal scroll can still begin from here.
            touchOnPinned = isOnPinned(ev);
            downX = ev.getX();
            downY = ev.getY();
        } else if (touchOnPinned && action == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // A drag that starts on the stuck header scrolls the list as usual.
            touchOnPinned = false;
        } else if (touchOnPinned && action == MotionEvent.ACTION_UP && pinnedView != null) {
            touchOnPinned = false;
            // A tap on the stuck header clicks the header's row, not the row drawn under it.
            MotionEvent cancel = MotionEvent.obtain(ev);
            // The list has already seen the down and may show a row under the header as pressed;
            // the cancel clears that before the click.
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            // The item id comes from the outer adapter, matching the outer position in
            // pinnedPosition.
            performItemClick(pinnedView, pinnedPosition, getAdapter().getItemId(pinnedPosition));
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOnPinned(MotionEvent ev) {
        if (pinnedView == null) {
            return false;
        }
        // Same rectangle that dispatchDraw paints.
        float top = getListPaddingTop() + pinnedOffset;
        return ev.getY() >= top && ev.getY() < top + pinnedView.getHeight()
                && ev.getX() >= getListPaddingLeft() && ev.getX() < getListPaddingLeft() + pinnedView.getWidth();
    }
}
