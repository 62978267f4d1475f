/*
 * Request body naming the deal, option, merchant, customer, category and slot for a booking check,
 * plus a workflow type and tags; slotId is boxed, so it can be null.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import java.util.List;

public class BookingValidationRequest {

    public String dealId;
    public String optionId;
    public String merchantId;
    public String productListName;
    public String customerId;
    public String categoryId;
    public Integer slotId;
    public String workflowType;
    public List<String> tags;
}
