/*
 * Model extending BaseModel that holds a heading and description for a deal's cancellation policy.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.base.BaseModel;

public class DealCancellationPolicy extends BaseModel {
    public String heading;
    public String description;
}
