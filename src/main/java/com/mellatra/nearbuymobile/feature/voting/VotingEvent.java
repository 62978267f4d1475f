/*
 * Wraps one VotingModel in a BaseEvent subclass.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class VotingEvent extends BaseEvent {
    public VotingModel votingResponse;
}
