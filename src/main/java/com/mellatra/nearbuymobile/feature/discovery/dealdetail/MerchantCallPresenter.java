/*
 * Connects the merchant call screen to the network layer through an Rx bus. The API methods ask
 * NetworkHelper to send requests. MerchantCallEvent and MerchantCallNotifyEvent objects that
 * arrive on the bus are routed by call() to the attached view. The subscription lasts from
 * attachView to detachView, and events are dropped whenever no view is attached.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class MerchantCallPresenter extends BasePresenter<MerchantCallMVPCallback> implements Action1
{

    private NetworkHelper nNetworkHelper;
    private Subscription merchantCallSubscription;


    @Override
    public void attachView(MerchantCallMVPCallback mvpView) {
        super.attachView(mvpView);
        // Subscribes only when no live subscription exists, so attaching again does not add a
        // second listener.
        if (merchantCallSubscription == null || merchantCallSubscription.isUnsubscribed())
            merchantCallSubscription = RxBus.getInstance().toObserverable().subscribe(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(merchantCallSubscription);
    }

    /**
     * Ignores every other object on the bus. For each matching event, hides the progress bar
     * unless the event asks to keep it, then passes the payload, or the error when one is set, to
     * the view.
     */
    @Override
    public  void call(Object object)
    {   if(object instanceof MerchantCallEvent)
    {
        if(isViewAttached())
        {
            MerchantCallEvent event = (MerchantCallEvent) object;
            if (!event.showProgressBar)
                getMVPView().hideProgressBar();

            if(event.errorObject == null)
                getMVPView().setMerchantCallDetail(event.merchantCall);
            else getMVPView().setError(event.errorObject);
        }
    }else  if(object instanceof MerchantCallNotifyEvent)
    {
        if(isViewAttached())
        {
            MerchantCallNotifyEvent event = (MerchantCallNotifyEvent) object;
            if (!event.showProgressBar)
                getMVPView().hideProgressBar();

            if(event.errorObject == null)
                getMVPView().setMerchantCallNotifyEvent(event.description);
            else getMVPView().setError(event.errorObject);
        }
    }

    }

    public void merchantCallDetailApi(String merchantId, String catId, String dealId) {

        // Only shows progress here; call() hides it when a MerchantCallEvent arrives without
        // showProgressBar set.
        if (isViewAttached())
            getMVPView().showProgressBar();

        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.merchantCallDetailApi(merchantId, catId, dealId);
    }

    /**
     * No progress bar is shown for this request.
     */
    public void merchantCallEventApi(String merchantId, String catId, String dealId, String phoneNumber) {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.merchantCallEventApi(merchantId, catId, dealId, phoneNumber);
    }
}
