/*
 * Gson deserializer for MDPResponseModel. It turns the incoming element back into JSON text and
 * parses that with the shared Gson instance.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.getGson

import java.lang.reflect.Type

class MDPDeserializer: JsonDeserializer<MDPResponseModel> {
    val productKey = "productDetail"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MDPResponseModel? {
        if(json != null){

            val mdpResponseModel = getGson().fromJson(KotlinUtils.toJson(json),MDPResponseModel::class.java)
            val description = json.asJsonObject.get("descriptionSection")
            val tabs = description?.asJsonObject?.get("tabs")
            val product = tabs?.asJsonArray?.firstOrNull()
            return mdpResponseModel
        }
        // A null element yields a null model rather than an exception.
        return null
    }
}
