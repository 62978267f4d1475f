/*
 * Formats epoch-millisecond timestamps into display strings with Joda-Time in the default time
 * zone. Some formatters label the current and next day as Today and Tomorrow. Each method builds a
 * DateTime from the millis. Weekday names come from arrays indexed by Joda's ISO day of week,
 * which runs from 1 for Monday to 7 for Sunday. Month names from the MMMM and MMM patterns follow
 * the default locale, while weekday names and the Today/Tomorrow words are fixed English.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import org.joda.time.DateTime;

public class DateUtil {
    /**
     * Index 0 is Monday, matching getDayOfWeek() - 1, so Sunday (7) maps to index 6.
     */
    private static String[] dayFullNames = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private static String[] dayShortNames = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    public static String getMonthAndYear(long mills) {
        DateTime date = new DateTime(mills);
        return date.toString("MMMM") + ", " + date.getYear();
    }

    public static String getDayAndDate(long mills) {
        DateTime date = new DateTime(mills);
        if (isTodaysDate(date)) {
            // The Today or Tomorrow label replaces the weekday name, e.g. "Today, 14" instead of
            // "Wednesday, 14".
            return "Today, " + date.getDayOfMonth();
        } else if (isTomorrowsDate(date)) {
            return "Tomorrow, " + date.getDayOfMonth();
        } else {
            return dayFullNames[date.getDayOfWeek() - 1] + ", " + date.getDayOfMonth();
        }
    }

    public static String getDay(long mills) {
        DateTime date = new DateTime(mills);
        if (isTodaysDate(date)) {
            return "Today";
        } else if (isTomorrowsDate(date)) {
            return "Tomorrow";
        } else {
            return dayFullNames[date.getDayOfWeek() - 1] ;
        }
    }

    public static String getDateAndMonth(long mills) {
        DateTime date = new DateTime(mills);
        return date.getDayOfMonth() + " " + date.toString("MMM");
    }

    public static String getDayDateAndMonth(long mills) {
        DateTime date = new DateTime(mills);
        return dayShortNames[date.getDayOfWeek() - 1] + ", " + date.getDayOfMonth() + " " + date.toString("MMM");
    }

    public static String getNumericDate(long mills) {
        DateTime date = new DateTime(mills);
        return Integer.toString(date.getDayOfMonth());
    }

    public static int getWeek(long mills) {
        DateTime date = new DateTime(mills);
        // Returns the ISO weekday number, 1 = Monday through 7 = Sunday, not a week of the year.
        return date.getDayOfWeek();

    }

    public static String getMonthDateAndDay(long mills) {
        DateTime date = new DateTime(mills);
        if (isTodaysDate(date)) {
            return date.toString("MMMM") + " " + date.getDayOfMonth() + ", Today";
        } else if (isTomorrowsDate(date)) {
            return date.toString("MMMM") + " " + date.getDayOfMonth() + ", Tomorrow";
        } else {
            return date.toString("MMMM") + " " + date.getDayOfMonth() + ", " + dayFullNames[date.getDayOfWeek() - 1];
        }
    }
    /**
     * Compares day, month and year against now, so any instant within today matches.
     */
    public static boolean isTodaysDate(DateTime givenDt) {
        DateTime todaysDt = new DateTime(System.currentTimeMillis());
        return givenDt.getDayOfMonth() == todaysDt.getDayOfMonth() && todaysDt.getMonthOfYear() == givenDt.getMonthOfYear() && todaysDt.getYear()==givenDt.getYear();
    }

    public static boolean isTomorrowsDate(DateTime givenDt) {

        DateTime todaysDt = new DateTime(System.currentTimeMillis());
        todaysDt = todaysDt.plusDays(1);
        // Both sides are cut to start of day before comparing, so any instant during tomorrow
        // matches.
        todaysDt=todaysDt.withTimeAtStartOfDay();
        if (todaysDt.getMillis() == givenDt.withTimeAtStartOfDay().getMillis()) {
            return true;
        }
        return false;
    }

}
