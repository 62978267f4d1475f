/*
 * One option in a category: card content, a vote CTA, an optional experience CTA and a voted flag.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.base.BaseModel;

public class Voting extends BaseModel {
    public Long id;
    public String title;
    public String imageUrl;
    public String subTitle;
    public CTA   votingCTA;
    public CTA   experienceCTA;
    public String dealId;
    public boolean hasVoted;

}
