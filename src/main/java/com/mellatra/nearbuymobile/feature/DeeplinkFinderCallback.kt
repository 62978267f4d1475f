/*
 * Receives a deeplink lookup result: the response on success, or an ErrorObject on failure.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.DeeplinkFinderResponse
import com.mellatra.nearbuymobile.model.ErrorObject

interface DeeplinkFinderCallback:MVPCallBack {
    fun onSuccess(response:DeeplinkFinderResponse)
    fun onError(error:ErrorObject)
}
