/*
 * Requests the address at a coordinate, or returns null when no request builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.Coordinate
import java.util.HashMap
import retrofit2.Response

suspend fun getAddressFromCoordinate(coordinate : Coordinate?, queryMap : HashMap<String, String>) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        // A null coordinate still sends the request, with null for both lat and lng.
        return it.getAddressForLocation(coordinate?.lat, coordinate?.lng, queryMap)
    } ?: kotlin.run {
        return null
    }
}
