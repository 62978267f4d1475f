/*
 * Builds one tab title per pager page and keeps tabs, a selection bar and the scroll position in
 * step with a ViewPager. setViewPager fills TabStrip, a LinearLayout held as the only child of
 * this scroll view, and adds a page listener. Swipe progress moves the bar and scrolls the row; a
 * page selection restyles the titles and tells the listener whether a tap or a swipe caused it.
 * The tabClicked flag links the tab click handler to onPageSelected and must be set before the
 * pager is moved.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tab titles for a ViewPager, one per page title, with a bar under the selected
 * tab that follows the pager as it is swiped. Taps and swipes reach a
 * {@link SlidingTabChangedListener} through separate callbacks.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Colour of the selected title and of the bar; other titles use NORMAL_COLOR.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FFEF534E");
    private static final int NORMAL_COLOR = Color.parseColor("#FF757575");

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private SlidingTabChangedListener slidingTabChangedListener;
    /**
     * Set by a tab tap and read, then cleared, in onPageSelected to tell a tap from a swipe.
     */
    private boolean tabClicked;
    /**
     * Kept so it can be removed when another pager is set.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full width when the tabs would fit in less.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setSlidingTabChangedListener(SlidingTabChangedListener slidingTabChangedListener) {
        this.slidingTabChangedListener = slidingTabChangedListener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs go first, so a second call does not add a second set.
        tabStrip.removeAllViews();
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        // A null pager just detaches the old one and leaves no tabs.
        if (viewPager == null) {
            return;
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
                // The bar and scroll follow the finger by the fraction swiped.
                scrollToTab(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                tabStrip.onPageScrolled(position, 0f);
                scrollToTab(position, 0f);
                updateTitles(position);
                if (slidingTabChangedListener != null) {
                    if (tabClicked) {
                        slidingTabChangedListener.onSlidingTabClicked(position);
                    } else {
                        slidingTabChangedListener.onSlidingTabSwiped(position);
                    }
                }
                // Cleared so the next change counts as a swipe unless another tap sets it.
                tabClicked = false;
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        populateTabs();
    }

    private void populateTabs() {
        PagerAdapter adapter = viewPager.getAdapter();
        // Tabs are built once, from the adapter's count and titles at this moment.
        if (adapter == null) {
            return;
        }
        // 16 dp: at density 2 that is 32 px at the sides and 16 px above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the current tab does nothing, so no callback fires.
                    if (viewPager.getCurrentItem() != position) {
                        // Set before setCurrentItem, since the page change fired from that call
                        // reads it.
                        tabClicked = true;
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the strip.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Styles the starting selection and places the bar without waiting for a page change.
        updateTitles(viewPager.getCurrentItem());
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    private void updateTitles(int selected) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabStrip.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centres the tab, moved along by the swipe fraction: left 300, width 100, offset 0.5,
        // view 400 give 300 + 50 - 150 = 200.
        int target = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        // Never scrolls past the left end.
        scrollTo(Math.max(0, target), 0);
    }

    /** The row of tabs; draws the bar under the selected tab. */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw unless told otherwise, and the bar is drawn there.
            setWillNotDraw(false);
            indicatorPaint.setColor(SELECTED_COLOR);
            // Bar height, 3 dp converted to pixels.
            indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        }

        /**
         * Stores the state and redraws; nothing is read from the pager here.
         */
        void onPageScrolled(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(position + 1);
            // Slides the bar between tabs: a tab at 0 to 100 and a next tab at 100 to 220 with
            // offset 0.25 give a bar from 25 to 130.
            if (next != null && offset > 0f) {
                left += (next.getLeft() - left) * offset;
                right += (next.getRight() - right) * offset;
            }
            // Drawn along the bottom edge of the strip.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
