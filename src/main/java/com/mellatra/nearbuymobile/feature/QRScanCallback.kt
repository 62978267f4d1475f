/*
 * Declares the success and error calls for a QR scan screen. Here the error may be null.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.QRScanResponse

interface QRScanCallback:MVPCallBack {
fun renderSuccessUI(response: QRScanResponse?)
fun renderErrorUI(error: ErrorObject?)


}
