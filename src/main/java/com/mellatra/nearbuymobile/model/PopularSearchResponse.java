/*
 * Holds a titled list of search items, each with a term, context and distance texts with their
 * colour strings, a selling-deals flag and a deeplink. It has no logic of its own.
 */
package com.mellatra.nearbuymobile.model;

import java.util.ArrayList;

public class PopularSearchResponse {
    public String title;
    public ArrayList<PopularSearchItem> searchTerms;
    public static class PopularSearchItem {
        public String type;
        public String term;
        public String contextTag;
        public String gaContextTag;
        public String contextDetail;
        public String contextDetailColor;
        public String distanceText;
        public String distanceTextColor;
        public boolean hasSellingDeals;
        public String deeplink;

    }
}
