/*
 * RxBus event that carries a store front response to the presenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class StoreFrontEvent extends BaseEvent
{
    public StoreFrontResponse storeFrontResponse;
}
