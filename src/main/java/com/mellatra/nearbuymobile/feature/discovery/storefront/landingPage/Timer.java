/*
 * Countdown settings: which units to show, their text values, and the start and end times as
 * longs.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

public class Timer {

    public boolean showDays;
    public boolean showHours;
    public boolean showMins;
    public boolean showSecs;
    public String days;
    public String hours;
    public String mins;
    public String sec;
    public long endTime;
    public long startTime;

}
