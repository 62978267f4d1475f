/*
 * Location entry with coordinates, display name, optional distance and feature tags, shown by
 * LocationListAdapter and by LocationSearchAdapter's data binding.
 */
package com.mellatra.nearbuymobile.feature.location;

import java.util.ArrayList;

public class Division {
    public String id;
    public String permalink;
    public double locationLng;
    public double locationLat;
    public String displayName;
    public boolean isChecked;
    public Double distance;
    public ArrayList<Features> features;
}
