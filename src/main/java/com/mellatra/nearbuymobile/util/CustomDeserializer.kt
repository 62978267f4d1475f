/*
 * Shares one Gson, built lazily on first use, that parses TextModel through TextModelDeserializer.
 */
package com.mellatra.nearbuymobile.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gson: Gson by lazy  {

    val builder = GsonBuilder()
    builder.registerTypeAdapter(TextModel::class.java, TextModelDeserializer())
    builder.create()
}
