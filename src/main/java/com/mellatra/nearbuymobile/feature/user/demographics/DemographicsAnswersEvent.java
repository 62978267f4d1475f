/*
 * Event type carrying a DemographicsAnswerResponse and extending the shared BaseEvent.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class DemographicsAnswersEvent extends BaseEvent {
    public DemographicsAnswerResponse demographicsAnswerResponse;
}
