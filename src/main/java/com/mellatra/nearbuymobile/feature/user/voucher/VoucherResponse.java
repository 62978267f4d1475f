/*
 * Data holder pairing a ChatInfo with a VoucherModel; the presenter passes it to the view whole.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;

public class VoucherResponse extends BaseModel {
    public ChatInfo chatInfo;
    public VoucherModel voucher;
}
