/*
 * Drives the location screen: it asks NetworkHelper for a location search or the popular cities
 * list, then forwards the matching bus events to the attached LocationSearchCallBack. attachView
 * opens the RxBus subscription that delivers both results, and detachView closes it.
 */
package com.mellatra.nearbuymobile.feature.location;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class LocationPresenter extends BasePresenter<LocationSearchCallBack> {

    private Subscription locationSubsciption ;
    private NetworkHelper nNetworkHelper ;


    @Override
    public void attachView(LocationSearchCallBack mvpView) {
        super.attachView(mvpView);

        // Each attach creates a new subscription and replaces the stored reference, so detachView
        // unsubscribes the one from the latest attach.
        locationSubsciption = RxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object object) {

                // Search events never touch the progress bar, and locationSearchApi never shows
                // it; a non-null errorObject selects the error call.
                if(object instanceof LocationSearchEvent && isViewAttached()){
                    LocationSearchEvent locationSearchEvent = (LocationSearchEvent) object;
                    if(locationSearchEvent.errorObject == null){
                        getMVPView().setLocationSearchResult(locationSearchEvent.locationSearchResult);
                    } else{
                        getMVPView().setError(locationSearchEvent.errorObject);
                    }
                }
                else if(object instanceof LocationListEvent && isViewAttached()){
                    LocationListEvent locationListEvent = (LocationListEvent) object;
                    // The progress bar shown by getPopularCitiesApi is hidden unless the event
                    // asks to keep it, and a non-null errorObject selects setLocationListError.
                    if(!locationListEvent.showProgressBar){
                        getMVPView().hideProgressBar();
                    }
                    if(locationListEvent.errorObject == null){
                        getMVPView().setLocationListResponse(locationListEvent.locationListResponse);
                    } else{
                        getMVPView().setLocationListError(locationListEvent.errorObject);
                    }
                }


            }
        });

    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(locationSubsciption);
    }

    public void locationSearchApi(String queryText) {

        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callLocationSearchApi(queryText);
    }


    public void getPopularCitiesApi() {
        // The attached check lets this run before attachView or after detachView without calling
        // into a missing view; the request is still sent either way.
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper=NetworkHelper.getInstance();
        nNetworkHelper.getPopularCitiesApi();
    }
}
