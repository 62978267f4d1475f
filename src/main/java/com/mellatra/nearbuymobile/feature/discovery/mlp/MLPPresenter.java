/*
 * Listens on the shared RxBus while a view is attached and turns MLPEvent and OfferRequestEvent
 * messages into calls on the MLPCallBack view. The two API methods only show progress and fire the
 * request through NetworkHelper. Their results come back later as bus events, so attachView must
 * have run for them to be delivered. Each event hides the progress bar only when its
 * showProgressBar flag is false, then reports either its data or its error.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MLPEvent;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OfferRequestEvent;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class MLPPresenter extends BasePresenter<MLPCallBack> implements Action1 {
    private Subscription mlpSubscription;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(MLPCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribes only when there is no live subscription, so attaching again does not add a
        // second listener.
        if (null == mlpSubscription || mlpSubscription.isUnsubscribed()) {
            mlpSubscription = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(mlpSubscription);
    }

    @Override
    public void call(Object o) {
        // Events of other types, and events arriving with no view attached, are ignored.
        if (o instanceof MLPEvent && isViewAttached()) {

            MLPEvent event = (MLPEvent) o;
            if (!event.showProgressBar)
                getMVPView().hideProgressBar();
            if (null == event.errorObject) {
                getMVPView().onMLPSuccess(event.mlpDetail);
            } else {
                getMVPView().setError(event.errorObject);
            }

        } else if (o instanceof OfferRequestEvent && isViewAttached()) {
            OfferRequestEvent offerRequestResult = (OfferRequestEvent) o;
            if (!offerRequestResult.showProgressBar)
                getMVPView().hideProgressBar();
            if (null == offerRequestResult.errorObject) {
                getMVPView().setRequestOfferResult(offerRequestResult.description);
            } else {
                getMVPView().setRequestOfferError(offerRequestResult.errorObject);
            }

        }
    }

    /**
     * Returns nothing; the detail arrives later through call as an MLPEvent.
     */
    public void callMLPDetailApi(String merchantId, String categoryId, HashMap<String, String> params) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.mlpDetailApi(merchantId, categoryId, params);
    }

    public void requestOfferApi(String merchantId, String offerId) {
        if(isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callRequestOfferApi(merchantId, offerId);

    }
    
}
