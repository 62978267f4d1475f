/*
 * Drives the payment mode and payment retry calls for card entry. Each API method may show a
 * progress bar and passes the request to NetworkHelper. The presenter itself, as an Action1, is
 * the RxBus subscriber that reads the matching events back. call sends PaymentModeEvent and
 * PaymentRetryEvent to the view's response or error callbacks while a view is attached, ignoring
 * other events, and detachView ends the subscription.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class EnterCardDetailsPresenter extends BasePresenter<PaymentModeCallBack> implements Action1 {

    private NetworkHelper networkHelper;
    private Subscription paymentSubsciption;

    @Override
    public void attachView(PaymentModeCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribes only when there is no live subscription, so repeated attaches without a
        // detach do not deliver each event twice.
        if (paymentSubsciption == null || paymentSubsciption.isUnsubscribed())
            paymentSubsciption = RxBus.getInstance().toObserverable().subscribe(this);

    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(paymentSubsciption);
    }

    public void callPaymentModeApi(PaymentModeRequest paymentRequest) {
        // The progress bar is skipped when no view is attached, but the request is still sent.
        if (isViewAttached())
            getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callPaymentModeApi(paymentRequest);
    }

    public void callPaymentRetryApi(PaymentRetryRequest paymentRequest) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callPaymentRetryApi(paymentRequest);
    }

    @Override
    public void call(Object response) {
        if (response instanceof PaymentModeEvent && isViewAttached()) {
            PaymentModeEvent paymentModeEvent = (PaymentModeEvent) response;
            if(!paymentModeEvent.showProgressBar)
                getMVPView().hideProgressBar();

            // A non-null response means success; otherwise errorObject goes to the error callback,
            // even if it is also null.
            if (paymentModeEvent.response != null)
                getMVPView().setPaymentModeResponse(paymentModeEvent.response);
            else
                getMVPView().setPaymentModeError(paymentModeEvent.errorObject);
        } else if (response instanceof PaymentRetryEvent && isViewAttached()) {
            PaymentRetryEvent paymentRetryEvent = (PaymentRetryEvent) response;
            if(!paymentRetryEvent.showProgressBar)
                getMVPView().hideProgressBar();

            if (paymentRetryEvent.initPaymentResponse != null)
                getMVPView().setPaymentRetryResponse(paymentRetryEvent.initPaymentResponse);
            else
                getMVPView().setPaymentRetryError(paymentRetryEvent.errorObject);
        }
    }

}
