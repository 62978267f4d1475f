/*
 * Sends the bill-details, payment and checkout requests through NetworkHelper and receives results
 * as events from RxBus, routing each to the attached view. attachView subscribes the presenter to
 * the bus and detachView unsubscribes it, so events are only handled between those two calls. Each
 * request method shows the progress bar first; the matching event hides it unless it asks to keep
 * it, then delivers either its response or its error.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.client.InitiateCheckoutRequest;
import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.PaymentEvent;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class EnterPostPaidDetailsPresenter extends BasePresenter<EnterPostPaidAmountMVPCallback> implements Action1 {
    /**
     * Kept so attachView does not subscribe twice and detachView can release the same
     * subscription.
     */
    private Subscription enterPostPaidSubsciption;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(EnterPostPaidAmountMVPCallback view) {
        super.attachView(view);
        // Subscribes only when there is no live subscription, so repeated attachView calls do not
        // deliver each event several times.
        if (enterPostPaidSubsciption == null || enterPostPaidSubsciption.isUnsubscribed())
            enterPostPaidSubsciption = RxBus.getInstance().toObserverable().subscribe(this);

    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(enterPostPaidSubsciption);
    }

    /**
     * Receives every bus object; types other than the three events are ignored, and nothing
     * happens when no view is attached. Each event's errorObject picks the callback: null leads to
     * the success method, anything else to the error method.
     */
    @Override
    public void call(Object object) {

        if (object instanceof EnterPostPaidAmountEvent && isViewAttached()) {
            EnterPostPaidAmountEvent event = (EnterPostPaidAmountEvent) object;
            if (!event.showProgressBar)
                if (isViewAttached())
                    getMVPView().hideProgressBar();

            InitiateBillPayResponse initiateBillPayResponse=event.initiateBillPayResponse;
            if(event.errorObject==null)
                getMVPView().setPostPaidAmountData(initiateBillPayResponse);
            else
                getMVPView().setPostPaidAmountError(event.errorObject);
        }else if(object instanceof InitiateCheckoutEvent && isViewAttached()){
            InitiateCheckoutEvent event = (InitiateCheckoutEvent) object;
            if (!event.showProgressBar)
            if(isViewAttached())
               getMVPView().hideProgressBar();

        InitiateCheckoutResponse initiateCheckoutResponse =event.initiateCheckoutResponse;
            if(event.errorObject==null)
                getMVPView().setInitiateCheckoutData(initiateCheckoutResponse);
            else
                getMVPView().setInitiateCheckoutError(event.errorObject);
        }
        else if (object instanceof PaymentEvent && isViewAttached()){
            PaymentEvent event =(PaymentEvent) object;
            if(!event.showProgressBar)
                getMVPView().hideProgressBar();
            if(event.errorObject ==null){
                getMVPView().setPaymentResult(event.initPaymentResponse);
            }else {
                getMVPView().setPaymentError(event.errorObject);
            }
        }
    }

    public void postPayDetailsApi(String orderId, String productListName,HashMap<String,String> extraParam) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        // Returns nothing, so any result can only reach the view through call.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callEnterPostPaidDetailsApi(orderId, productListName, extraParam);
    }

    public void callInitiatePaymentAPI(InitiatePaymentRequest paymentRequest) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        nNetworkHelper = NetworkHelper.getInstance();
        // The first argument is always null from this presenter.
        nNetworkHelper.callInitiatePaymentApi(null, paymentRequest);
    }
    public void initiateCheckoutApi(Long orderId,InitiateCheckoutRequest initiateCheckoutRequest) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        nNetworkHelper = NetworkHelper.getInstance();
        // orderId is a boxed Long and is passed on unchanged, so a null id reaches NetworkHelper
        // as is.
        nNetworkHelper.callInitiateCheckoutApi(orderId, initiateCheckoutRequest);
    }
}
