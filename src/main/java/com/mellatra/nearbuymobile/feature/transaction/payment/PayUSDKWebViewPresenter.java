/*
 * Connects the payment WebView screen to the network layer. It sends retry requests through
 * NetworkHelper and listens on the app-wide RxBus for PaymentRetryEvent, forwarding the response
 * or the error to the attached view. The bus subscription runs from attachView until detachView.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class PayUSDKWebViewPresenter extends BasePresenter<PayUSDKWebViewCallBack> implements Action1 {
    private Subscription paymentSubsciption;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(PayUSDKWebViewCallBack mvpView) {
        super.attachView(mvpView);

        // Subscribes only when no live subscription exists, so repeated attach calls from onCreate
        // and onStart register just once.
        if (paymentSubsciption == null || paymentSubsciption.isUnsubscribed())
            paymentSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(paymentSubsciption);
    }

    @Override
    public void call(Object o) {
        if (o instanceof PaymentRetryEvent) {
            if (isViewAttached()) {
                PaymentRetryEvent paymentEvent = (PaymentRetryEvent) o;
                if (paymentEvent.initPaymentResponse != null) {
                    if (!paymentEvent.showProgressBar)
                        getMVPView().hideProgressBar();
                    getMVPView().setPaymentRetryResponse(paymentEvent.initPaymentResponse);
                } else {
                    if (!paymentEvent.errorObject.getErrorCode().equals("ER003")) {
                        if (!paymentEvent.showProgressBar)
                            getMVPView().hideProgressBar();
                        getMVPView().setPaymentRetryError(paymentEvent.errorObject);
                    }

                }

            }

        }
    }

    /**
     * Nothing is returned here; the outcome is handled in call() when a PaymentRetryEvent arrives
     * on the bus.
     */
    public void callPaymentRetryApi(PaymentRetryRequest request) {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentRetryApi(request);
    }

}
