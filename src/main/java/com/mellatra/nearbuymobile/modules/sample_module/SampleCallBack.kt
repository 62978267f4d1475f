/*
 * View contract a presenter reports to: a raw response on success, an ErrorObject on failure.
 */
package com.mellatra.nearbuymobile.modules.sample_module

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.ErrorObject

interface SampleCallBack : MVPCallBack{

    fun onSuccess(response: Any)

    fun onError(errorObj: ErrorObject)

}
