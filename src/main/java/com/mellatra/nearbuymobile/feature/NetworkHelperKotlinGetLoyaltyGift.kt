/*
 * Hands user id, map and the caller's token to requestBuilder's getNbLoyaltyGift, and yields null
 * when requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

 internal suspend fun NetworkHelperKotlin.getLoyaltyGift(userId: String, map: HashMap<String, String>, token: String): Response<*>? {
        return requestBuilder?.getNbLoyaltyGift(userId, map, token);
    }
