/*
 * Wallet balance result holding a numeric balance, a text balance and the wallet type.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.base.BaseModel;

public class WalletBalanceResponse extends BaseModel{
    public Double balance;
    public String walletBalance;
    public String walletType;
}
