/*
 * Connects a TAMVPCallback view to the TA review request. callTAReviewApi shows the progress bar
 * and hands the ids to NetworkHelper, and the outcome reaches the view only through the RxBus
 * subscription made in attachView. Each TAEvent hides the progress bar, then goes to either the
 * result callback or the error callback, and detachView drops the subscription.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class TAPresenter extends BasePresenter<TAMVPCallback> {

    private Subscription taSubscription;
    private NetworkHelper networkHelper;

    @Override
    public void attachView(final TAMVPCallback mvpView) {
        super.attachView(mvpView);
        // A still-live subscription is kept, so attaching again does not add a second listener
        // that would deliver every event twice.
        if(taSubscription==null || taSubscription.isUnsubscribed()) {
            taSubscription = RxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object event) {
                    // Events of other types, and any that arrive while no view is attached, are
                    // ignored.
                    if (event instanceof TAEvent && isViewAttached()) {
                        TAEvent taEvent = (TAEvent) event;
                        // A null errorObject means success; on error the result field is not read.
                        if(taEvent.errorObject==null){
                            getMVPView().hideProgressBar();
                            getMVPView().setTACallResult(taEvent.result);
                        }else{
                            getMVPView().hideProgressBar();
                            getMVPView().setTAErrorResult(taEvent.errorObject);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(taSubscription);
    }



    public void callTAReviewApi(String merchantId, String catId, String source){
        if(isViewAttached()) getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callTAReviewApi(merchantId,catId,source);
    }

}
