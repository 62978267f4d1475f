/*
 * View contract for the travel guest detail screen: TravelGuestDetailPresenter calls one result or
 * one error method for the guest detail fetch and for the form submission, picking the error
 * method whenever the event carries an ErrorObject.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface TravelGuestDetailCallBack extends MVPCallBack {
    void setTravelGuestDetailResult(TravelGuestDetailResponse travelGuestDetailResponse);

    void setTravelGuestDetailError(ErrorObject errorObject);

    void setTravelFormSubmitResult(TravelFormSubmitResponse travelFormSubmitResponse);

    void setTravelFormSubmitError(ErrorObject errorObject);
}
