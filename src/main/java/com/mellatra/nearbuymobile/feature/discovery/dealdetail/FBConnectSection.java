/*
 * Model for a section with a heading, a type, an icon URL and its FBConnect content.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.base.BaseModel;

public class FBConnectSection extends BaseModel {

	public String heading;
	public String type;
	public FBConnect fbConnect;
	public String iconUrl;
}
