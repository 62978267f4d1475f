/*
 * Bus event carrying the guest detail response, or an error, to the presenter.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class TravelGuestDetailEvent extends BaseEvent {
    public TravelGuestDetailResponse response ;
}
