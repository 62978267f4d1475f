/*
 * A plain holder that pairs a days label with its timings text.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

public class ValidTimings {
    public String days;
    public String timings;
}
