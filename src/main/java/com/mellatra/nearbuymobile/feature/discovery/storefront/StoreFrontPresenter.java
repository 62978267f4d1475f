/*
 * Connects the storefront view to the RxBus. attachView subscribes the presenter as the bus's
 * Action1 handler, and call() then sorts each event by type and forwards its result or error to
 * the attached StoreFrontCallBack. The request methods only pass their arguments to the
 * NetworkHelper singleton and return nothing, so the view sees no reply except through events
 * handled in call(). detachView ends the subscription before the base detach.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.PingPongEvent;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.discovery.InAppNotificationEvent;
import com.mellatra.nearbuymobile.feature.discovery.SearchLayoutEvent;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class StoreFrontPresenter extends BasePresenter<StoreFrontCallBack> implements Action1
{
    /**
     * Kept so that detachView can cancel the subscription and attachView can tell whether a live
     * subscription already exists.
     */
    private Subscription storeFrontSubscription;

    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(StoreFrontCallBack view)
    {
        super.attachView(view);

        // Subscribes only when there is no live subscription, so attaching again does not deliver
        // each event twice.
        if(storeFrontSubscription == null || storeFrontSubscription.isUnsubscribed())
        {
            storeFrontSubscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void call(Object o)
    {
        // Each branch also checks isViewAttached, so an event that arrives after detach is dropped
        // and getMVPView is not called.
        if(o instanceof SearchLayoutEvent && isViewAttached())
        {
            SearchLayoutEvent occasionEvent = (SearchLayoutEvent) o;
            if(!occasionEvent.showProgressBar)
                getMVPView().hideProgressBar();

            if(occasionEvent.errorObject == null)
                getMVPView().setSearchLayoutResult(occasionEvent.searchLayoutResponse);
            else {
                // Search layout errors go to the base setError, not to a dedicated callback.
                getMVPView().setError(occasionEvent.errorObject);

            }
        }
        else if(o instanceof InAppNotificationEvent && isViewAttached())
        {
            InAppNotificationEvent occasionEvent = (InAppNotificationEvent) o;
            if(!occasionEvent.showProgressBar)
                getMVPView().hideProgressBar();

            if(occasionEvent.errorObject == null)
                getMVPView().setInAppNotificationResult(occasionEvent.inAppNotificationData);
            else
                getMVPView().setInAppNotificationError(occasionEvent.errorObject);
        }
        else if(o instanceof StoreFrontEvent && isViewAttached())
        {
            StoreFrontEvent eventObject = (StoreFrontEvent) o;
            if(!eventObject.showProgressBar)
                getMVPView().hideProgressBar();

            if(eventObject.errorObject == null)
                getMVPView().setStoreFrontResult(eventObject.storeFrontResponse);
            else
                getMVPView().setStoreFrontApiError(eventObject.errorObject);
        }
        else if (o instanceof DeviceTokenEvent && isViewAttached()) {
            DeviceTokenEvent eventObject = (DeviceTokenEvent) o;

            if (!eventObject.showProgressBar)
                getMVPView().hideProgressBar();

            // Device token errors are not forwarded; only the result reaches the view.
            if (eventObject.errorObject == null)
                getMVPView().setDeviceTokenResult(eventObject.object);
        }
        else if (o instanceof PingPongEvent && isViewAttached()) {
            BaseEvent eventObject = (PingPongEvent) o;

            if (!eventObject.showProgressBar)
                getMVPView().hideProgressBar();

            // Forwarded whether or not an error is present, so the view gets null when the ping
            // succeeded.
            getMVPView().setNetworkResponse(eventObject.errorObject);
        }

    }

    @Override
    public void detachView()
    {
        // Unsubscribes before super.detachView, so no event can reach a view that is being
        // detached.
        RxBus.getInstance().unSubscribe(storeFrontSubscription);
        super.detachView();
    }

    public void searchLayoutAPI()
    {
        // The helper is fetched again on every request instead of once, and this field only
        // records the latest instance.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callSearchLayoutApi();
    }

    public void checkInAppNotification()
    {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callInAppNotificationApi();
    }

    /**
     * All arguments pass straight to callStoreFrontApi in the same order; offset and resultLimit
     * are boxed, so callers may pass null.
     */
    public void storeFrontApiCall(String locationId, boolean isLocationChanged, boolean isFromServicePreference,
                                  boolean isFromFilter, Integer selectedFilteringOption, Integer selectedSortingOption
                                , ArrayList<String> selectedFilterList,
                                  HashMap<String, Object> appliedFilters, StoreFrontRequestModel
                                          storeFrontRequestModel, Integer offset, Integer resultLimit)
    {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callStoreFrontApi(locationId, isLocationChanged, isFromServicePreference, isFromFilter, selectedFilteringOption, selectedSortingOption, selectedFilterList, appliedFilters,
                storeFrontRequestModel, offset, resultLimit);
    }

    public void pingApiCall() {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.checkNetworkConnectivity();
    }


    public void demographicsAnswersApiCall(DemographicsAnswer demographicsAnswer) {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callDemographicsAnswersApiCall(demographicsAnswer);
    }

    void callDeviceTokenAPI(String token, Boolean userLoggedIn, String appVersion, Boolean idfaEnabled) {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callDeviceTokenUpdateApi(token, userLoggedIn, appVersion, idfaEnabled);
    }
}
