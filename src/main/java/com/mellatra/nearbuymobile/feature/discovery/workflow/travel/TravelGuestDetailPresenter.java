/*
 * Starts the travel guest detail fetch and the travel form submission through NetworkHelper, then
 * passes their outcomes to the attached view by listening on the RxBus. attachView must come
 * before the call methods, because those show the progress bar on the view. Results reach the view
 * only through call, when a matching event arrives while a view is attached, and detachView ends
 * the bus subscription.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class TravelGuestDetailPresenter extends BasePresenter<TravelGuestDetailCallBack> implements Action1 {

    private Subscription subscription;
    private NetworkHelper mNetworkHelper;

    @Override
    public void attachView(TravelGuestDetailCallBack mvpView) {
        super.attachView(mvpView);

        // Subscribes only when there is no live subscription, so reattaching does not register
        // this presenter twice and deliver each event twice.
        if (subscription == null || subscription.isUnsubscribed())
            subscription = RxBus.getInstance().toObserverable()
                    .subscribe(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(subscription);
    }

    @Override
    public void call(Object o) {
        // Other event types on the shared bus are ignored, and matching events are dropped when no
        // view is attached.
        if (o instanceof TravelGuestDetailEvent) {
            if (isViewAttached()) {
                TravelGuestDetailEvent event = (TravelGuestDetailEvent) o;
                // The progress bar stays up only if the event asks for it, and a non-null
                // errorObject selects the error callback instead of the result.
                if(!event.showProgressBar) {
                    getMVPView().hideProgressBar();
                }
                if (event.errorObject == null) {
                    getMVPView().setTravelGuestDetailResult(event.response);
                } else {
                    getMVPView().setTravelGuestDetailError(event.errorObject);
                }
            }
        }else if (o instanceof TravelFormSubmitEvent) {
            if (isViewAttached()) {
                TravelFormSubmitEvent event = (TravelFormSubmitEvent) o;
                if(!event.showProgressBar) {
                    getMVPView().hideProgressBar();
                }
                if (event.errorObject == null) {
                    getMVPView().setTravelFormSubmitResult(event.response);
                } else {
                    getMVPView().setTravelFormSubmitError(event.errorObject);
                }
            }
        }
    }

    /**
     * Returns nothing; the response comes back later as a TravelGuestDetailEvent handled in call.
     */
    public void callTravelGuestDetailApi() {
        getMVPView().showProgressBar();
        mNetworkHelper=NetworkHelper.getInstance();
        mNetworkHelper.callTravelGuestDetailsApi();
    }

    public void callTravelFormSubmitApi(TravelFormSubmitRequest request) {
        getMVPView().showProgressBar();
        mNetworkHelper=NetworkHelper.getInstance();
        mNetworkHelper.callTravelFormSubmitApi(request);
    }
}
