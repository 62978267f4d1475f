/*
 * Delivers voucher detail results to an attached view. callVoucherDetailApi shows the spinner and
 * starts the request through NetworkHelper. This presenter gets the outcome only from the RxBus
 * subscription made in attachView, which picks out VoucherEvent items and passes either the
 * response or the error to the view.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class VoucherPresenter extends BasePresenter<VoucherMVPCallback> {

    private NetworkHelper networkHelper;

    private Subscription voucherSubscription;

    @Override
    public void attachView(VoucherMVPCallback view) {
        super.attachView(view);
        // A subscription is made only when there is no live one, so calling attachView again does
        // not add a second listener.
        if (voucherSubscription == null || voucherSubscription.isUnsubscribed()) {
            voucherSubscription = RxBus.getInstance().toObserverable()
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object event) {
                            // Events of other types, and any event that arrives while no view is
                            // attached, are ignored.
                            if (event instanceof VoucherEvent && isViewAttached()) {
                                VoucherEvent voucherEvent = ((VoucherEvent) event);
                                // The spinner is hidden only when the event says not to show it;
                                // otherwise it stays up.
                                if (!voucherEvent.showProgressBar) {
                                    getMVPView().hideProgressBar();
                                }
                                if (voucherEvent.errorObject == null) {
                                    // A null errorObject marks success, so a present errorObject
                                    // sends setError instead of the response.
                                    getMVPView().setVoucherDetailResult(voucherEvent.voucherResponse);
                                } else {
                                    getMVPView().setError(voucherEvent.errorObject);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        RxBus.getInstance().unSubscribe(voucherSubscription);
    }

    public void callVoucherDetailApi(String customerId, String accessToken, HashMap<String, String> params) {
        // Needs an attached view, since the view is called before the request starts.
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callVoucherDetailAPI(customerId, accessToken, params);
    }

}
