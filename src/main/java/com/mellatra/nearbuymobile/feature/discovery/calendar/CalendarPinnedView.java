package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.mellatra.nearbuymobile.view.PinnedSectionListView;

/**
 * The ticketing calendar's list: a PinnedSectionListView whose month headers stay pinned at the top
 * while that month's dates scroll by (its adapter implements PinnedSectionListAdapter).
 */
public class CalendarPinnedView extends PinnedSectionListView {

    public CalendarPinnedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
