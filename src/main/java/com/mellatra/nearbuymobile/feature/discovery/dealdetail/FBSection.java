/*
 * Model that wraps one FBConnectSection under the field fbSection.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.base.BaseModel;

public class FBSection extends BaseModel{
public FBConnectSection fbSection;
}
