/*
 * One feedback choice, with its text, selection state and whether a comment is required.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.base.BaseModel;

public class FeedbackOptions extends BaseModel {

    public String text;
    public boolean isSelected;
    public boolean isUsrCommentReqd;
}
