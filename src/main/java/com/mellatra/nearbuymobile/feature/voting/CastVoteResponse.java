/*
 * Reply to a vote: new button text and an optional message.
 */
package com.mellatra.nearbuymobile.feature.voting;

public class CastVoteResponse {
    public String updatedCTAText;
    public String successMsg;

}
