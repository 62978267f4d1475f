/*
 * Payment-screen presenter that starts payment API calls and delivers their outcomes to the
 * attached PaymentCallBack view. Each call method shows the progress bar when a view is attached,
 * then hands its request to the NetworkHelper singleton. Outcomes come back as events on the
 * RxBus, which this class receives in call() while it is subscribed. The subscription lives from
 * attachView until detachView, and every handler checks isViewAttached before touching the view.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletWithdrawEvent;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest;

import rx.Subscription;
import rx.functions.Action1;

public class PaymentPresenter extends BasePresenter<PaymentCallBack> implements Action1 {

    /**
     * One bus subscription, kept across attach cycles and reused while it is still live.
     */
    private Subscription paymentSubsciption;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(PaymentCallBack mvpView) {
        super.attachView(mvpView);
        // Subscribing only when there is no live subscription keeps repeated attachView calls from
        // registering this presenter twice and getting each event twice.
        if (paymentSubsciption == null || paymentSubsciption.isUnsubscribed()) {
            paymentSubsciption = RxBus.getInstance().toObserverable().subscribe(this); //Rsjava callback for Rxbus
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Hands the subscription to RxBus to end it; once it reports unsubscribed, the next
        // attachView subscribes anew.
        RxBus.getInstance().unSubscribe(paymentSubsciption);
    }

    @Override
    public void call(Object o) {
        if (o instanceof RemoveCardRequestEvent && isViewAttached()) {
            RemoveCardRequestEvent removeCardRequestEvent = (RemoveCardRequestEvent) o;
            if (!removeCardRequestEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (removeCardRequestEvent.removeCardResponse != null) {
                getMVPView().setRemoveSavedCardResponse(removeCardRequestEvent.removeCardResponse);
            } else {
                getMVPView().setRemoveSavedCardError(removeCardRequestEvent.errorObject);
            }
        } else if (o instanceof PaymentCancelEvent && isViewAttached()) {
            PaymentCancelEvent paymentCancelEvent = (PaymentCancelEvent) o;
            if (!paymentCancelEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (paymentCancelEvent.response != null) {
                getMVPView().setCancelPaymentResponse(paymentCancelEvent.response);
            } else {
                getMVPView().setCancelPaymentError(paymentCancelEvent.errorObject);
            }
        } else if (o instanceof PaymentModeEvent && isViewAttached()) {
            PaymentModeEvent paymentModeEvent = (PaymentModeEvent) o;
            if (!paymentModeEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (paymentModeEvent.response != null) {
                getMVPView().setPaymentModeResponse(paymentModeEvent.response);
            } else {
                getMVPView().setPaymentModeError(paymentModeEvent.errorObject);
            }
        } else if (o instanceof PaymentRetryEvent && isViewAttached()) {
            PaymentRetryEvent paymentRetryEvent = (PaymentRetryEvent) o;
            if (!paymentRetryEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (paymentRetryEvent.initPaymentResponse != null) {
                getMVPView().setPaymentRetryResponse(paymentRetryEvent.initPaymentResponse);
            } else {
                getMVPView().setPaymentRetryError(paymentRetryEvent.errorObject);
            }
        } else if (o instanceof WalletBalanceEvent && isViewAttached()) {
            // Balance events never touch the progress bar, which matches fetchWalletBalance never
            // showing it.
            WalletBalanceEvent walletBalanceEvent = (WalletBalanceEvent) o;
            if (walletBalanceEvent.walletBalanceResponse != null) {
                getMVPView().setWalletBalanceResponse(walletBalanceEvent.walletBalanceResponse);
            } else {
                getMVPView().setWalletBalanceError(walletBalanceEvent.errorObject);
            }
        } else if (o instanceof WalletWithdrawEvent && isViewAttached()) {
            WalletWithdrawEvent walletWithdrawEvent = (WalletWithdrawEvent) o;
            if (!walletWithdrawEvent.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (walletWithdrawEvent.pgResponse != null) {
                getMVPView().onWithDrawSuccess(walletWithdrawEvent.pgResponse);
            } else {
                getMVPView().onWithDrawError(walletWithdrawEvent.errorObject);
            }
        }
    }

    /*API call actions*/

    public void callRemoveSaveCard(RemoveCardRequest removeCardRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        // The helper is fetched again on each call; the outcome is handled in call() once the
        // matching event reaches the bus.
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callRemoveSavedCard(removeCardRequest);
    }

    public void callPaymentModeApi(PaymentModeRequest paymentModeRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentModeApi(paymentModeRequest);
    }

    public void callPaymentRetryApi(PaymentRetryRequest paymentRetryRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentRetryApi(paymentRetryRequest);
    }

    /**
     * Cancellation reuses the PaymentModeRequest type; its outcome is handled by the
     * PaymentCancelEvent branch of call().
     */
    public void callPaymentCancel(PaymentModeRequest paymentCancelRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentCancelApi(paymentCancelRequest);
    }

    /**
     * Runs without showing the progress bar, unlike the other call methods.
     */
    public void fetchWalletBalance(WalletBalanceRequest walletBalanceRequest) {
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.fetchWalletBalance(walletBalanceRequest);
    }

    public void callWalletWithdrawBalance(WithdrawWalletRequest withdrawWalletRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callWalletWithdrawBalance(withdrawWalletRequest);
    }
}
