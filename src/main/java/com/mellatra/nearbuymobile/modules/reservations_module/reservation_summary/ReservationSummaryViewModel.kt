/*
 * Loads a reservation summary, fetches and submits booking cancellation reasons, and starts a
 * payment, exposing each result through its own LiveData. Every network method follows the same
 * path: post the progress flag, run the request inside onIO, switch back with onMain, hide
 * progress, then post the success data to its own MutableLiveData or the error to apiError. When
 * host is "serviceDetails", summaries from either the API or setXMPPResponse are reshaped by
 * processHomeServicesResponse, which also updates status. getPaymentSummaryPopUpData reads
 * whichever summary was last applied.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.config.ReservationAndHomeServicesType
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.PaymentSummaryPopupModel
import com.mellatra.nearbuymobile.model.ReservationSummary
import com.mellatra.nearbuymobile.model.ReservationSummaryItem

class ReservationSummaryViewModel(val application: MainApplication) : AppBaseViewModel() {
    /**
     * Public and mutable, so any caller can post to it. responseLive is a read-only view of this
     * same object.
     */
    val response: MutableLiveData<ReservationSummary> = MutableLiveData()
    /**
     * Written only by processHomeServicesResponse, so it changes only for summaries handled under
     * the "serviceDetails" host.
     */
    val status = MutableLiveData<String>()

    val responseLive: LiveData<ReservationSummary>
        get() = response


    val bookingCancelModel: MutableLiveData<BookingCancelModel> = MutableLiveData()

    val bookingCancelModelLive: LiveData<BookingCancelModel>
        get() = bookingCancelModel


    private val submitCancelResponseMutable = MutableLiveData<SuccessModel>()
    val submitCancelResponse: LiveData<SuccessModel>
        get() = submitCancelResponseMutable

    val initPaymentResponse = MutableLiveData<InitPaymentResponse>()
    val initiatePaymentResponse: LiveData<InitPaymentResponse>
        get() = initPaymentResponse

    /**
     * A host of "serviceDetails" selects the home-services reshaping. Any other value, including
     * the default null, posts the summary unchanged.
     */
    fun callGetReservationSummaryApi(userId: String, bookingId: String, merchantId: String,
                                     authToken: String,showProgress: Boolean ,queryHashMap: HashMap<String, String>, host: String? = null) {
        // The progress indicator is shown only when showProgress is true, but it is always hidden
        // once a result arrives.
        isShowProgress.postValue(showProgress)
        onIO {
            val result = NetworkHelperKotlin.callReservationSummaryApi(userId, bookingId,
                merchantId, authToken,
                queryHashMap)
            onMain {
                //Hide progress
                isShowProgress.postValue(false)
                if (result is Result.Success) {
                    if (host == "serviceDetails") {
                        val response = result.data
                        val list =
                            arrayListOf<ReservationSummaryItem>().apply {
                                this.add(ReservationSummaryItem(ReservationAndHomeServicesType.SEPARATOR))
                            }
                        // A successful call with a null payload posts null rather than skipping
                        // the update.
                        if (response != null) {
                            this@ReservationSummaryViewModel.response.postValue(processHomeServicesResponse(response))
                        } else {
                            this@ReservationSummaryViewModel.response.postValue(null)
                        }
                    } else {
                        this@ReservationSummaryViewModel.response.postValue(result.data)
                    }
                } else if (result is Result.Error) {
                    apiError.postValue(result.error)
                }
            }
        }
    }

    /**
     * Applies a summary that arrives outside the API call, using the same host rule. It leaves the
     * progress flag and apiError untouched.
     */
    fun setXMPPResponse(result: ReservationSummary, host: String? = null) {
        if (host == "serviceDetails") {
            response.postValue(processHomeServicesResponse(result))
        } else {
            response.postValue(result)
        }
    }

    /**
     * Builds one flat list from the sections, with a separator before each section's items. The
     * first item of each section is flagged for top padding. For example, sections A [a1, a2] and
     * B [b1] become [SEP, a1, a2, SEP, b1], with a1 and b1 flagged. Sections whose items are null
     * are skipped. The passed object is mutated so that sections holds the flat list, and that
     * same object is returned.
     */
    fun processHomeServicesResponse(response: ReservationSummary): ReservationSummary {
        val list =
            arrayListOf<ReservationSummaryItem>().apply {
                this.add(ReservationSummaryItem(ReservationAndHomeServicesType.SEPARATOR))
            }
        response.sections?.forEach { section ->
            section.items?.apply {
                if (!this.isNullOrEmpty()) {
                    first().topPaddingRequired = true
                }
                list.addAll(this)
                // Adds a separator between sections but not after the last one.
                if (section != response.sections?.last()) {
                    list.add(ReservationSummaryItem(ReservationAndHomeServicesType.SEPARATOR))
                }
            }
        }
        response.apply {
            sections = list
        }
        // Posts only when the status differs, so observers are not notified again for a repeated
        // status. The comparison uses status.value, which does not yet include a post still
        // pending.
        if (status.value != response.status)
            status.postValue(response.status)
        return response
    }

    /**
     * The customer ID and access token come from PreferenceKeeper, not from the caller.
     */
    fun getCancellationReasons(queryHashMap: HashMap<String, Any>,showProgress: Boolean){
        isShowProgress.postValue(showProgress)
        onIO {
            val result = NetworkHelperKotlin.getBookingCancellationObject(PreferenceKeeper.getCustomerID(), queryHashMap, PreferenceKeeper.getAccessToken())
            onMain {
                isShowProgress.postValue(false)
                when(result) {
                    is Result.Success -> {
                        bookingCancelModel.postValue(result.data)
                    }
                    is Result.Error -> {
                        apiError.postValue(result.error)
                    }
                }
            }
        }
    }

    fun submitCancellationReasons(bookingId: String?, cancelBookingRequest: CancelBookingRequest?, deepLinkParams: HashMap<String, Any>, showProgress: Boolean){
        isShowProgress.postValue(showProgress)
        onIO {
            val customerID = PreferenceKeeper.getCustomerID()
            // A null bookingId is sent as an empty string instead of stopping the request.
            val id = bookingId ?: ""
            val result = NetworkHelperKotlin.submitBookingCancellation(customerID, id, cancelBookingRequest, deepLinkParams, PreferenceKeeper.getAccessToken())
            onMain {
                isShowProgress.postValue(false)
                when(result) {
                    is Result.Success -> {
                        submitCancelResponseMutable.postValue(result.data)
                    }
                    is Result.Error -> {
                        apiError.postValue(result.error)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other calls, progress is shown by default.
     */
    fun callInitiatePayment(initiatePaymentRequest: InitiatePaymentRequest, showProgress: Boolean = true) {
        isShowProgress.postValue(showProgress)
        onIO {
            val result = NetworkHelperKotlin.callInitiatePaymentApi(null, initiatePaymentRequest)
            onMain {
                //Hide progress
                isShowProgress.postValue(false)
                when (result) {
                    is Result.Success -> {
                        initPaymentResponse.postValue(result.data)
                    }
                    is Result.Error -> {
                        apiError.postValue(result.error)
                    }
                }
            }
        }
    }

    /**
     * Returns null until a summary has been applied. Because postValue is delivered later on the
     * main thread, this may still return the earlier summary right after a post.
     */
    fun getPaymentSummaryPopUpData(): PaymentSummaryPopupModel? {
        return response.value?.paymentSummaryPopup
    }

}
