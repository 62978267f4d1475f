/*
 * Bus event carrying a TA review result, or the inherited errorObject on failure.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class TAEvent extends BaseEvent {
    public TAReviewResponse result;
}
