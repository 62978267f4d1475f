/*
 * Category of options; VotingAdapter disables unvoted buttons once voteCountPerPerson reaches
 * votesAllowedPerPerson, and VotingActivity raises the count after each vote.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class VotingCategory extends BaseModel {
    public Long id;
    public String title;
    public ArrayList<Voting> options;
    public boolean selected;
    public int voteCountPerPerson;
    public boolean hasVoted;
    public int votesAllowedPerPerson;
}
