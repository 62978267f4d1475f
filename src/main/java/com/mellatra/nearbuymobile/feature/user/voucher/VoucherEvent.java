package com.mellatra.nearbuymobile.feature.user.voucher;

import com.mellatra.nearbuymobile.feature.BaseEvent;

/**
 * Bus event for voucher detail. voucherResponse is read only when errorObject is null.
 */
public class VoucherEvent extends BaseEvent {
    public VoucherResponse voucherResponse;
}
