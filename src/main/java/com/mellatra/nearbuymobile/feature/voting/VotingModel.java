/*
 * Plain data holder for the voting screen, with no behaviour of its own: a selection header, a
 * voting category list that starts as null, dialog and share data, header text and a banner image
 * URL.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.transaction.SocialShare;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;

import java.util.ArrayList;

public class VotingModel extends BaseModel {
    public String votingCategoriesSelectionHeader;
    public ArrayList<VotingCategory> votingCategories = null;
    public InAppData dialogData;
    public SocialShare socialShare;
    public String headerText;
    public String bannerImageUrl;

}
