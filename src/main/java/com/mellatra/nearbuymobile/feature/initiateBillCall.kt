/*
 * Starts a reward bill payment for a deal and merchant through requestBuilder.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

/**
 * The caller supplies the user id, but the access token comes from PreferenceKeeper, and the
 * result is null if requestBuilder is null.
 */
internal suspend fun initiateBillCall(
        userId: String,
        dealId: String,
        merchantId: String,
        workFlowType: String) = requestBuilder?.initiateRewardBillPayment(userId, dealId, merchantId, workFlowType, PreferenceKeeper.getAccessToken())
