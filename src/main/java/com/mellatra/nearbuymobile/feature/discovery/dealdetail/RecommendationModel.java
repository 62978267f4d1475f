package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

/**
 * Holds the display sections and, in a separate list, their analytics sections.
 */
public class RecommendationModel extends BaseModel {
    public ArrayList<RecommendationItem> sections;
    public ArrayList<RecommendationGAItem> gaSections;
}
