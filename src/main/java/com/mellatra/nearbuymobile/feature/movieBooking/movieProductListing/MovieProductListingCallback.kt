/*
 * Receives a loaded MovieProductListResponse through setResponse, adding to the MVPCallBack
 * contract.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import com.mellatra.nearbuymobile.feature.MVPCallBack

interface MovieProductListingCallback : MVPCallBack {

    fun setResponse(response: MovieProductListResponse)

}
