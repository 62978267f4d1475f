package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

/**
 * Content of the credit validity screen: a title, a note and the record rows.
 */
public class CreditValidityModel extends BaseModel {
    public String screenTitle;
    public String noteText;
    public ArrayList<RecordModel> records;
}
