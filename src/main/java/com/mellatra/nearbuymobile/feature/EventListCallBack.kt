/*
 * Declares a callback that hands event listing responses to screen tracking.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.EventListingResponse

interface EventListCallBack: MVPCallBack {
    fun trackScreen(response: EventListingResponse)
}
