/*
 * Relays credit network results from a shared event bus to whichever CreditsCallBack view is
 * attached. The call* methods only start requests on the NetworkHelper singleton and return
 * nothing. Each answer arrives later as an event on RxBus. call() matches that event by type and
 * routes it to the matching setter, or to setCreditError when errorObject is set. The subscription
 * lives while a view is attached; events that arrive with no view attached are ignored.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class CreditsPresenter extends BasePresenter<CreditsCallBack> implements Action1 {
    private Subscription storeFrontSubscription;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(CreditsCallBack mvpView) {
        super.attachView(mvpView);
        // A new subscription is made only when none is live, so attaching twice (onCreate, then
        // onStart) does not deliver each event twice.
        if (storeFrontSubscription == null || storeFrontSubscription.isUnsubscribed())
            storeFrontSubscription = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void call(Object o) {
        // Each branch checks isViewAttached; events of any other type fall through and are
        // ignored.
        if (o instanceof MyCreditsEvent && isViewAttached()) {
            MyCreditsEvent event = (MyCreditsEvent) o;
            if (event.errorObject == null)
                getMVPView().setCreditSummaryResult(event.myCreditsModel);
            else
                getMVPView().setCreditError(event.errorObject);
        }
        else if (o instanceof CreditValidityEvent && isViewAttached()) {
            CreditValidityEvent event = (CreditValidityEvent) o;
            if (event.errorObject == null)
                getMVPView().setCreditValidityResult(event.creditValidity);
            else
                getMVPView().setCreditError(event.errorObject);
        }
        else if (o instanceof AdditionSectionEvent && isViewAttached()) {
            AdditionSectionEvent event = (AdditionSectionEvent) o;
            if (event.errorObject == null)
                getMVPView().setAdditionalSectionResult(event.additionalSectionResult);
            else
                getMVPView().setCreditError(event.errorObject);
        }
        else if (o instanceof CreditHistoryEvent && isViewAttached()) {
            CreditHistoryEvent event = (CreditHistoryEvent) o;
            if (event.errorObject == null)
                getMVPView().setCreditHistoryUsage(event.creditUsageModel);
            else
                getMVPView().setCreditError(event.errorObject);
        }
    }

    @Override
    public void detachView() {
        // Unsubscribing before the view is released stops events from reaching a detached view.
        RxBus.getInstance().unSubscribe(storeFrontSubscription);
        super.detachView();
    }


    public void callCreditSummary(HashMap<String, String> queryParams) {
        nNetworkHelper=NetworkHelper.getInstance();
        nNetworkHelper.callCreditSummary(queryParams);
    }

    public void callValidate() {
        nNetworkHelper=NetworkHelper.getInstance();
        nNetworkHelper.callValidateApi();
    }

    public void callAdditionSections(HashMap<String, String> paramsMap) {
        nNetworkHelper=NetworkHelper.getInstance();
        nNetworkHelper.callAdditionSections(paramsMap);
    }

    /**
     * The answer comes back as a CreditHistoryEvent, which call() passes to setCreditHistoryUsage.
     */
    public void callCreditUsageHistoryApi(String creditId) {
        nNetworkHelper=NetworkHelper.getInstance();
        nNetworkHelper.callCreditUsageHistory(creditId);
    }

    /**
     * Paging and refresh flags, the cursor id and the heading are passed through unchanged to the
     * network layer.
     */
    public void callUserCreditHistoryApi(HashMap<String, String> paramsMap, int type, String lastId, boolean loadMore, boolean pullRefreshStart, String lastHeading) {
        nNetworkHelper=NetworkHelper.getInstance();
        nNetworkHelper.callCreditUserHistory(paramsMap,type,lastId,loadMore,pullRefreshStart,lastHeading);
    }
}
