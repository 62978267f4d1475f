/*
 * Plain request body for creating or updating a booking; it is not Parcelable, only a field
 * holder.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;

public class BookingCreationRequest extends BaseModel {

    public String promocode;
    public ArrayList<Offer> offers;
    public String merchantId;
    public String orderId;
    public String pcId;
    public String customerId;
    public String initiationType;
    public String guestName;
    public HashMap<String,Integer> guestDetails;
    public String bookingId;
    public String productListName;
    /**
     * adults is primitive and defaults to 0, while guestPerTable is boxed and stays null unless
     * set.
     */
    public int adults;
    public Integer guestPerTable;

}
