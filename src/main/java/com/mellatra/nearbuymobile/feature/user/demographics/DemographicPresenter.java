/*
 * Submits demographic answers through NetworkHelper and relays DemographicsAnswersEvent objects
 * from RxBus to the attached view. attachView subscribes the presenter itself as the bus listener,
 * call filters and dispatches each event, and detachView drops the subscription, so events are
 * handled only between attach and detach.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class DemographicPresenter extends BasePresenter<DemographicCallBack> implements Action1 {

    private Subscription storeFrontSubscription;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(DemographicCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribes only when no live subscription exists, so attaching twice does not deliver
        // each event twice.
        if (storeFrontSubscription == null || storeFrontSubscription.isUnsubscribed()) {
            storeFrontSubscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void call(Object o) {
        if (o instanceof DemographicsAnswersEvent && isViewAttached()) {
            DemographicsAnswersEvent demographicsAnswersEvent = (DemographicsAnswersEvent) o;
            // The progress bar is hidden unless the event asks to keep it showing.
            if (!demographicsAnswersEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }

            // A null errorObject marks success, and each event reaches exactly one of the two view
            // methods.
            if (demographicsAnswersEvent.errorObject == null) {
                getMVPView().setDemographicsAnswersResult(demographicsAnswersEvent.demographicsAnswerResponse);
            } else {
                getMVPView().setDemographicsAnswersError(demographicsAnswersEvent.errorObject);
            }
        }
    }

    @Override
    public void detachView() {
        // The bus subscription is dropped before the parent releases the view.
        RxBus.getInstance().unSubscribe(storeFrontSubscription);
        super.detachView();
    }

    public void demographicsAnswersApiCall(DemographicsAnswer demographicsAnswer) {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callDemographicsAnswersApiCall(demographicsAnswer);
    }

}
