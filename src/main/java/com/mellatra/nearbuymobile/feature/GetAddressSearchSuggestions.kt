/*
 * Requests location suggestions for a search string, and returns null when the request builder is
 * unset.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

suspend fun getAddressSearchSuggestions(searchString : String, searchFrom : String) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {

        return it.autoSuggestLocationSearch(searchString, searchFrom)
    } ?: kotlin.run {
        return null
    }
}
