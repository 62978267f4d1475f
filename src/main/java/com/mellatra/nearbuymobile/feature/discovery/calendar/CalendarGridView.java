package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The month grid of the travel calendar: a vertical stack of six CalendarRowView weeks of seven
 * CalendarCellView days each, which TravelCalendarAdapter reads by index (week i, day j).
 */
public class CalendarGridView extends LinearLayout {

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
