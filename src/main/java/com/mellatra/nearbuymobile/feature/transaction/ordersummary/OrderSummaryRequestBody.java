/*
 * Request body with the offer list, the cdMap map, visit date, slot time and a dependent-screen
 * flag.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderSummaryRequestBody {
    ArrayList<OrderSummaryOffers> offers;
    HashMap<Integer, String> cdMap;
    public Long dateOfVisit;
    Long slotTime;
    boolean dependentScreen;
}
