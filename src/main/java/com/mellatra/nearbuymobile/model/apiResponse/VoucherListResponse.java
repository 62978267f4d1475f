/*
 * Holds a page of voucher orders, a page title and chat info.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;
import com.mellatra.nearbuymobile.model.Voucher;

import java.util.ArrayList;

public class VoucherListResponse {
    /*    Property Name:  orders
        Description:    user's orders
        Values:         []*/
    public ArrayList<Voucher> orders;
    /**
     * Boxed, so it may be null; check it before unboxing.
     */
    public Integer nextOffset;
    public String pageTitle;
    public ChatInfo chatInfo;
}
