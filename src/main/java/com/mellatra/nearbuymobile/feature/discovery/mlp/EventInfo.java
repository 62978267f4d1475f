/*
 * Holds one day's entry: its date, day label, highlight flag, date colour and list of Info events.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import java.util.List;

public class EventInfo {
    public String date;
    public String day;
    public boolean isHighlighted;
    public List<Info> events;
    public String dateColor;
}
