/*
 * Search reply holding the matching divisions and a prefix string.
 */
package com.mellatra.nearbuymobile.feature.location;

import java.util.ArrayList;

public class LocationSearchResult {
    public ArrayList<Division> locations;
    public String prefix;
}
