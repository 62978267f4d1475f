/*
 * Reads JSON config strings kept in the private nb_config preferences and parses them into typed
 * models through one shared Gson. Setting context opens the preferences, and until then every
 * getter returns null.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.TextModelDeserializer

const val CONFIG_PREF_NAME = "nb_config"
object ConfigDataHelper {
    /**
     * Assigning null keeps the previous sharedPref; only a non-null context replaces it.
     */
    var context: Context? = null
        set(value) {
            field = value
            if (value != null) {
                sharedPref = value.getSharedPreferences(CONFIG_PREF_NAME, Context.MODE_PRIVATE)
            }

        }

    val gson by lazy {
        val gsonBuilder = GsonBuilder()
        // The custom deserializer handles TextModel fields for every model the getters parse.
        gsonBuilder.registerTypeAdapter(TextModel::class.java, TextModelDeserializer())
        gsonBuilder.create()
    }

    var sharedPref: SharedPreferences? = null


    fun getHomeServicesMerchantListConfigData(): HSMerchantListingConfigData? {
        sharedPref?.let {
            // A missing key falls back to "{}", which gives a model with default field values
            // instead of null.
            val configDataStr = it.getString("hsMerchantListingData", "{}")
            return gson.fromJson(configDataStr, HSMerchantListingConfigData::class.java)
        }

        return null
    }

    fun getStoryDetailConfigData(): StoryDetailConfigModel? {
        sharedPref?.let {
            val configDataStr = it.getString("storyDetailScreen", "{}")
            return gson.fromJson(configDataStr, StoryDetailConfigModel::class.java)
        }

        return null
    }

    fun getStoryListConfigData(): StoryListConfigModel? {
        sharedPref?.let {
            val configDataStr = it.getString("storyListScreen", "{}")
            return gson.fromJson(configDataStr, StoryListConfigModel::class.java)
        }

        return null
    }
}
