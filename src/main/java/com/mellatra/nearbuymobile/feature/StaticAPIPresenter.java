/*
 * Starts static API calls through NetworkHelper and passes bus events on to the attached view.
 * attachView subscribes to the RxBus and detachView unsubscribes, so events reach call only
 * between the two. Each event is checked for its type and for an attached view before it is used.
 * The call methods return nothing; results are handled in call when SideMenuEvent or
 * LocationNameEvent objects arrive.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameEvent;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;

import rx.Subscription;
import rx.functions.Action1;

public class StaticAPIPresenter extends BasePresenter<StaticAPICallBack> implements Action1 {
    private Subscription staticAPISubscription;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(StaticAPICallBack mvpView) {
        super.attachView(mvpView);
        // The subscription handle is kept so detachView can remove it.
        staticAPISubscription = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void call(Object event) {
        if (event instanceof SideMenuEvent) {
            if (isViewAttached()) {
                SideMenuEvent sideMenuEvent = (SideMenuEvent) event;
                // A null errorObject means success: the hamburger-update flag is set before the
                // view receives the response.
                if (sideMenuEvent.errorObject == null) {
                    PreferenceKeeper.setHamBurgerRequiredToUpdate(true);
                    getMVPView().setSideMenuResult(sideMenuEvent.sideMenuResponse);
                } else {
                    getMVPView().setError(sideMenuEvent.errorObject);
                }
            }
        } 
        else if (event instanceof LocationNameEvent) {
            if (isViewAttached()) {
                LocationNameEvent locationNameEvent = (LocationNameEvent) event;

                // The progress bar is hidden unless the event asks to keep it, and this happens
                // even on error, when no location name is set.
                if (!locationNameEvent.showProgressBar) {
                    getMVPView().hideProgressBar();
                }

                if (locationNameEvent.errorObject == null) {
                    getMVPView().setLocationName(locationNameEvent.locationNameResponse);
                }
            }

        }
    }

    @Override
    public void detachView() {
        // Unsubscribing before the base detach stops bus events from reaching a view that is being
        // released.
        RxBus.getInstance().unSubscribe(staticAPISubscription);
        super.detachView();
    }

    public void sideMenuAPI() {
        nNetworkHelper = NetworkHelper.getInstance();
        // Sends the stored access token with the side-menu request.
        nNetworkHelper.callSideMenuApi(PreferenceKeeper.getAccessToken());
    }

    public void callXmppAccountCreationCall() {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callXmppAccountCreation();
    }
    
    public void getLocationNameApi() {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callGetLocationNameApi();
    }
    
    

}
