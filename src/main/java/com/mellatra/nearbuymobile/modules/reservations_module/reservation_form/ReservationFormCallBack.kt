/*
 * Callbacks a reservation form view implements to get results: form data or a load error, and
 * success or failure after creating a reservation. Any argument may be null.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.CreateReservationResponse
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.ReservationFormResponse

interface ReservationFormCallBack : MVPCallBack {
    fun formDataReceived(response: ReservationFormResponse?)
    fun onFormDataError(errorObj: ErrorObject?)
    fun onCreateFormFailure(errorObj: ErrorObject?)
    fun onCreateFormSuccess(response: CreateReservationResponse?)
}
