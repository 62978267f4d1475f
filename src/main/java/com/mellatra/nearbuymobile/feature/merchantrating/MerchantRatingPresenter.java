/*
 * Sends a merchant rating request and passes its outcome to the attached view. attachView
 * subscribes the presenter to the shared RxBus, so call receives every event posted there.
 * submitMerchantRatingAPI shows the progress bar and hands the request to NetworkHelper; the
 * presenter learns of a result only through a SubmitMerchantRatingEvent on the bus. detachView
 * drops the subscription before the view is detached.
 */
package com.mellatra.nearbuymobile.feature.merchantrating;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.model.MerchantRatingRequest;

import rx.Subscription;
import rx.functions.Action1;

public class MerchantRatingPresenter extends BasePresenter<MerchantingRatingCallBack> implements Action1 {
    private Subscription staticAPISubscription;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(MerchantingRatingCallBack mvpCallBack) {
        super.attachView(mvpCallBack);
        // The subscription is kept so that detachView can hand this same subscription back to the
        // bus.
        staticAPISubscription = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void call(Object object) {
        // The bus delivers every event type, so all other types are ignored. An event that arrives
        // while no view is attached is ignored too.
        if (object instanceof SubmitMerchantRatingEvent && isViewAttached()) {
            SubmitMerchantRatingEvent response = (SubmitMerchantRatingEvent) object;
            if (!response.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            // A null errorObject counts as success, even if the response field is also null.
            if (response.errorObject == null) {
                getMVPView().submitRatingResponse(response.postMerchantRatingResponse);
            } else {
                getMVPView().setSubmitRatingResponseError(response.errorObject);
            }
        }
    }

    @Override
    public void detachView() {
        RxBus.getInstance().unSubscribe(staticAPISubscription);
        super.detachView();
    }

    public void submitMerchantRatingAPI(MerchantRatingRequest merchantRatingRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callSubmitMerchantRatingApiResponse(merchantRatingRequest);
    }
}
