/*
 * Describes one score option with hint text, reasons and a response text; it is Serializable
 * because Rating stores it in a serialized map.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.util.TextModel;

import java.io.Serializable;
import java.util.ArrayList;

public class Score extends BaseModel implements Serializable {

    public String hintText;
    public int isCustomReason;
    public ArrayList<Reasons> reasons;
    public boolean isSelected;
    public String scoreResponse;
    public String ctaText;
    public TextModel reasonTitle;
}
