/*
 * Declares the two results a guest detail view accepts, the loaded user-info response or an error,
 * on top of MVPCallBack's methods.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfoResponse;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface GuestDetailCallBack extends MVPCallBack {
    public void setGuestDetailResult(UserInfoResponse data);

    public void setGuestDetailError(ErrorObject errorObject);
}
