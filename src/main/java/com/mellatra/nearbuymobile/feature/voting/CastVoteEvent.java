/*
 * Wraps one CastVoteResponse in a BaseEvent subclass.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class CastVoteEvent extends BaseEvent {
    public CastVoteResponse castVoteResponse;
}
