/*
 * Connects the bank search screen to network calls: each call method shows the view's progress bar
 * when a view is attached and passes the request to NetworkHelper, and results are picked up from
 * RxBus events in call. The bus subscription lives from attachView until detachView, and events
 * reach the view only while one is attached.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class NetBankingAllBanksPresenter extends BasePresenter<PaymentModeCallBack> implements Action1 {

    private NetworkHelper nNetworkHelper;
    private Subscription paymentSubsciption;

    @Override
    public void attachView(PaymentModeCallBack MVPView) {
        super.attachView(MVPView);
        // Subscribes only when there is no live subscription, so repeated attachView calls leave a
        // single subscriber and each event is handled once.
        if (paymentSubsciption == null || paymentSubsciption.isUnsubscribed())
            paymentSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Hands the subscription to RxBus for unsubscribing; attachView subscribes again once the
        // stored subscription reports itself unsubscribed.
        RxBus.getInstance().unSubscribe(paymentSubsciption);
    }

    @Override
    public void call(Object event) {
        // A false showProgressBar hides the progress; a non-null response picks the success
        // callback, otherwise the event's errorObject goes to the error callback. Other event
        // types, or any event while detached, are ignored.
        if (event instanceof PaymentModeEvent && isViewAttached()) {
            PaymentModeEvent paymentModeEvent = (PaymentModeEvent) event;
            if (!paymentModeEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (paymentModeEvent.response != null) {
                getMVPView().setPaymentModeResponse(paymentModeEvent.response);
            } else {
                getMVPView().setPaymentModeError(paymentModeEvent.errorObject);
            }
        } else if (event instanceof PaymentRetryEvent && isViewAttached()) {
            PaymentRetryEvent paymentRetryEvent = (PaymentRetryEvent) event;
            if (!paymentRetryEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (paymentRetryEvent.initPaymentResponse != null) {
                getMVPView().setPaymentRetryResponse(paymentRetryEvent.initPaymentResponse);
            } else {
                getMVPView().setPaymentRetryError(paymentRetryEvent.errorObject);
            }
        }
    }

    public void callPaymentRetryApi(PaymentRetryRequest request) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        // The helper is fetched again on every call rather than kept from construction.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentRetryApi(request);
    }

    public void callPaymentModeApi(PaymentModeRequest paymentModeRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentModeApi(paymentModeRequest);
    }

}
