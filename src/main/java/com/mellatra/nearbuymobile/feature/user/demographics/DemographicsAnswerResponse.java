/*
 * Answer result giving a new question order and replacement question data.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import java.util.ArrayList;

public class DemographicsAnswerResponse {
    public ArrayList<Demographics> newDemographicsList;
    public ArrayList<String> reorderedQuesIds;
}
