package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.feature.BaseEvent;

/**
 * An event type that extends BaseEvent to carry one AdditionalSectionResult.
 */
public class AdditionSectionEvent extends BaseEvent {
    public AdditionalSectionResult additionalSectionResult;
}
