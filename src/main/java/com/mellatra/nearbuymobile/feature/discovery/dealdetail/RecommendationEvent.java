/*
 * Event whose only added data is a RecommendationModel.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class RecommendationEvent extends BaseEvent {
    public RecommendationModel recommendationModel;
}
