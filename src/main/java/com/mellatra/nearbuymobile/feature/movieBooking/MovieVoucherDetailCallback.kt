/*
 * Results the voucher detail screen gets from its presenter: the loaded response, which may be
 * null, or an error.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse

interface MovieVoucherDetailCallback : MVPCallBack {
    fun renderSuccessUI(response: MovieVoucherDetailResponse?)
    fun renderErrorUI(error: ErrorObject)
}
