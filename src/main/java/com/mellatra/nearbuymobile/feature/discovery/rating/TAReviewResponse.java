/*
 * Response for the TA rating screen: overall rating, header and footer texts, sub-ratings and
 * reviews; ratingImageUrl, when set, replaces the numeric rating.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import java.util.ArrayList;

public class TAReviewResponse {

    public String source;
    public String numReviews;
    public float rating;
    public String ratingImageUrl;
    public String ratingColor;
    public String headerTitle;
    public String footerText;
    public ArrayList<SubRating> subRatings;
    public ArrayList<Review> reviews;

}
