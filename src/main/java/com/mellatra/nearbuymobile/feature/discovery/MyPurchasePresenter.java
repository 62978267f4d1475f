/*
 * Presenter for the purchases screen. It listens on the shared RxBus while a view is attached.
 * startUI either sends the view to the offline state or shows progress and asks NetworkHelper for
 * purchase groups. The answer comes back later as a PurchaseGroupEvent through call().
 */
package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements Action1 so the presenter itself can be the RxBus subscriber.
 */
public class MyPurchasePresenter extends BasePresenter<MyPurchaseMVPCallback> implements Action1 {

    private NetworkHelper networkHelper;
    private GA_TrackingObjects trackingObjects;
    private Subscription myPurchaseSubscription;

    MyPurchasePresenter(GA_TrackingObjects trackingObjects) {
        this.trackingObjects = trackingObjects;
    }

    @Override
    public void attachView(MyPurchaseMVPCallback view) {
        super.attachView(view);
        // Subscribes only when there is no live subscription, so attaching again does not deliver
        // each event twice.
        if (myPurchaseSubscription == null || myPurchaseSubscription.isUnsubscribed()) {

            myPurchaseSubscription = RxBus.getInstance().toObserverable()
                    .subscribe(this);

        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops the bus subscription so events are not handled once there is no view.
        RxBus.getInstance().unSubscribe(myPurchaseSubscription);
    }

    public void startUI() {

        if (isViewAttached()) {
            // With no network, no request is made and the view shows its offline state.
            if (!AppUtil.getInstance().isNetworkAvailable(getMVPView().getContext())) {
                startNBVoucherActivity();
            } else {
                getMVPView().showProgressBar();
                callPurchaseGroupAPI();
            }
        }
    }

    private void startNBVoucherActivity() {
        getMVPView().handleOffileStart();
    }

    private void callPurchaseGroupAPI() {
        networkHelper = NetworkHelper.getInstance();
        // The request goes out only when a customer ID is stored.
        if (AppUtil.isNotNullOrEmpty(PreferenceKeeper.getCustomerID()))
            networkHelper.callPurchaseGroupAPI(PreferenceKeeper.getCustomerID());
    }


    @Override
    public void call(Object object) {
        // The bus carries many event types, and only purchase group results matter here.
        if (!(object instanceof PurchaseGroupEvent)) return;

        if (isViewAttached()) {
            // The progress bar is hidden for any purchase group result, whether it succeeded or
            // failed.
            getMVPView().hideProgressBar();
            PurchaseGroupEvent purchaseGroups = (PurchaseGroupEvent) object;
            if (purchaseGroups.purchaseModel != null) {
                // Caches the result under a key made from the customer ID followed by
                // "purchasegroups".
                PreferenceKeeper.setPurchaseGroupList(PreferenceKeeper.getCustomerID() + "purchasegroups", purchaseGroups.purchaseModel);
                MyPurchaseModel myPurchaseModel = purchaseGroups.purchaseModel;
                // A deeplink takes precedence: it is opened and the screen exits. If there is no
                // deeplink, a non-empty list is shown. With no deeplink and an empty or null list,
                // nothing further happens.
                if (AppUtil.isNotNullOrEmpty(myPurchaseModel.deeplink)) {
                    AppUtil.openDeepLinkWithoutAnimation(getMVPView().getContext(), myPurchaseModel.deeplink, null);
                    getMVPView().exit();
                } else if (myPurchaseModel.purchaseGroups != null && (myPurchaseModel.purchaseGroups.size() > 0)) {
                    getMVPView().trackScreen();
                    MyPurchaseAdapter purchaseListAdapter = new MyPurchaseAdapter(myPurchaseModel.purchaseGroups, trackingObjects, getMVPView().getContext());
                    getMVPView().showListAndSetAdapter(purchaseListAdapter);
                }
            } else if (purchaseGroups.errorObject != null && AppUtil.isNotNullOrEmpty(purchaseGroups.errorObject.getErrorMessage())) {
                getMVPView().showErrorMessage(purchaseGroups.errorObject.getErrorMessage());
                getMVPView().exit();
            }

        }
    }
}
