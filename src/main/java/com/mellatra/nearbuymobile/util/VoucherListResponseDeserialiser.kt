/*
 * Parses a voucher list response with the shared Gson, then rebuilds its orders. When the JSON
 * holds a non-empty "orders" array, each element is parsed into a Voucher that keeps its own JSON
 * text in rawResponse, and that list replaces the parsed orders. An absent or empty array leaves
 * orders as the first parse set them.
 */
package com.mellatra.nearbuymobile.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mellatra.nearbuymobile.model.Voucher
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse
import java.lang.reflect.Type

class VoucherListResponseDeserialiser : JsonDeserializer<VoucherListResponse?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): VoucherListResponse {
        val vouchers = ArrayList<Voucher>()
        val listResponse: VoucherListResponse = getGson().fromJson(json, VoucherListResponse::class.java)
        if (json.asJsonObject.has("orders") && json.asJsonObject
                .getAsJsonArray("orders") != null && json.asJsonObject.getAsJsonArray(
                "orders"
            ).size() > 0
        ) {
            val ordersArray = json.asJsonObject.getAsJsonArray("orders")
            for (orderJson in ordersArray) {
                val voucher = getGson().fromJson(orderJson, Voucher::class.java)
                // Stores the exact JSON of this order element alongside the mapped fields.
                voucher.rawResponse = orderJson.toString()
                vouchers.add(voucher)
            }
            listResponse.orders = vouchers
        }
        return listResponse
    }
}
