/*
 * Bus event carrying a landing page response to the presenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class LandingPageEvent extends BaseEvent {
    public LandingPageResponse landingPageResponse;
}
