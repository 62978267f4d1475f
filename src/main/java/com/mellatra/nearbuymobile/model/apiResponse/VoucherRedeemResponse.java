/*
 * Holds the redemption status text returned for a voucher.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

public class VoucherRedeemResponse {
    public String redemptionStatus;
}
