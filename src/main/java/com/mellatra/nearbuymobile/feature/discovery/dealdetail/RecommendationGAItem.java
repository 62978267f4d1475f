/*
 * Plain data holder: three string fields and a count, with no behaviour added.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.base.BaseModel;

public class RecommendationGAItem extends BaseModel {
    public String screen;
    public String type;
    public String status;
    public long countOfSupply;
}
