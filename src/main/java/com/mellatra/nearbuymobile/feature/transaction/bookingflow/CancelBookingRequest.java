/*
 * Plain data holder with a message id, a list of CancelReasons, a refund option id and a comment.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.model.apiResponse.CancelReasons;

import java.util.ArrayList;

public class CancelBookingRequest {
    public String messageId;
    public ArrayList<CancelReasons> reasons;
    public String refundOptionId;
    public String comment;
}
