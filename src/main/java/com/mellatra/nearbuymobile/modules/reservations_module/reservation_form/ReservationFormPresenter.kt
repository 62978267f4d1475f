/*
 * Drives the reservation form screen. Each request method shows the view's progress bar and starts
 * a NetworkHelper call. The response block registered in init routes results back by request code:
 * GET_RESERVATION_FORM goes to formDataReceived or onFormDataError, CREATE_RESERVATION_FORM goes
 * to onCreateFormSuccess or onCreateFormFailure, and other codes are ignored. A result that
 * arrives while no view is attached is dropped.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import com.google.gson.JsonObject
import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.CreateReservationResponse
import com.mellatra.nearbuymobile.model.ReservationFormResponse

class ReservationFormPresenter : BasePresenter<ReservationFormCallBack>() {
    override var callBaseAttach = true
    val networkHelper by lazy { NetworkHelper.getInstance() }

    init {
        response { requestCode ->
            mvpView?.let { mvpView ->
                when (requestCode) {
                    ResponseTypes.GET_RESERVATION_FORM -> {
                        // The as? cast turns a payload of another type into null, so the view gets
                        // null instead of a cast exception.
                        success { mvpView.formDataReceived(it as? ReservationFormResponse) }
                        error { mvpView.onFormDataError(it) }
                    }
                    ResponseTypes.CREATE_RESERVATION_FORM -> {
                        success { mvpView.onCreateFormSuccess(it as? CreateReservationResponse) }
                        error { mvpView.onCreateFormFailure(it) }
                    }
                    else -> {}
                }
            }
        }
    }

    fun getFormData(userId: String, merchantId: String, body: JsonObject, queryParams: HashMap<String, String>?) {
        mvpView?.showProgressBar()
        networkHelper.getFormData(userId, merchantId, body, queryParams)
    }

    fun createFormApi(userId: String, merchantId: String, body: JsonObject) {
        mvpView?.showProgressBar()
        networkHelper.createFormApi(userId, merchantId, body)
    }

    fun modifyFormApi(userId: String, merchantId: String, bookingId: String, body: JsonObject
    ) {
        mvpView?.showProgressBar()
        networkHelper.modifyFormApi(userId, merchantId, bookingId, body)
    }
}
