/*
 * Requests a wallet-linking OTP through NetworkHelper and delivers the outcome to the attached
 * WalletLinkCallBack when a GenerateOTPEvent appears on the RxBus stream. attachView subscribes
 * once and detachView unsubscribes, so outcomes are handled only between those two calls.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class WalletLinkPresenter extends BasePresenter<WalletLinkCallBack> implements Action1 {

    private Subscription walletLinkSubsciption;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(WalletLinkCallBack mvpView) {
        super.attachView(mvpView);
        // Re-subscribes only when no live subscription exists, so repeated attaches do not
        // duplicate delivery.
        if (walletLinkSubsciption == null || walletLinkSubsciption.isUnsubscribed()) {
            walletLinkSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(walletLinkSubsciption);
    }

    @Override
    public void call(Object o) {

        if (o instanceof GenerateOTPEvent && isViewAttached()) {
            GenerateOTPEvent generateOTPEvent = (GenerateOTPEvent) o;
            if (!generateOTPEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            // A null errorObject means success, so onGenerateOTPError always gets a non-null
            // error.
            if (generateOTPEvent.errorObject == null) {
                getMVPView().onGenerateOTPSuccess(generateOTPEvent.generateWalletOTPResponse);
            }
            else {
                getMVPView().onGenerateOTPError(generateOTPEvent.errorObject);
            }

        }
    }

    /**
     * Shows progress only when a view is attached; NetworkHelper is looked up again on each call.
     */
    protected void generateOTPAPI(GenerateOTPRequest nGenerateOTPRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }

        nNetworkHelper = NetworkHelper.getInstance();

        nNetworkHelper.generateOTPApi(nGenerateOTPRequest);

    }

}
