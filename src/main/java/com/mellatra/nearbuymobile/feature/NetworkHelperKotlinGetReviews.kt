/*
 * Forwards a review request for a merchant and category to requestBuilder without adding a token,
 * and passes a null nextOffset on unchanged.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

 internal suspend fun NetworkHelperKotlin.getReviews(merchantId: String, categoryId: String,
                                                    nextOffset : Int?, queryParams: HashMap<String, String>): Response<*>? {
        return requestBuilder?.getReviews(merchantId,categoryId,nextOffset,queryParams);
    }
