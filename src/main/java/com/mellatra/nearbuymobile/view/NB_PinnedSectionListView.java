/*
 * Pinned-section list that logs and suppresses index errors raised while drawing, and mirrors
 * touch events to an optional PinnedListTouchListener once a touch has started on a list of two or
 * more items.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mellatra.nearbuymobile.manager.Logger;

public class NB_PinnedSectionListView extends PinnedSectionListView {

    private final String TAG = NB_PinnedSectionListView.class.getSimpleName();
    /**
     * Set on an ACTION_DOWN when the adapter has more than one item and cleared only when it has
     * fewer than two, so it stays set across gestures; with no adapter it keeps its last value.
     */
    boolean isInTouch;
    private PinnedListTouchListener listTouchListener;

    public NB_PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NB_PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
            // The rest of that draw pass is abandoned rather than the exception propagating.
            Logger.ERROR(TAG, e.toString());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (!isInTouch && ev.getAction() == MotionEvent.ACTION_DOWN && getAdapter() != null && getAdapter().getCount() > 1) {
            isInTouch = true;
        } else if (getAdapter() != null && getAdapter().getCount() < 2) {
            isInTouch = false;
        }

        if (listTouchListener != null && isInTouch) {
            listTouchListener.onPinnedListTouch(ev);
        }
        // Normal list handling runs whether or not the listener was called.
        return super.dispatchTouchEvent(ev);
    }

    public PinnedListTouchListener getListTouchListener() {
        return listTouchListener;
    }

    public void setListTouchListener(PinnedListTouchListener listTouchListener) {
        this.listTouchListener = listTouchListener;
    }

    public interface PinnedListTouchListener {
        void onPinnedListTouch(MotionEvent ev);
    }
}
