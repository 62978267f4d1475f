/*
 * Declares the calls a prepaid thank-you screen receives for loading its order data and for the
 * email-capture request, each with success and error outcomes.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.PrepaidThankYouResponse

interface PrepaidThankYouCallback : MVPCallBack {
    fun renderSuccessUI(response: PrepaidThankYouResponse?)
    fun renderErrorUI(error: ErrorObject)
    fun showEmailCaptureSuccessUI()
    fun showEmailCaptureErrorUI(error: ErrorObject)
}
