/*
 * Receives, for each of three requests, either a result or an ErrorObject: the calendar dates list
 * with a flag, merchant options as MerchantDetail, and an offering response as OPResponse.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetail;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

import java.util.ArrayList;

public interface CalendarMVPCallBack extends MVPCallBack {
    void setCalendarError(ErrorObject errorObject);

    void setCalendarResult(ArrayList<CalendarDate> calendarList, boolean isMaxAddvance);

    void setCalendarOptionsResult(MerchantDetail merchantDetail);

    void setOptionApiError(ErrorObject errorObject);

    void setOfferingApiResponse(OPResponse opResponse);

    void setOfferingApiResponseError(ErrorObject errorObject);
}
