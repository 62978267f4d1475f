package com.mellatra.nearbuymobile.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A ViewPager that moves on to the next page on a timer once auto-scroll is on, wrapping from the
 * last page to the first. The screen cancels the timer when it pauses (cancelTimerTask) and starts
 * it again when it resumes (autoScrollViewPager).
 */
public class NB_AutoScrollViewPager extends ViewPager {

    /** Time each page stays in view, in milliseconds. */
    private static final long INTERVAL_MS = 3000;

    private boolean autoScroll;
    private Activity activity;
    private Timer timer;

    public NB_AutoScrollViewPager(Context context) {
        super(context);
    }

    public NB_AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns auto-scroll on or off, shows the page at startPosition and, when on, starts the timer.
     * The activity runs each page change on its UI thread.
     */
    public void setAutoScroll(boolean autoScroll, int startPosition, Activity activity) {
        this.autoScroll = autoScroll;
        this.activity = activity;
        PagerAdapter adapter = getAdapter();
        if (adapter != null && startPosition >= 0 && startPosition < adapter.getCount()) {
            setCurrentItem(startPosition, false);
        }
        if (autoScroll) {
            autoScrollViewPager();
        } else {
            cancelTimerTask();
        }
    }

    /**
     * (Re)starts the timer when auto-scroll is on; a running timer is replaced, not doubled.
     */
    public void autoScrollViewPager() {
        cancelTimerTask();
        if (!autoScroll || activity == null) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity host = activity;
                if (host == null || host.isFinishing()) {
                    cancel();
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNextPage();
                    }
                });
            }
        }, INTERVAL_MS, INTERVAL_MS);
    }

    public void cancelTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showNextPage() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimerTask();
        super.onDetachedFromWindow();
    }
}
