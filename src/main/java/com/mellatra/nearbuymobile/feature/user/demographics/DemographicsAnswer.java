/*
 * Holds one posted answer: its question, values, status, and the pending question ids after it.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import java.util.ArrayList;

public class DemographicsAnswer {
    public String status;
    public String questionId;
    public ArrayList<String> values;
    public ArrayList<String> stackedQuesIds;
}
