/*
 * Bus event delivering fetched calendar dates; the presenter checks its inherited errorObject
 * first.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import com.mellatra.nearbuymobile.feature.BaseEvent;

import java.util.ArrayList;

public class TicketingCalendarEvent extends BaseEvent {

    public ArrayList<CalendarDate> calendarDates;

}
