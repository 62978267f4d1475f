/*
 * Extends PGResponse with payable price, payment mode and wallet balance fields, all
 * package-private.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse;

public class WalletPGResponse extends PGResponse {

    Double payablePrice;
    Integer paymentMode;
    Double walletBalance;
}
