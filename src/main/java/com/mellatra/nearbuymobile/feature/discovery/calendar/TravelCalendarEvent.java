/*
 * Bus event that carries the dates loaded for the travel calendar.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import com.mellatra.nearbuymobile.feature.BaseEvent;

import java.util.ArrayList;

public class TravelCalendarEvent extends BaseEvent {
    public ArrayList<CalendarDate> calendarDates;
}
