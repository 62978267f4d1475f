/*
 * Starts order-summary network calls through the shared NetworkHelper and receives their results
 * asynchronously as RxBus events, not as return values. attachView subscribes to the bus, and each
 * event type is routed to the matching success or error callback on the view. The single
 * subscription is the shared state: it is created on attach and released on detach. A view must be
 * attached before any call method runs, because those methods use mvpView directly to show the
 * progress bar.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.model.BlockSeatsRequestModel
import rx.Subscription

class OrderSummaryPresenter : BasePresenter<OrderSummaryMVPCallBack>() {

    private val networkHelper = NetworkHelper.getInstance();
    /**
     * Null until the first attach. It is reused while still active, so attaching again does not
     * add a second bus subscriber that would deliver each event twice.
     */
    private var orderSummarySubsciption: Subscription? = null

    override fun attachView(mvpView: OrderSummaryMVPCallBack?) {
        super.attachView(mvpView)
        // A subscription that detachView has unsubscribed is replaced here, since that method does
        // not reset the field to null.
        if (orderSummarySubsciption == null || orderSummarySubsciption?.isUnsubscribed == true) {
            orderSummarySubsciption = RxBus.getInstance().toObserverable().subscribe { event ->
                when (event) {
                    is CreditEvent -> {
                        // Events that arrive while no view is attached are dropped, so every
                        // mvpView call below runs only with a view present.
                        if (isViewAttached) {
                            // The event decides the spinner's state. An event with showProgressBar
                            // true leaves the progress bar visible after its result is delivered.
                            if (!event.showProgressBar) {
                                this@OrderSummaryPresenter.mvpView.hideProgressBar()
                            }
                            // A null errorObject is treated as success, and the response field is
                            // passed on even if it is itself null.
                            if (event.errorObject == null) {
                                this@OrderSummaryPresenter.mvpView.setCreditResult(event.creditResponse)
                            } else {
                                this@OrderSummaryPresenter.mvpView.setCreditError(event.errorObject)
                            }
                        }
                    }

                    is CouponValidateEvent -> {
                        if (isViewAttached) {
                            if (!event.showProgressBar) {
                                this@OrderSummaryPresenter.mvpView.hideProgressBar()
                            }
                            if (event.errorObject == null) {
                                this@OrderSummaryPresenter.mvpView.setCouponValidateResult(
                                    event.couponValidationResponse,
                                    true
                                )
                            } else {
                                // The coupon code is passed along with the error so the view can
                                // tell which code was rejected.
                                this@OrderSummaryPresenter.mvpView.setCouponValidateError(event.couponCode, event.errorObject)
                            }
                        }
                    }

                    is PaymentEvent -> {
                        if (isViewAttached) {
                            if (!event.showProgressBar) {
                                this@OrderSummaryPresenter.mvpView.hideProgressBar()
                            }
                            if (event.errorObject == null) {
                                this@OrderSummaryPresenter.mvpView.setPaymentResult(event.initPaymentResponse)
                            } else {
                                this@OrderSummaryPresenter.mvpView.setPaymentError(event.errorObject)
                            }
                        }
                    }

                    is PaymentOffersEvent -> {
                        if (isViewAttached) {
                            if (!event.showProgressBar) {
                                this@OrderSummaryPresenter.mvpView.hideProgressBar()
                            }
                            if (event.errorObject == null) {
                                this@OrderSummaryPresenter.mvpView.setPaymentOffersResult(event.paymentOffersResponse)
                            } else {
                                this@OrderSummaryPresenter.mvpView.setPaymentOffersError(event.errorObject)
                            }
                        }
                    }

                    is OrderSummaryEvent -> {
                        if (isViewAttached) {
                            if (!event.showProgressBar) {
                                this@OrderSummaryPresenter.mvpView.hideProgressBar()
                            }
                            if (event.errorObject == null) {
                                this@OrderSummaryPresenter.mvpView.setOrderSummaryData(event.orderSummaryResponse)
                            } else {
                                this@OrderSummaryPresenter.mvpView.setOrderSummaryError(event.errorObject)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Stops bus events from reaching this presenter once the view is gone, and ends the
        // subscription that attachView checks on the next attach.
        RxBus.getInstance().unSubscribe(orderSummarySubsciption)
    }

    fun creditsAPI() {
        // The spinner is shown unconditionally here, and the CreditEvent handler hides it unless
        // the event asks to keep it.
        mvpView.showProgressBar()
        networkHelper.callCreditsApi()
    }

    fun callCouponValidateAPI(
        promoValidationRequest: PromoValidationRequest?,
        showProgressBar: Boolean
    ) {
        // Callers can validate a coupon silently, for example in the background, by passing false.
        if (showProgressBar) {
            mvpView.showProgressBar()
        }
        networkHelper.callCouponValidateApi(promoValidationRequest)
    }

    fun callInitiatePaymentAPI(osType: String?, initiatePaymentRequest: InitiatePaymentRequest?) {
        mvpView.showProgressBar()
        networkHelper.callInitiatePaymentApi(osType, initiatePaymentRequest)
    }

    /**
     * No spinner is shown for this call, but its PaymentOffersEvent can still hide one left
     * showing by another request.
     */
    fun paymentOffersAPI(dealId: String?, promoValidationRequest: PromoValidationRequest?) {
        networkHelper.callPaymentOffersApi(dealId, promoValidationRequest)
    }

    fun getOrderSummaryData(
        osType: String?,
        dealId: String?,
        merchantId: String?,
        categoryId: String?,
        deeplinkParam: HashMap<String, String>,
        orderSummaryRequestBody: OrderSummaryRequestBody?
    ) {
        // The spinner is hidden by the OrderSummaryEvent handler when the response event arrives.
        mvpView.showProgressBar()
        networkHelper.getOrderSummaryApi(
            osType,
            dealId,
            merchantId,
            categoryId,
            deeplinkParam,
            orderSummaryRequestBody
        )
    }

    fun callReleaseSeatsAPI(requestModel: BlockSeatsRequestModel?){
        // Sent without showing a spinner and without any view callback from this method.
        networkHelper.callReleaseSeatSelectionAPI(requestModel)
    }
}
