/*
 * Declares the callbacks an implementing screen exposes: starting and stopping a timer, cross-sell
 * checks, adapter refresh, selection and coach-mark updates, and delivery of an OPResponse or an
 * ErrorObject.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.view.NB_TextView;

public interface OpActivityFragment {

    void startTimer();

    void stopTimer();

    void checkCrossSell();

    void notifyAdapter(int position);

    void updateTravelSelectedPos(int position);

    void showCoachMark(NB_TextView tvBuyItems);

    void setOfferingResponse(OPResponse opResponse);

    void setOfferingError(ErrorObject errorObject);
}
