package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The month grid of the travel calendar: a vertical stack of six CalendarRowView weeks of seven
 * CalendarCellView days each, which TravelCalendarAdapter reads by index (week i, day j). A grid
 * inflated without its weeks builds them.
 */
public class CalendarGridView extends LinearLayout {

    static final int WEEKS = 6;
    static final int DAYS = 7;

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) return;
        for (int i = 0; i < WEEKS; i++) {
            CalendarRowView week = new CalendarRowView(getContext(), null);
            for (int j = 0; j < DAYS; j++) {
                CalendarCellView day = new CalendarCellView(getContext(), null);
                // The cell's views were inflated by its constructor; this picks them up.
                day.onFinishInflate();
                week.addView(day);
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
