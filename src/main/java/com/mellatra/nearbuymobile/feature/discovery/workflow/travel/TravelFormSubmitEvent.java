/*
 * Event that carries the response of a travel form submission.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class TravelFormSubmitEvent extends BaseEvent {
    public TravelFormSubmitResponse response;
}
