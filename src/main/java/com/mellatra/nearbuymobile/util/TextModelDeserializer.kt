/*
 * Lets a TextModel field arrive either as a full object or as a bare string. Objects are parsed by
 * a fresh Gson, primitives become TextModel(text), and null, JsonNull or arrays give null.
 */
package com.mellatra.nearbuymobile.util

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TextModelDeserializer : JsonDeserializer<TextModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextModel? {
        return if (json != null && json.isJsonObject) {
            // A new plain Gson has no adapters registered, so this call does not come back into
            // this deserializer.
            Gson().fromJson<TextModel>(json.toString(), typeOfT)
        } else if (json != null && json.isJsonPrimitive) TextModel(json.asString)
        else null
    }
}
