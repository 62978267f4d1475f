/*
 * Pairs a feature type string with a visibility flag that may be null.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import com.mellatra.nearbuymobile.base.BaseModel;

public class FeatureDetails extends BaseModel {
    public String featureType;
    public Boolean isVisible;
}
