/*
 * Model holding a heading with a list of description lines for redemption steps.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class OfferRedemptionSteps extends BaseModel {

    public String heading;
    public ArrayList<String> description;
}
