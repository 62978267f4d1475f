/*
 * View contract the presenter calls with merchant call details and with a notify event's
 * description.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.MVPCallBack;

public interface MerchantCallMVPCallback extends MVPCallBack {
    void setMerchantCallDetail(MerchantCall merchantCall);

    void setMerchantCallNotifyEvent(Description description);
}
