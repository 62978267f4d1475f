/*
 * Sends login, OTP, sign-out and side-menu requests through NetworkHelper and gets their outcomes
 * later as events on RxBus, not as return values. attachView subscribes the presenter to the bus
 * and detachView unsubscribes it, and call dispatches each event by its type to the matching view
 * callback. View callbacks run only while a view is attached. The OTP and sign-out requests show
 * progress before they are sent, and their events decide whether it is hidden; the login and
 * side-menu requests show none here.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.SideMenuEvent;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.SideMenuResponse;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements Action1 so that the presenter itself is the bus subscriber, with call as its handler.
 */
public class LoginPresenter extends BasePresenter<LoginMVPCallBack> implements Action1 {

    private NetworkHelper nNetworkHelper;
    private Subscription loginSubsciption;

    @Override
    public void attachView(LoginMVPCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribes only when there is no live subscription, so attaching twice does not register
        // a second listener that would get each event twice.
        if (loginSubsciption == null || loginSubsciption.isUnsubscribed())
            loginSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        // attachView subscribes again later if this stored subscription is null or reports itself
        // unsubscribed.
        RxBus.getInstance().unSubscribe(loginSubsciption);
    }

    public void loginAPI(LoginRequest requestData) {
        nNetworkHelper = NetworkHelper.getInstance();
        // Unlike the OTP and sign-out requests, no progress bar is shown here; the result comes
        // back as a LoginEvent.
        nNetworkHelper.callLoginAPI("login", false, requestData);
    }

    public void verifyOTPAPI(LoginRequest requestData) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callVerifyOTPAPI("verifyOTP", false, requestData);
    }

    public void resendOTPAPI(OTPResendRequest requestData) {
        if (isViewAttached())
            getMVPView().showProgressBar();
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callResendOTPAPI("resendOTP", false, requestData);
    }

    public void callSignout() {
        if (isViewAttached())
            getMVPView().showProgressBar();
        nNetworkHelper = NetworkHelper.getInstance();
        // The customer ID and access token are read from stored preferences when the call is made,
        // so they must already be saved.
        nNetworkHelper.callSignOutApi(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken());
    }

    public void callSilentCalltoSideMenuAPI(){
        // Silent: no progress is shown, and the reply comes back as a SideMenuEvent.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callSideMenuApi(PreferenceKeeper.getAccessToken());
    }

    /**
     * Receives every object posted on the bus and ignores any type it does not handle.
     */
    @Override
    public void call(Object t) {
        // isViewAttached is part of each condition, so an event with no view falls through to the
        // later branches, and only a SideMenuEvent can still match there.
        if (t instanceof LoginEvent && isViewAttached()) {
            LoginEvent event = (LoginEvent) t;
            // A null errorObject means success; login errors go to the generic setError rather
            // than to a login-specific setter.
            if (event.errorObject == null)
                getMVPView().setLoginResult(event.loginResponse);
            else
                getMVPView().setError(event.errorObject);
        } else if (t instanceof VerifyOTPEvent && isViewAttached()) {
            VerifyOTPEvent event = (VerifyOTPEvent) t;
            // The progress bar is hidden unless the event asks to keep it, and this happens before
            // the result or error is passed on.
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.errorObject == null)
                getMVPView().setVerifyOTPResult(event.verifyOTPResponse);
            else
                getMVPView().setVerifyOTPError(event.errorObject);
        } else if (t instanceof ResendOTPEvent && isViewAttached()) {
            ResendOTPEvent event = (ResendOTPEvent) t;
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.errorObject == null)
                getMVPView().setResendOTPResult(event.resendOTPResponse);
            else
                getMVPView().setResendOTPError(event.errorObject);
        } else if (t instanceof SignoutEvent && isViewAttached()) {
            SignoutEvent event = (SignoutEvent) t;
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.errorObject == null)
                getMVPView().setSignoutApiResult(event.successModel);
            else
                getMVPView().setSignoutApiError(event.errorObject);
        } else if (t instanceof SideMenuEvent){
            // Side-menu data is stored even when no view is attached; only the refresh needs the
            // view. A null response is ignored entirely.
            SideMenuResponse sideMenuResponse = ((SideMenuEvent)t).sideMenuResponse;
            if (sideMenuResponse!=null){
                PreferenceKeeper.setSideMenuResponse(sideMenuResponse);
                if (isViewAttached())
                    getMVPView().refreshSideMenu();
            }
        }
    }
}
