/*
 * Sends the wallet balance request through the shared request builder, reading the customer ID and
 * access token from PreferenceKeeper at call time, and returns null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

suspend fun fetchWalletBalance(walletBalanceRequest : WalletBalanceRequest) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        return it.fetchPaymentWalletBalance(PreferenceKeeper.getCustomerID(), walletBalanceRequest, PreferenceKeeper.getAccessToken())
    } ?: kotlin.run {
        return null
    }
}
