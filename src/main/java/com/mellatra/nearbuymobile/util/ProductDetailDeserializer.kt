/*
 * Gson deserializer for HSServiceDetailResponse that accepts two payload shapes. When the JSON
 * object wraps the data under "productDetail", only that inner object is parsed; otherwise the
 * whole object is parsed, and null input yields null.
 */
package com.mellatra.nearbuymobile.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mellatra.nearbuymobile.model.HSServiceDetailResponse
import java.lang.reflect.Type

class ProductDetailDeserializer : JsonDeserializer<HSServiceDetailResponse?> {
    val productKey = "productDetail"
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HSServiceDetailResponse? {
        if (json == null) return null
        // asJsonObject throws for arrays and primitives, so the input is expected to be a JSON
        // object.
        return if (json.asJsonObject.has(productKey)) {
            getGson().fromJson(
                json.asJsonObject.get(productKey).toString(),
                HSServiceDetailResponse::class.java
            )
        } else getGson().fromJson(json.toJson(), HSServiceDetailResponse::class.java)
    }
}
