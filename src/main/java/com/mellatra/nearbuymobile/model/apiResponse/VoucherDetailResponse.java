package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;
import com.mellatra.nearbuymobile.model.Voucher;

public class VoucherDetailResponse {
    /*    Property Name:  voucher
        Description:    order details assosciated with voucher
        Values:         {}*/
    public Voucher voucher;
    /**
     * Chat details sent alongside the voucher. This may be null if not provided.
     */
    public ChatInfo chatInfo;

}
