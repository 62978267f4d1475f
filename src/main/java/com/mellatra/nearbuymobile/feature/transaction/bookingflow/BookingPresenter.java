/*
 * Drives the booking screens' network requests and routes their outcomes to the attached view.
 * Each call* method shows the progress bar (the booking summary does so only on its first call)
 * and hands the request to the NetworkHelper singleton; none of them returns a result. Responses
 * are handled only in call(), which receives every object from the RxBus stream that attachView
 * subscribes to and detachView releases. The only state shared between a request and its response
 * is the polling flag, which callBookingSummaryApi sets and call() reads when a summary error
 * arrives.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.CouponValidateEvent;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PromoValidationRequest;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements Action1 so the presenter itself is the bus subscriber, and every object on the stream
 * goes through call(Object).
 */
public class BookingPresenter extends BasePresenter<BookingMVPCallback> implements Action1<Object> {
    /**
     * Kept so detachView can release it and attachView can tell whether a live subscription
     * already exists.
     */
    private Subscription bookingSubsciption;
    /**
     * True when the latest booking summary request was a repeat call rather than the first one. It
     * is handed to setBookingSummaryError so the view can tell a failed repeat from a failed first
     * load. Only the most recent call's value is kept.
     */
    private boolean isBookingSummaryForPolling;
    private NetworkHelper networkHelper;

    @Override
    public void attachView(BookingMVPCallback view) {
        super.attachView(view);
        // Subscribes only when there is no live subscription, so attaching twice without a detach
        // does not deliver each event twice.
        if (bookingSubsciption == null || bookingSubsciption.isUnsubscribed())
            bookingSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases the subscription through RxBus. The next attachView subscribes again if the
        // stored subscription reports itself unsubscribed.
        RxBus.getInstance().unSubscribe(bookingSubsciption);
    }

    public void callReservationSlotsApi(String merchantId, String dealId, HashMap<String, String> requestParams) {
        // Precondition: call this only while a view is attached, because the view is used directly
        // here without an isViewAttached() check.
        getMVPView().showProgressBar();
        // The helper is fetched again on every call; the field holds only the last instance.
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callReservationSlotsApi(merchantId, dealId, requestParams);
    }

    public void callBookingSummaryApi(boolean isFirstCall, String transactionId, String merchantId, String offerId){
        // Example: a first load passes true, so the flag becomes false and the spinner shows. A
        // later repeat passes false, so the flag becomes true and no spinner is shown.
        isBookingSummaryForPolling = !isFirstCall;
        if(isFirstCall)
            getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callBookingSummaryApi(transactionId, merchantId, offerId);
    }

    public void callBookingCreationApi(BookingCreationRequest bookingCreationApi){
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callBookingCreationApi(bookingCreationApi);
    }

    public void callBookingUpdationApi(BookingCreationRequest bookingCreationApi){
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callBookingUpdationApi(bookingCreationApi);
    }

    public void callCouponValidateAPI(PromoValidationRequest promoValidationRequest){
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCouponValidateApi(promoValidationRequest);
    }

    @Override
    public void call(Object event) {
        // Every branch also requires an attached view. An event that arrives after detach is
        // ignored, and so is an object of any type not listed here.
        if(event instanceof ReservationSlotsEvent && isViewAttached()){
            ReservationSlotsEvent reservationSlotsEvent = ((ReservationSlotsEvent) event);
            // The event decides whether the spinner stays up: it is hidden only when
            // showProgressBar is false.
            if(!reservationSlotsEvent.showProgressBar)
                getMVPView().hideProgressBar();
            // A null errorObject means success; otherwise the error goes to the view instead of
            // the payload.
            if(reservationSlotsEvent.errorObject == null)
                getMVPView().setAvailableReservationSlots(reservationSlotsEvent.reservationSlots);
            else
                getMVPView().setAvailableReservationSlotsError(reservationSlotsEvent.errorObject);
        }
        else if(event instanceof BookingCreationEvent && isViewAttached()){
            BookingCreationEvent bookingCreationEvent = (BookingCreationEvent) event;
            if(!bookingCreationEvent.showProgressBar)
                getMVPView().hideProgressBar();
            if(bookingCreationEvent.errorObject == null)
                getMVPView().setBookingCreationResult(bookingCreationEvent.bookingCreationResponse);
            else
                getMVPView().setBookingCreationError(bookingCreationEvent.errorObject);

        }
        else if(event instanceof BookingSummaryEvent && isViewAttached()){
            BookingSummaryEvent bookingSummaryEvent = (BookingSummaryEvent) event;
            if(!bookingSummaryEvent.showProgressBar)
                getMVPView().hideProgressBar();
            // Only the summary error path passes the polling flag, and that flag comes from the
            // presenter's state, not from the event.
            if(bookingSummaryEvent.errorObject == null)
                getMVPView().setBookingStatusResult(bookingSummaryEvent.bookingStatusModel);
            else
                getMVPView().setBookingSummaryError(bookingSummaryEvent.errorObject, isBookingSummaryForPolling);
        }
        else if(event instanceof BookingUpdationEvent && isViewAttached()){
            BookingUpdationEvent bookingUpdationEvent = (BookingUpdationEvent) event;
            if(!bookingUpdationEvent.showProgressBar)
                getMVPView().hideProgressBar();
            if(bookingUpdationEvent.errorObject == null)
                getMVPView().setBookingUpdationResult(bookingUpdationEvent.bookingCreationResponse);
            else
                getMVPView().setBookingUpdationError(bookingUpdationEvent.errorObject);
        }
        else if(event instanceof CouponValidateEvent && isViewAttached()){
            // Coupon validation uses the order-summary event type but follows the same spinner and
            // success/error pattern.
            CouponValidateEvent couponValidateEvent = (CouponValidateEvent) event;
            if(!couponValidateEvent.showProgressBar)
                getMVPView().hideProgressBar();
            if(couponValidateEvent.errorObject == null)
                getMVPView().setBookingCouponValidateResult(couponValidateEvent.couponValidationResponse);
            else
                getMVPView().setBookingCouponValidateError(couponValidateEvent.errorObject);
        }
    }
}
