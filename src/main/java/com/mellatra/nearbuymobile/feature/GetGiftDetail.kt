/*
 * Fetches a loyalty gift detail for a user, or returns null when the shared request builder is
 * unset.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

suspend fun getGiftDetail(userId : String, giftId : String?, token : String?) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        return it.getNbLoyaltyGiftDetail(userId, giftId, token)
    } ?: kotlin.run {
        return null
    }
}
