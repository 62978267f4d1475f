/*
 * Groups merchant, category, user and deal ids with a string-to-string payload map and a list of
 * Offers into one request object.
 */
package com.mellatra.nearbuymobile.model;

import java.util.ArrayList;
import java.util.HashMap;

public class EventUpdateRequest{
    public String merchantId;
    public String categoryId;
    public String userId;
    public String dealId;
    public HashMap<String, String> buyNowPayload;
    public ArrayList<Offers> offers;

}
