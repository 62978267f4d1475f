/*
 * Connects the promo screen to coupon validation and payment offer lookups. The two API methods
 * show a progress bar and pass a request to NetworkHelper. Results come back only through the
 * RxBus subscription opened in attachView, which sends CouponValidateEvent and PaymentOffersEvent
 * to the view's result or error callbacks. attachView must run before the API methods, since they
 * call getMVPView unchecked, and detachView ends the subscription.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;

public class PromoPresenter extends BasePresenter<PromoMVPCallBack> {
    /**
     * The single bus subscription for this presenter, kept so detachView can end it and attachView
     * can avoid subscribing twice.
     */
    private Subscription orderSummarySubsciption;
    private NetworkHelper networkHelper;

    @Override
    public void attachView(PromoMVPCallBack view) {
        super.attachView(view);
        // Subscribes only when there is no live subscription, so attaching again without a detach
        // in between does not deliver each event twice.
        if (orderSummarySubsciption == null || orderSummarySubsciption.isUnsubscribed())
            orderSummarySubsciption = RxBus.getInstance().toObserverable().subscribe(response -> {

                // isViewAttached is checked per event because getMVPView is used below; events of
                // any other type are ignored.
                if (response instanceof CouponValidateEvent && isViewAttached()) {
                    CouponValidateEvent couponValidateEvent = (CouponValidateEvent)response;
                    // An event with showProgressBar true leaves the bar up; only false hides it.
                    if(!couponValidateEvent.showProgressBar)
                        getMVPView().hideProgressBar();

                    // A null errorObject marks success; otherwise the error is reported together
                    // with the coupon code from the event.
                    if (couponValidateEvent.errorObject == null) {
                        getMVPView().setCouponValidateResult(couponValidateEvent.couponValidationResponse,false);
                    } else {
                        getMVPView().setCouponValidateError(couponValidateEvent.couponCode, couponValidateEvent.errorObject);
                    }
                } else if (response instanceof PaymentOffersEvent && isViewAttached()) {
                    PaymentOffersEvent paymentOffersEvent = (PaymentOffersEvent)response;
                    if(!paymentOffersEvent.showProgressBar)
                        getMVPView().hideProgressBar();

                    if (paymentOffersEvent.errorObject == null)
                        getMVPView().setPaymentOffersResult(paymentOffersEvent.paymentOffersResponse);
                    else
                        getMVPView().setPaymentOffersError(paymentOffersEvent.errorObject);
                }
            });
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(orderSummarySubsciption);
    }

    public void paymentOffersAPI(String walletId, PromoValidationRequest couponValidateRequest) {
        // There is no isViewAttached check here, so a view must be attached. Nothing is returned;
        // the presenter reacts only to a PaymentOffersEvent seen by the attachView subscriber.
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callPaymentOffersApi(walletId, couponValidateRequest);
    }



    public void callCouponValidateAPI(PromoValidationRequest couponValidateRequest,boolean showProgressBar) {
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCouponValidateApi(couponValidateRequest);
    }
}
