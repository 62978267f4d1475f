/*
 * List item of type 1 that carries one calendar date.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

public class HeaderDate implements CalItemImp {
    public CalendarDate date;

    @Override
    public int getType() {
        return 1;
    }
}
