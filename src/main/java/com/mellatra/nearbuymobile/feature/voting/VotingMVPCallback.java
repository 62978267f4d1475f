/*
 * Result and error methods for three loads: the whole voting event, one category and a cast vote.
 * VotingActivity implements all six.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface VotingMVPCallback extends MVPCallBack {

    void setVotingResult(VotingModel votingModel);

    void setVotingError(ErrorObject error);

    void setVotingCategoryResult(VotingCategory votingCategory);

    void setVotingCategoryError(ErrorObject error);

    void setCastVoteResult(CastVoteResponse castVoteResponse);

    void setCastVoteError(ErrorObject error);
}
