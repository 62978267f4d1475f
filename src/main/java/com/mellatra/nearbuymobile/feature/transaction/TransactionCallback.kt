/*
 * View contract for reporting the outcome of an email capture request, including its error.
 */
package com.mellatra.nearbuymobile.feature.transaction

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.ErrorObject

interface TransactionCallback : MVPCallBack {
    fun showEmailCaptureSuccessUI()
    fun showEmailCaptureErrorUI(error: ErrorObject)
}
