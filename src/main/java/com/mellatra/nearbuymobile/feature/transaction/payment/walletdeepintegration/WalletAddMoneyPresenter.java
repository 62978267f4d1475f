/*
 * Presenter for the wallet add-money screen that starts add-money, wallet-balance and
 * payment-retry requests through NetworkHelper and reports their outcomes to the attached
 * WalletAddMoneyCallBack. The request methods return nothing, so outcomes reach the view only
 * through call. That method receives objects from the shared RxBus stream and forwards
 * AddMoneyEvent, WalletBalanceEvent and PaymentRetryEvent to the view. attachView must run before
 * any outcome can be delivered, and detachView ends the subscription, so events posted while
 * detached are not handled.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import android.app.Activity;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.model.User;

import rx.Subscription;
import rx.functions.Action1;

public class WalletAddMoneyPresenter extends BasePresenter<WalletAddMoneyCallBack> implements Action1 {

    /**
     * Bus subscription owned by this presenter; it is null until the first attachView.
     */
    private Subscription walletAddMoneySubscription;
    private NetworkHelper mNetworkHelper;

    @Override
    public void attachView(WalletAddMoneyCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribing only when there is no live subscription keeps repeated attachView calls from
        // delivering each event twice.
        if (walletAddMoneySubscription == null || walletAddMoneySubscription.isUnsubscribed()) {
            walletAddMoneySubscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(walletAddMoneySubscription);
    }

    /**
     * Every bus object arrives here; types other than the three below, or any event while no view
     * is attached, are ignored.
     */
    @Override
    public void call(Object o) {
        if (o instanceof AddMoneyEvent && isViewAttached()) {
            AddMoneyEvent addMoneyEvent = (AddMoneyEvent) o;
            // The progress bar stays visible when the event asks for it, so only events with
            // showProgressBar false hide it.
            if (!addMoneyEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            // A null errorObject counts as success, and the response is passed on even if it is
            // null.
            if (addMoneyEvent.errorObject == null) {
                getMVPView().onAddMoneySuccess(addMoneyEvent.walletVerifyOTPResponse);
            }
            else {
                getMVPView().onAddMoneyError(addMoneyEvent.errorObject);
            }

        }else if(o instanceof WalletBalanceEvent && isViewAttached()){
            WalletBalanceEvent walletBalanceEvent = (WalletBalanceEvent)o;
            if(!walletBalanceEvent.showProgressBar){
                getMVPView().hideProgressBar();
            }
            // Unlike the add-money branch, success is chosen by a non-null response, so an event
            // with both fields null reports a null error.
            if(walletBalanceEvent.walletBalanceResponse != null){
                getMVPView().setWalletBalanceResponse(walletBalanceEvent.walletBalanceResponse);
            }else{
                getMVPView().setWalletBalanceError(walletBalanceEvent.errorObject);
            }
        }
        else if(o instanceof PaymentRetryEvent && isViewAttached()){
            PaymentRetryEvent paymentRetryEvent = (PaymentRetryEvent) o;
            if(!paymentRetryEvent.showProgressBar){
                getMVPView().hideProgressBar();
            }
            if(paymentRetryEvent.initPaymentResponse != null){
                getMVPView().setPaymentRetryResponse(paymentRetryEvent.initPaymentResponse);
            }else{
                // Errors with code ER003 are not forwarded to the view. When the response is null
                // the errorObject must be non-null, since its code is read here.
                if (!paymentRetryEvent.errorObject.getErrorCode().equals("ER003")) {
                    if (!paymentRetryEvent.showProgressBar) {
                        getMVPView().hideProgressBar();
                    }
                    getMVPView().setPaymentRetryError(paymentRetryEvent.errorObject);
                }
            }
        }
    }

    /**
     * Shows the progress bar only if a view is attached, then sends the request; the outcome comes
     * back as an AddMoneyEvent.
     */
    public void addMoneyAPI(AddMoneyRequest addMoneyRequest){
        if(isViewAttached()) {
            getMVPView().showProgressBar();
        }
        mNetworkHelper = NetworkHelper.getInstance();
        mNetworkHelper.callWalletAddMoneyAPI(addMoneyRequest);
    }

    public void fetchWalletBalance(WalletBalanceRequest walletBalanceRequest){
        if(isViewAttached()) {
            getMVPView().showProgressBar();
        }
        mNetworkHelper = NetworkHelper.getInstance();
        mNetworkHelper.fetchWalletBalance(walletBalanceRequest);
    }

    /**
     * Reports only the screen name; the label and dimensions are sent as null.
     */
    public void trackScreen(String screenName, String pageLabel, Activity context){
        AppTracker.getTracker(context).trackScreen(screenName,null,null,context);
    }

    /**
     * Builds a PaymentRetryRequest from the transaction bundle, the payment method and the stored
     * user, shows progress and sends it; the outcome returns as a PaymentRetryEvent.
     */
    public void callPaymentRetryApi(String retryStage, PanelMessage panelMessage, boolean isBackPressed,String errorDescription,boolean unknownPGFailure, TransactionScreenBundle transactionScreenBundle, PaymentMethodItem paymentMethodItem){
        PaymentRetryRequest paymentRetryRequest = new PaymentRetryRequest();

        // Without a bundle the order fields keep their defaults; with one, paymentMethodItem must
        // be non-null. productInfo and merchantId both receive the merchant id.
        if(transactionScreenBundle != null){
            paymentRetryRequest.orderId = transactionScreenBundle.orderId;
            paymentRetryRequest.transactionId = transactionScreenBundle.transactionId;
            paymentRetryRequest.paymentMode = paymentMethodItem.getPaymentMode();
            paymentRetryRequest.productInfo = transactionScreenBundle.merchantId;
            // Case-insensitive match, so a vertical of travel gives true and a null vertical gives
            // false.
            paymentRetryRequest.isTravel = transactionScreenBundle.vertical != null && transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
            paymentRetryRequest.promoCode = transactionScreenBundle.couponCode;
            paymentRetryRequest.workflowType = transactionScreenBundle.workflowType;
            paymentRetryRequest.bookingId = transactionScreenBundle.bookingId;
            paymentRetryRequest.merchantId = transactionScreenBundle.merchantId;
        }

        // Stored user details must be present, as their fields are read without a check.
        User user = PreferenceKeeper.getUserDetails();

        paymentRetryRequest.name = user.name;
        paymentRetryRequest.email = user.primaryEmailAddress;
        paymentRetryRequest.phoneNumber = user.primaryPhoneNumber;
        paymentRetryRequest.panelMessage = panelMessage;
        paymentRetryRequest.retryStage = retryStage;
        paymentRetryRequest.isBackPressed = isBackPressed;
        paymentRetryRequest.errorDescription = errorDescription;
        paymentRetryRequest.unknownPGFailure = unknownPGFailure;

        if(isViewAttached()) {
            getMVPView().showProgressBar();
        }
        mNetworkHelper = NetworkHelper.getInstance();
        mNetworkHelper.callPaymentRetryApi(paymentRetryRequest);

    }
}
