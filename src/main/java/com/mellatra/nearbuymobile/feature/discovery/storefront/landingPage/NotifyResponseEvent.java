/*
 * Bus event carrying a notify-me response to the presenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class NotifyResponseEvent extends BaseEvent {
    public NotifyApiResponse notifyApiResponse;
}
