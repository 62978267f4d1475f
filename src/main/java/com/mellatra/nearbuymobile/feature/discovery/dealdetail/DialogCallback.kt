/*
 * View contract for email capture results, adding success and error UI hooks to MVPCallBack.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.ErrorObject

interface DialogCallback : MVPCallBack  {
    fun showEmailCaptureSuccessUI()
    fun showEmailCaptureErrorUI(error : ErrorObject)
}
