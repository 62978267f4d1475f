/*
 * Lists the results the storefront presenter hands to its view: store front, search layout, in-app
 * notification, location name, device token, network-check and live-card updates, together with
 * their error counterparts. It extends MVPCallBack, so the view must also supply the base calls
 * the presenter uses, such as hideProgressBar and setError.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.smack.BookingUpdateResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.SearchLayoutResponse;
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;

public interface StoreFrontCallBack extends MVPCallBack
{
    public void setStoreFrontApiError(ErrorObject errorObject);

    public void setDeviceTokenResult(Object object);

    public void setInAppNotificationResult(InAppNotificationData inAppNotificationData);

    public void setInAppNotificationError(ErrorObject errorObject);

    public void setSearchLayoutResult(SearchLayoutResponse searchLayoutresponse);

    public void setLocationNameError(ErrorObject error);

    public void setLocationName(LocationNameResponse locationNameResponse);

    public void setStoreFrontResult(StoreFrontResponse storeFrontResponse);

    /**
     * The presenter forwards the ping event's errorObject as it is, so this may receive null.
     */
    public void setNetworkResponse(ErrorObject object);

    void updateLiveCard(BookingUpdateResponse object);
}
