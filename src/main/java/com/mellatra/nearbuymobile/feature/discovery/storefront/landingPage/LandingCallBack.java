/*
 * View contract for the landing screen, with one success and one error callback each for the page,
 * counter and notify-me results that the presenter forwards.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface LandingCallBack extends MVPCallBack {

    void setLandingResult(LandingPageResponse landingPageResponse);
    void setLandingApiError(ErrorObject errorObject);

    void setCounterResult(Counter counter);
    void setCounterError(ErrorObject errorObject);

    void setNotifyMeResult(NotifyApiResponse notifyApiResponse);

    void setNotifyError(ErrorObject errorObject);

}
