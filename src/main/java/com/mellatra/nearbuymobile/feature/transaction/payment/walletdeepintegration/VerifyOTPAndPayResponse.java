/*
 * BaseModel response holding the wallet debit result as a PGResponse, a connection flag and a
 * linking message.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse;

public class VerifyOTPAndPayResponse extends BaseModel {

    public PGResponse walletDebitResponse;
    public boolean isConnected;
    public String linkedMessage;

}
