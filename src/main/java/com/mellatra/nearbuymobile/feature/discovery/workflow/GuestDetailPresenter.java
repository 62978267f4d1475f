/*
 * Connects the guest detail view to the network layer. callGuestDetailApi shows progress and hands
 * the request to NetworkHelper's callJsonInfoApi, and the outcome arrives as a UserInfoEvent on
 * RxBus, which this presenter observes through call. attachView subscribes when there is no live
 * subscription, and detachView unsubscribes. The view must therefore be attached before the
 * request for the response to reach it.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoEvent;

import rx.Subscription;
import rx.functions.Action1;

public class GuestDetailPresenter extends BasePresenter<GuestDetailCallBack>implements Action1{
    private NetworkHelper mNetworkHelper;
    private Subscription guestDetailSubsciption;

    @Override
    public void attachView(GuestDetailCallBack mvpView) {
        super.attachView(mvpView);
        if(guestDetailSubsciption == null|| guestDetailSubsciption.isUnsubscribed()) {
            guestDetailSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(guestDetailSubsciption);
    }

    /**
     * Ignores other event types and any event while detached. It hides progress when the event
     * says so, then sends success to setGuestDetailResult and an error to setError.
     */
    @Override
    public void call(Object o) {
        if ((o instanceof UserInfoEvent) && isViewAttached()) {
            UserInfoEvent userInfoEvent = (UserInfoEvent) o;
            if (userInfoEvent.showProgressBar == false) {
                getMVPView().hideProgressBar();
            }
            if (userInfoEvent.errorObject == null) {
                getMVPView().setGuestDetailResult(userInfoEvent.response);
            } else {
                getMVPView().setError(userInfoEvent.errorObject);
            }
        }

    }

    public void callGuestDetailApi(InitiatePaymentRequest initiatePaymentRequest) {
        // getMVPView is used directly, so the view must already be attached when this is called.
        getMVPView().showProgressBar();
        mNetworkHelper = NetworkHelper.getInstance();
        mNetworkHelper.callJsonInfoApi(initiatePaymentRequest);
    }
}
