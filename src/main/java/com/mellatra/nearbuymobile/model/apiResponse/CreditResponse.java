package com.mellatra.nearbuymobile.model.apiResponse;

/**
 * Holds the remaining credit balance as a plain double, defaulting to zero.
 */
public class CreditResponse {
    /**
     * Description:    User's credit remaining
     */
    public double credits;
}
