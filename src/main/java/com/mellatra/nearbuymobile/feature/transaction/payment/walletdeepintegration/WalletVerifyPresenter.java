/*
 * Drives wallet OTP verification, OTP resend and payment retry for a view. Each request method
 * shows the view's progress bar and hands a request to the NetworkHelper singleton without
 * returning anything. The view is updated only from call(), which receives RxBus events.
 * attachView subscribes to the bus and detachView drops the subscription, so events are handled
 * only between the two. trackEvent stands apart and sends an analytics event labelled with a
 * tapped text view's text.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import android.content.Context;
import android.view.View;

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
import com.mellatra.nearbuymobile.view.NB_TextView;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implementing Action1 makes the presenter its own bus subscriber. call() therefore sees every bus
 * event and has to filter by type.
 */
public class WalletVerifyPresenter extends BasePresenter<VerifyOTPCallback> implements Action1 {

    private Subscription verifyOTPSubsciption;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(VerifyOTPCallback VerifyOTPCallback) {
        super.attachView(VerifyOTPCallback);
        // A new subscription is made only when there is no live one, so calling attachView again
        // without detaching does not deliver each event twice.
        if (verifyOTPSubsciption == null || verifyOTPSubsciption.isUnsubscribed()) {
            verifyOTPSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing here stops further bus events from being routed to this presenter once the
        // view is gone.
        RxBus.getInstance().unSubscribe(verifyOTPSubsciption);
    }

    @Override
    public void call(Object o) {
        // Each branch also requires an attached view, so events of other types, or events that
        // arrive while detached, are dropped. The progress bar is hidden only when the event's
        // showProgressBar is false. A null errorObject means success and a non-null one means
        // failure.
        if (o instanceof WalletVerifyOTPAndPayEvent && isViewAttached()) {
            WalletVerifyOTPAndPayEvent evnt=(WalletVerifyOTPAndPayEvent) o;
            if(!evnt.showProgressBar)
                getMVPView().hideProgressBar();
            if(evnt.errorObject==null)
            getMVPView().onOTPVerifyAndPaySuccess(evnt.verifyOTPAndPayResponse);
            else
              getMVPView().onOTPVerifyAndPayFailure(evnt.errorObject);
        }
        else if(o instanceof WalletVerifyOTPEvent && isViewAttached()){
            WalletVerifyOTPEvent evnt=(WalletVerifyOTPEvent) o;
            if(!evnt.showProgressBar)
                getMVPView().hideProgressBar();
            if(evnt.errorObject==null)
                getMVPView().onOTPVerifySuccess(evnt.walletVerifyOTPResponse);
            else
                getMVPView().onOTPVerifyFailure(evnt.errorObject);
        }
        else if(o instanceof WalletResendOTPEvent && isViewAttached()){
            WalletResendOTPEvent evnt=(WalletResendOTPEvent) o;
            if(!evnt.showProgressBar)
                getMVPView().hideProgressBar();
            if(evnt.errorObject==null)
                getMVPView().onResendOTPSuccess(evnt.generateWalletOTPResponse);
            else
                getMVPView().onResendOTPFailure(evnt.errorObject);
        }
        else if(o instanceof PaymentRetryEvent && isViewAttached()){
            PaymentRetryEvent evnt=(PaymentRetryEvent) o;
            if(!evnt.showProgressBar)
                getMVPView().hideProgressBar();
            // A non-null initPaymentResponse counts as success even if an error is also set.
            // Otherwise, an error whose code equals "ER003" never reaches the view, and only the
            // hide step above applies.
            if(evnt.initPaymentResponse!=null)
                    getMVPView().setPaymentRetryResponse(evnt.initPaymentResponse);
            else if(!evnt.errorObject.getErrorCode().equals("ER003"))
            {
                if(!evnt.showProgressBar)
                    getMVPView().hideProgressBar();
                getMVPView().setPaymentRetryError(evnt.errorObject);
            }

        }
    }

    /**
     * isVerifyAndPay picks which network call is made. The answer comes back only through call(),
     * as the matching bus event.
     */
    public void verifyOTP(VerifyOTPRequest verifyOTPRequest, boolean isVerifyAndPay)
    {
        // The spinner is shown only for an attached view, but the request is still sent when no
        // view is attached.
        if(isViewAttached())
            getMVPView().showProgressBar();
        // This also sets the shared network helper field, which callPaymentRetryApi sets for
        // itself as well.
        nNetworkHelper=NetworkHelper.getInstance();
        if(isVerifyAndPay)
            nNetworkHelper.verifyOTPAndPay(verifyOTPRequest);
        else
            nNetworkHelper.verifyOTP(verifyOTPRequest);
    }

    public void resendOTPAPI(GenerateOTPRequest generateOTPRequest)
    {
        if(isViewAttached())
            getMVPView().showProgressBar();
        // The shared helper field is reassigned on every call, just as the other request methods
        // do.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.resendOTPApi(generateOTPRequest);
    }

    /**
     * The label is the view's text, and only when the view is an NB_TextView. Nothing is tracked
     * if that label or the response's gaEventCategory is null. For example, a tapped NB_TextView
     * reading "Resend" with a category set sends that category with the label "Resend".
     * generateWalletOTPResponse must be non-null.
     */
    public void trackEvent(View view, GenerateWalletOTPResponse generateWalletOTPResponse, Context context){
        String label=null;
        if(view!=null&& view instanceof NB_TextView){
            label=((NB_TextView)view).getText().toString();
        }

        if(generateWalletOTPResponse.gaEventCategory!=null && label!=null){
            AppTracker.getTracker(context).trackEvent(generateWalletOTPResponse.gaEventCategory,label,null, null,null,false);
        }
    }

    /**
     * Builds a PaymentRetryRequest from three sources: the transaction bundle, the stored user
     * details and the failure context arguments. It then sends the request. If the bundle is null,
     * the order fields keep their defaults. If the bundle is given, selectedModeType must be
     * non-null. The stored user must exist in every case.
     */
    public void callPaymentRetryApi(String retryStage, PanelMessage panelMessage, boolean isBackButtonPress, String errorDescription, boolean errorUnknwn, TransactionScreenBundle transactionScreenBundle, PaymentMethodItem selectedModeType){
        PaymentRetryRequest paymentRetryReqObject=new PaymentRetryRequest();
        if(transactionScreenBundle!=null) {
            paymentRetryReqObject.orderId = transactionScreenBundle.orderId;
            paymentRetryReqObject.transactionId = transactionScreenBundle.transactionId;
            paymentRetryReqObject.paymentMode = selectedModeType.getPaymentMode();
            paymentRetryReqObject.productInfo = transactionScreenBundle.merchantId;
            // The check is case-insensitive, so a vertical of "travel" gives true. A null vertical
            // gives false.
            paymentRetryReqObject.isTravel = transactionScreenBundle.vertical == null ? false : transactionScreenBundle.vertical.equalsIgnoreCase("TRAVEL");
            paymentRetryReqObject.promoCode = transactionScreenBundle.couponCode;
            paymentRetryReqObject.workflowType = transactionScreenBundle.workflowType;
            paymentRetryReqObject.bookingId = transactionScreenBundle.bookingId;
            paymentRetryReqObject.merchantId = transactionScreenBundle.merchantId;
        }
        User user = PreferenceKeeper.getUserDetails();
        paymentRetryReqObject.name=user.name;
        paymentRetryReqObject.email=user.primaryEmailAddress;
        paymentRetryReqObject.phoneNumber = user.primaryPhoneNumber;
        paymentRetryReqObject.panelMessage=panelMessage;
        paymentRetryReqObject.retryStage=retryStage;
        paymentRetryReqObject.isBackPressed=isBackButtonPress;
        paymentRetryReqObject.errorDescription=errorDescription;
        paymentRetryReqObject.unknownPGFailure=errorUnknwn;
        if(isViewAttached())
            getMVPView().showProgressBar();
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentRetryApi(paymentRetryReqObject);
    }
}
