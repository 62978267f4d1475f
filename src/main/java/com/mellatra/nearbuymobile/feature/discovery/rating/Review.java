/*
 * One review; TARatingAdapter shows ratingImageUrl when set, otherwise the rating tinted by
 * ratingColor.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

public class Review {

    public String title;
    public float rating;
    public String ratingColor;
    public String reviewText;
    public String ratingImageUrl;
    public String publishedDate;
    public String userName;

}
