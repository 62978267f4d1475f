package com.mellatra.nearbuymobile.feature

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingRequest
import com.mellatra.nearbuymobile.feature.nbloyalty.SendRewardModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest
import com.mellatra.nearbuymobile.model.HSServiceDetailResponse
import com.mellatra.nearbuymobile.modules.home_services.HomeServiceAddress
import com.mellatra.nearbuymobile.util.ProductDetailDeserializer
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.TextModelDeserializer
import retrofit2.Response

/**
 * Each call returns null, without sending a request, while no RequestBuilder is set; callers must
 * handle a null response as well as a failed one.
 */
object NetworkHelperKotlin {

    private var requestBuilder: RequestBuilder? = null

    suspend fun sendLoyaltyGift(userId: String , merchantId: String ,model: SendRewardModel ,token: String):Response<*>? {
        // Copying the property to a local lets it be smart-cast to non-null for the call below.
        val requestBuilder = requestBuilder ?: return null
        return requestBuilder.sendRewardGift(userId,merchantId,model,token)
    }

    suspend fun submitBookingCancellation(
        userId: String,
        bookingId: String,
        cancelBookingRequest: CancelBookingRequest,
        queryParam: HashMap<String, String>,
        token: String
    ): Response<*>? {
        val requestBuilder = requestBuilder ?: return null
        return requestBuilder.submitBookingCancellation(
            userId,
            bookingId,
            cancelBookingRequest,
            queryParam,
            token
        )
    }

    suspend fun submitRewardRating(body: RatingRequest, token: String):Response<*>? {
        val requestBuilder = requestBuilder ?: return null
        return requestBuilder.submitRewardRating(body,token)
    }

    suspend fun submitRewardReview(body: RatingRequest, token: String):Response<*>? {
        val requestBuilder = requestBuilder ?: return null
        return requestBuilder.submitRewardReview(body,token)
    }

    suspend fun updateAddress(userId: String, address: HomeServiceAddress, token: String, queryParams: HashMap<String, String>):Response<*>? {
        val requestBuilder = requestBuilder ?: return null
        return requestBuilder.updateAddress(userId,address,token,queryParams)
    }
}

/**
 * Returns a new Gson on every call. Only TextModel and HSServiceDetailResponse use custom
 * deserializers; Gson matches these by exact class, so subclasses fall back to default reflection.
 */
fun getGsonWithCustomSerializer(): Gson {
    return GsonBuilder().apply {
        registerTypeAdapter(TextModel::class.java, TextModelDeserializer())
        registerTypeAdapter(HSServiceDetailResponse::class.java, ProductDetailDeserializer())
    }.create()
}
