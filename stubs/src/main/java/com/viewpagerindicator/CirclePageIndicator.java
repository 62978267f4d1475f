// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), which no
// registry serves as a jar or AAR: one dot per page of a ViewPager, the current page's dot filled.
// It follows the pager's page changes and its adapter's page count.
package com.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {
    private static final int PAGE_COLOR = 0x80FFFFFF;
    private static final int FILL_COLOR = 0xFFFFFFFF;
    private static final int STROKE_COLOR = 0xFF9E9E9E;

    private final float radius;
    private final float gap;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int currentPage;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
            currentPage = pager.getCurrentItem();
            pagesChanged();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's indicator, which reads its radius, colours, stroke width, centring and
     * snapping from XML attributes and styles, this stub passes attrs and defStyle only to View:
     * the radius is always 3dp, dots sit one diameter apart and the colours are fixed.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 2 * radius;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(PAGE_COLOR);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(FILL_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(STROKE_COLOR);
    }

    /**
     * The library's setViewPager throws IllegalStateException when the pager has no adapter; this
     * stub accepts such a pager, and null, and draws no dots until an adapter is set.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) return;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = view;
        if (view != null) {
            view.addOnPageChangeListener(pageListener);
            view.addOnAdapterChangeListener(adapterListener);
            currentPage = view.getCurrentItem();
        }
        observeAdapter(view == null ? null : view.getAdapter());
        pagesChanged();
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter == adapter) return;
        if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(adapterObserver);
        observedAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(adapterObserver);
    }

    private void pagesChanged() {
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) return 0;
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * 2 * radius + Math.max(0, count - 1) * gap + 2 * strokePaint.getStrokeWidth());
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom()
                + 2 * radius + 2 * strokePaint.getStrokeWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) return;
        int current = Math.min(Math.max(currentPage, 0), count - 1);
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + (contentWidth - rowWidth) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, i == current ? fillPaint : pagePaint);
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }
}
