package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items scroll up and down, the one in the middle row is the
 * selection, and after a drag or fling the wheel settles so that one item sits exactly in the
 * middle. offset is the number of rows shown above and below the middle one.
 */
public class WheelView extends ScrollView {

    private static final int ROW_DP = 40;
    private static final int SELECTED_COLOR = Color.parseColor("#FF212121");
    private static final int OTHER_COLOR = Color.parseColor("#FFBDBDBD");

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private final int rowHeight;

    private final Runnable settle = new Runnable() {
        private int lastScrollY = -1;

        @Override
        public void run() {
            // Keep checking until the fling has stopped, then snap to the nearest row.
            int scrollY = getScrollY();
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY;
                postDelayed(this, 50);
                return;
            }
            lastScrollY = -1;
            smoothScrollTo(0, indexForScroll(scrollY) * rowHeight);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_DP, getResources().getDisplayMetrics());
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        buildRows();
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        selectedIndex = 0;
        buildRows();
    }

    /**
     * Selects the item at position and scrolls it to the middle; a position outside the items is
     * ignored.
     */
    public void setSeletion(final int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        updateRowColors();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * rowHeight);
            }
        });
    }

    /** The item in the middle row, or null when there are no items. */
    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    private void buildRows() {
        column.removeAllViews();
        for (int i = 0; i < offset; i++) {
            column.addView(makeRow(""));
        }
        for (String item : items) {
            column.addView(makeRow(item));
        }
        for (int i = 0; i < offset; i++) {
            column.addView(makeRow(""));
        }
        updateRowColors();
        requestLayout();
    }

    private TextView makeRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        return row;
    }

    private int indexForScroll(int scrollY) {
        int index = Math.round(scrollY / (float) rowHeight);
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private void updateRowColors() {
        for (int i = 0; i < items.size(); i++) {
            TextView row = (TextView) column.getChildAt(i + offset);
            if (row != null) {
                row.setTextColor(i == selectedIndex ? SELECTED_COLOR : OTHER_COLOR);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the middle row and offset rows on each side.
        int height = rowHeight * (offset * 2 + 1) + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!items.isEmpty()) {
            int index = indexForScroll(t);
            if (index != selectedIndex) {
                selectedIndex = index;
                updateRowColors();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(settle);
            post(settle);
        }
        return handled;
    }
}
