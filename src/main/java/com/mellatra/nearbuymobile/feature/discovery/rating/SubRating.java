/*
 * One named sub-rating; the list header adds a row for each.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

public class SubRating {

    public String name;
    public float rating;
    public String ratingImageUrl;

}
