/*
 * Wraps one VotingCategory in a BaseEvent subclass.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class VotingCategoryEvent extends BaseEvent {
    public VotingCategory votingCategoryResponse;
}
