/*
 * Passes user id, pincode and the caller's token to requestBuilder's location call, and returns
 * null when requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

 internal suspend fun NetworkHelperKotlin.getLocation(userId : String,
                                                pincode : String,
                                                token : String): Response<*>? {
        return requestBuilder?.getLocation(userId, pincode, token);
    }
