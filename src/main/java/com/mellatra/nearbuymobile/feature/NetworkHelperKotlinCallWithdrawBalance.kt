/*
 * Submits a wallet withdrawal for the stored customer with the stored access token, returning the
 * raw Retrofit response or null when no request builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

/**
 * @param withdrawWalletRequest wallet withdraw request
 * @return withdraw response
 */
internal suspend fun callWithdrawBalance(withdrawWalletRequest: WithdrawWalletRequest): Response<*>?{
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    val customerId: String=PreferenceKeeper.getCustomerID()
    val authToken: String=PreferenceKeeper.getAccessToken()
    // The argument order is customer id, then request, then token.
    return requestBuilder.walletWithdrawAPIKt(customerId,withdrawWalletRequest,authToken)
}
