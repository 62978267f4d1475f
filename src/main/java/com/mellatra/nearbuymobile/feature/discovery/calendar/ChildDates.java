/*
 * List item of type 2 that holds a group of calendar dates.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import java.util.ArrayList;

public class ChildDates implements CalItemImp {
    ArrayList<CalendarDate> dates;

    @Override
    public int getType() {
        return 2;
    }
}
