/*
 * View callback extended with one method that receives a loaded VoucherResponse.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import com.mellatra.nearbuymobile.feature.MVPCallBack;

public interface VoucherMVPCallback extends MVPCallBack {
    void setVoucherDetailResult(VoucherResponse voucherResponse);
}
