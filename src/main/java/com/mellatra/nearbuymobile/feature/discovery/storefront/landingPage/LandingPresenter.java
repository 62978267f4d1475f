/*
 * Connects the landing screen to the app-wide RxBus and to NetworkHelper. attachView subscribes
 * this presenter to the bus and detachView cancels that subscription, so events reach the view
 * only while it is attached. call sorts each incoming event by type into a page, counter or
 * notify-me result and forwards either the result or the error to the view. The four request
 * methods pass their arguments to the shared NetworkHelper and return nothing.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class LandingPresenter extends BasePresenter<LandingCallBack> implements Action1{
    private NetworkHelper nNetworkHelper;
    private Subscription landingSubscription;

    @Override
    public void detachView() {
        // Stops bus delivery before the parent class drops the view.
        RxBus.getInstance().unSubscribe(landingSubscription);
        super.detachView();

    }

    @Override
    public void attachView(LandingCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribes only when no live subscription exists, so attaching twice does not deliver
        // each event twice.
        if(landingSubscription == null || landingSubscription.isUnsubscribed()){
            landingSubscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void call(Object object) {
        // Events that arrive while no view is attached are dropped, not queued.
        if(isViewAttached()){
            // Each branch hides the spinner only when the event's showProgressBar is false, and
            // treats a null errorObject as success. Any other event type passes through with no
            // effect.
            if(object instanceof LandingPageEvent) {
                LandingPageEvent landingPageEvent = (LandingPageEvent) object;
                if(!landingPageEvent.showProgressBar) {
                    getMVPView().hideProgressBar();
                }
                if (landingPageEvent.errorObject == null) {
                    getMVPView().setLandingResult(landingPageEvent.landingPageResponse);
                } else {
                    getMVPView().setLandingApiError(landingPageEvent.errorObject);
                }

            } else if(object instanceof LandingPageCounterEvent) {

                LandingPageCounterEvent counterEvent = (LandingPageCounterEvent)object;
                if(!counterEvent.showProgressBar){
                    getMVPView().hideProgressBar();
                }
                if(counterEvent.errorObject== null){
                    getMVPView().setCounterResult(counterEvent.counter);
                }else{
                    getMVPView().setCounterError(counterEvent.errorObject);
                }

            } else if(object instanceof NotifyResponseEvent) {

                NotifyResponseEvent notifyResponseEvent = (NotifyResponseEvent) object;
                if(!notifyResponseEvent.showProgressBar){
                    getMVPView().hideProgressBar();
                }
                if(notifyResponseEvent.errorObject == null) {
                    getMVPView().setNotifyMeResult(notifyResponseEvent.notifyApiResponse);
                }else{
                    getMVPView().setNotifyError(notifyResponseEvent.errorObject);
                }

            }
        }
    }

    public void callLandingApiCall(Integer id, Integer pageNumber, boolean showProgress, boolean showMessage, ArrayList<String> rentCatSelectedFilter,
                                   HashMap<String, Object> fullFilter, boolean doDone) {
        // Each request method fetches the NetworkHelper singleton again into the field before
        // using it.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callLandingPageApi(id, pageNumber, showProgress, showMessage, rentCatSelectedFilter, fullFilter,doDone);
    }

    public void demographicsAnswersApiCall(DemographicsAnswer answer){
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callDemographicsAnswersApiCall(answer);
    }

    public void callCounterApi(String userId, String entityType){
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callCounterApi(userId, entityType);
    }

    public void callNotifyMeApi(NotifyRequest notifyRequest){
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callNotifyMeAPI(notifyRequest);
    }
}
