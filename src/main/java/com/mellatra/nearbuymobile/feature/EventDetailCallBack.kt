/*
 * Declares a callback that hands event detail responses to screen tracking.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.EventDetailResponseModel

interface EventDetailCallBack: MVPCallBack {
    fun trackScreen(response: EventDetailResponseModel)
}
