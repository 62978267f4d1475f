/*
 * Sends payment retry requests through NetworkHelper; the answer does not come back as a return
 * value but later as a PaymentRetryEvent on the RxBus. attachView subscribes this presenter to the
 * bus, detachView unsubscribes it, and call forwards matching events to the attached view. The
 * view must therefore stay attached from the request until the event arrives, or the result is
 * dropped.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class PaymentWebViewPresenter extends BasePresenter<PaymentWebViewCallBack> implements Action1{

    private NetworkHelper nNetworkHelper;
    private Subscription paymentSubsciption ;

    @Override
    public void attachView(PaymentWebViewCallBack mvpView) {
        super.attachView(mvpView);
        // A live subscription is kept, so repeated attaches do not add a second subscriber; after
        // detachView it is replaced.
        if(paymentSubsciption == null || paymentSubsciption.isUnsubscribed()){
            paymentSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(paymentSubsciption);
    }

    @Override
    public void call(Object object) {
        // Every bus event arrives here; anything other than a PaymentRetryEvent, or any event
        // while no view is attached, is ignored.
        if(object instanceof PaymentRetryEvent && isViewAttached()){
            PaymentRetryEvent event = (PaymentRetryEvent) object;
            // A present response means success; otherwise the error path runs, and an error with
            // code "ER003" is dropped without calling the view.
            if(event.initPaymentResponse != null){
                // The progress bar is hidden only when the event's showProgressBar is false.
                if(!event.showProgressBar){
                    getMVPView().hideProgressBar();
                }
                getMVPView().setPaymentRetryResponse(event.initPaymentResponse);
            }else{
                if(!event.errorObject.getErrorCode().equals("ER003")) {
                    if (!event.showProgressBar) {
                        getMVPView().hideProgressBar();
                    }
                    getMVPView().setPaymentRetryError(event.errorObject);
                }
            }
        }
    }

    /**
     * The result is delivered later through call, not returned here.
     */
    public void callPaymentRetryApi(PaymentRetryRequest paymentRetryRequest){
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentRetryApi(paymentRetryRequest);
    }
}
