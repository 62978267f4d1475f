/*
 * Sends bank-list, payment-mode and payment-retry requests through the NetworkHelper singleton,
 * and passes their results to the attached NetBankingCallBack when they come back as events on
 * RxBus. The presenter subscribes to the bus in attachView and releases the subscription in
 * detachView. Events that arrive while no view is attached are dropped. Each result either hides
 * the progress bar or leaves it showing, then delivers the response or the error object.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class NetBankingPresenter extends BasePresenter<NetBankingCallBack> implements Action1 {

    /**
     * Created in attachView and released in detachView; the null or isUnsubscribed check in
     * attachView keeps a repeated attach from subscribing twice.
     */
    private Subscription paymentSubsciption;
    private NetworkHelper nNetworkHelper;

    @Override
    public void attachView(NetBankingCallBack view) {
        super.attachView(view);
        if (paymentSubsciption == null || paymentSubsciption.isUnsubscribed()) {
            // subscribe(this) makes call(Object) receive every object posted on the bus, which is
            // why call filters by event type.
            paymentSubsciption = RxBus.getInstance().toObserverable().subscribe(this);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(paymentSubsciption);
    }

    public void callBankingListApi(NetBankingRequest netBankingRequest, boolean showProgressBar) {
        // A null request does nothing, not even show the progress bar; passing showProgressBar
        // false lets a caller reload the list without the spinner.
        if (netBankingRequest != null) {
            if (isViewAttached() && showProgressBar) {
                getMVPView().showProgressBar();
            }
            nNetworkHelper = NetworkHelper.getInstance();
            nNetworkHelper.callBankingListApi(netBankingRequest);
        }
    }

    public void callPaymentRetryApi(PaymentRetryRequest mRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentRetryApi(mRequest);
    }

    public void callPaymentModeApi(PaymentModeRequest mRequest) {
        if (isViewAttached()) {
            getMVPView().showProgressBar();
        }
        nNetworkHelper = NetworkHelper.getInstance();
        nNetworkHelper.callPaymentModeApi(mRequest);
    }

    @Override
    public void call(Object object) {
        if (object instanceof NetBankingEvent && isViewAttached()) {
            NetBankingEvent event = (NetBankingEvent) object;
            // The bar is hidden only when the event's showProgressBar is false, so an event with
            // true leaves it visible; a null response counts as failure and errorObject goes to
            // the view.
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.netBankingResponse != null) {
                getMVPView().setBankListResponse(event.netBankingResponse);
            } else {
                getMVPView().setBankListError(event.errorObject);
            }
        } else if (object instanceof PaymentModeEvent && isViewAttached()) {
            PaymentModeEvent event = (PaymentModeEvent) object;
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.response != null) {
                getMVPView().setPaymentModeResponse(event.response);
            } else {
                getMVPView().setPaymentModeError(event.errorObject);
            }
        } else if (object instanceof PaymentRetryEvent && isViewAttached()) {
            PaymentRetryEvent event = (PaymentRetryEvent) object;
            if (!event.showProgressBar) {
                getMVPView().hideProgressBar();
            }
            if (event.initPaymentResponse != null) {
                getMVPView().setPaymentRetryResponse(event.initPaymentResponse);
            } else {
                getMVPView().setPaymentRetryError(event.errorObject);
            }
        }

    }
}
