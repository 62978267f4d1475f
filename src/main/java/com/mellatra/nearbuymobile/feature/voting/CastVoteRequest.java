/*
 * Filled by VotingActivity.callCastVoteAPI; lat and lng stay null without location.
 */
package com.mellatra.nearbuymobile.feature.voting;

public class CastVoteRequest {
    public String userId;
    public String appVersion;
    public String lat;
    public String lng;
    public Long optionId;
    public Long categoryId;
}
