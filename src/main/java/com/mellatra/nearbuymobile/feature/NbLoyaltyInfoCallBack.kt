/*
 * Callback for a loyalty-information request: success delivers a possibly null response, and
 * failure delivers a non-null error object.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse

interface NbLoyaltyInfoCallBack: MVPCallBack {

    fun renderSuccessUI(response: NbLoyaltyInformationResponse?)

    fun renderErrorUI(errorOb:ErrorObject)
}
