/*
 * Bridges the merchant detail screen and NetworkHelper. Each public api method shows the view's
 * progress bar where the screen needs one, then fires the request, whose result later arrives as
 * an event on RxBus. The presenter subscribes itself to the bus when a view attaches and
 * unsubscribes on detach, and call() sorts events by class into result or error callbacks on the
 * view. The cancel methods reach into the NetworkHelper singleton's stored calls.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentEvent;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Starts the merchant detail screen's requests through NetworkHelper. Their results come back as
 * RxBus events; call() keeps the ones this screen asked for and hands them to the attached view.
 */
public class MerchantDetailPresenter extends BasePresenter<MerchantDetailMVPCallBack> implements Action1 {

    private NetworkHelper networkHelper;
    /**
     * Bus subscription that lives from attachView to detachView and feeds every posted event to
     * call().
     */
    private Subscription subscription;

    @Override
    public void attachView(MerchantDetailMVPCallBack view) {
        super.attachView(view);
        // A second attach while still subscribed keeps the existing subscription, so each event
        // reaches call() once.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // RxBus.unSubscribe skips a null or already ended subscription, so detaching without a
        // prior attach does nothing here.
        RxBus.getInstance().unSubscribe(subscription);
    }

    @Override
    public void call(Object o) {
        // Events that arrive with no view attached are dropped, not queued.
        if (!isViewAttached()) {
            return;
        }
        MerchantDetailMVPCallBack view = getMVPView();
        if (o instanceof MerchantDetailEvent) {
            MerchantDetailEvent event = (MerchantDetailEvent) o;
            // The bar is hidden only when the event's showProgressBar is false; otherwise it stays
            // on. A null errorObject selects the success callback, and any other value goes to the
            // error one.
            if (!event.showProgressBar)
                view.hideProgressBar();
            if (event.errorObject == null)
                view.setMerchantDetailResult(event.merchantDetail);
            else
                view.setError(event.errorObject);
        } else if (o instanceof RecommendationEvent) {
            // Recommendation and Facebook connect events never touch the progress bar, matching
            // their api methods, which never show it.
            RecommendationEvent event = (RecommendationEvent) o;
            if (event.errorObject == null)
                view.setRecommendationResult(event.recommendationModel);
            else
                view.setRecommendationError(event.errorObject);
        } else if (o instanceof OfferRequestEvent) {
            OfferRequestEvent event = (OfferRequestEvent) o;
            if (!event.showProgressBar)
                view.hideProgressBar();
            if (event.errorObject == null)
                view.setRequestOfferResult(event.description);
            else
                view.setRequestOfferError(event.errorObject);
        } else if (o instanceof PaymentEvent) {
            PaymentEvent event = (PaymentEvent) o;
            if (!event.showProgressBar)
                view.hideProgressBar();
            if (event.errorObject == null)
                view.setPaymentResult(event.initPaymentResponse);
            else
                view.setPaymentError(event.errorObject);
        } else if (o instanceof FBConnectEvent) {
            FBConnectEvent event = (FBConnectEvent) o;
            if (event.errorObject == null)
                view.setFBConnectResult(event.fbSection);
            else
                view.setFBConnectError(event.errorObject);
        } else if (o instanceof BookingValidationEvent) {
            BookingValidationEvent event = (BookingValidationEvent) o;
            if (!event.showProgressBar)
                view.hideProgressBar();
            if (event.errorObject == null)
                view.setBookingValidationResult(event.bookingValidateResponse);
            else
                view.setBookingValidationError(event.errorObject);
        }
    }

    public void merchantDetailApi(String merchantId, String categoryId, String dealId, String workflowType,
                                  Long checkInDate, Long checkOutDate, HashMap<String, String> queryParams) {
        // The bar is shown only with a view attached; the request is sent either way, and its
        // event is dropped by call() if no view is attached when it arrives.
        if (isViewAttached())
            getMVPView().showProgressBar();
        // networkHelper is fetched from the singleton again on each request rather than held from
        // construction.
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callMerchantDetailsApi(merchantId, categoryId, dealId, workflowType, checkInDate, checkOutDate, queryParams);
    }

    /**
     * Shows no progress bar of its own; the screen shows its footer spinner.
     */
    public void recommendationApi(String merchantId, String categoryId, String dealId, String workflowType,
                                  Long checkInDate, Long checkOutDate, String collectionName) {
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callRecommendationsApi(merchantId, categoryId, dealId, workflowType, checkInDate, checkOutDate, collectionName);
    }

    public void requestOfferApi(String merchantId, String categoryId) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callRequestOfferApi(merchantId, categoryId);
    }

    /**
     * The Facebook section shows its own spinner, so no progress bar is shown here.
     */
    public void fbConnectApi(String merchantId, String categoryId, String dealId, String fbId) {
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callFBConnectApi(merchantId, categoryId, dealId, fbId);
    }

    public void callInitiatePaymentAPI(InitiatePaymentRequest request) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callInitiatePaymentApi(null, request);
    }

    public void callBookingValidateAPI(BookingValidationRequest request, HashMap<String, String> queryParams) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callBookingValidationApi(request, queryParams);
    }

    public void cancelMerchantDetailAPI() {
        NetworkHelper helper = NetworkHelper.getInstance();
        // The helper's stored call is null when none exists; only an existing one is cancelled.
        if (helper.merchantDetailCall != null)
            helper.merchantDetailCall.cancel();
    }

    public void cancelRecommendationsAPI() {
        NetworkHelper helper = NetworkHelper.getInstance();
        // Same null check for the recommendations call; cancelling it leaves the merchant detail
        // request running.
        if (helper.recommendationCall != null)
            helper.recommendationCall.cancel();
    }
}
