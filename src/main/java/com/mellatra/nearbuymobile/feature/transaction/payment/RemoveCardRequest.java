/*
 * Request data for removing a saved card: payload map, card token and payment mode.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.util.HashMap;

public class RemoveCardRequest {
    public HashMap<String,String> removeCardPayload;
    public String cardToken;
    public String paymentMode;
}
