/*
 * Result of a booking validation, carrying a prompt and a deep link.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.model.Prompt;

public class BookingValidateResponse {

    public Prompt prompt;
    public String deeplink;
}
