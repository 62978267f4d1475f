/*
 * Carries an integer rating, a rating id, a review comment and a list of lookup reason ids.
 */
package com.mellatra.nearbuymobile.model;

import java.util.ArrayList;

public class MerchantRatingRequest {
    public Integer rating;
    public Long ratingId;
    public String reviewComment;
    public ArrayList<Long> lookUpReasonIds;
}
