/*
 * Starts offer-page and payment requests through the NetworkHelper singleton. Results come back as
 * RxBus events rather than return values. The presenter subscribes when a view attaches,
 * unsubscribes on detach, and passes each event to the view in call.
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

public class OPPresenter extends BasePresenter<OPCallback> implements Action1 {


    private NetworkHelper networkHelper;
    private Subscription subscription;

    @Override
    public void attachView(OPCallback view) {
        super.attachView(view);
        //for rx bus
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void call(Object o) {

        // Events are handled only while a view is attached. A non-null opResponse means success;
        // otherwise the event's errorObject is passed on. The progress bar is hidden in both
        // cases.
        if (o != null && o instanceof OPResponseEvent && isViewAttached()) {
            OPResponseEvent event = (OPResponseEvent) o;
            if (event.opResponse != null) {
                getMVPView().hideProgressBar();
                getMVPView().setOfferPageResponse(event.opResponse, event.opActivityFragment);
            } else {
                getMVPView().hideProgressBar();
                getMVPView().setOfferResponseError(event.errorObject, event.opActivityFragment);
            }
        } else if (o instanceof PaymentEvent && isViewAttached()) {
            PaymentEvent event = (PaymentEvent) o;
            // The progress bar stays visible when the event asks for it. A null errorObject counts
            // as a successful payment.
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.errorObject == null) {
                getMVPView().setPaymentResult(event.initPaymentResponse);
            } else {
                getMVPView().setPaymentError(event.errorObject);
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(subscription);
    }

    /**
     * The progress bar is shown only when requested and a view is present. The response arrives
     * later as an OPResponseEvent through call.
     */
    public void callOfferPageApi(String dealId, String couponId, HashMap<String, String> dealParams, OpActivityFragment opActivityFragment, boolean showProgressBar) {
        if (showProgressBar) {
            if (getMVPView() != null)
                getMVPView().showProgressBar();
        }
        networkHelper = NetworkHelper.getInstance();
        this.networkHelper.callOfferPageAPI(
                dealId, couponId,
                dealParams, opActivityFragment
        );

    }

    public void callInitiatePaymentAPI(InitiatePaymentRequest request) {
        if (isViewAttached()) {
            if (getMVPView() != null) {
                getMVPView().showProgressBar();
            }
        }
        networkHelper = NetworkHelper.getInstance();
        // null is passed as the first argument, and the outcome comes back as a PaymentEvent.
        this.networkHelper.callInitiatePaymentApi(null, request);
    }
}
