/*
 * Bus event carrying a counter result to the presenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class LandingPageCounterEvent extends BaseEvent {
    public Counter counter;
}
