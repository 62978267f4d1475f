/*
 * Wraps the list of feedback options offered for the user to choose from.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class FeedbackResponse extends BaseModel {

    public ArrayList<FeedbackOptions> options;
}
