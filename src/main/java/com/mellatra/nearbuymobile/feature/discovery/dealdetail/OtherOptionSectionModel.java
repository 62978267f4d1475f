/*
 * A plain holder for a section with header and footer texts, an icon URL, an expanded flag, a
 * deeplink and a list of item entries.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

import java.util.ArrayList;

public class OtherOptionSectionModel {
	public String headerTitle;
	public String headerSubTitle;
	public String footerTitle;
	public String iconUrl;
	public boolean isExpanded;
	public ArrayList<OtherOptionSectionItemModel> otherOptionSectionItemModels;
	public String deeplink;
	/**
	 * Package-private, unlike the other fields, so only code in this package can read or set it.
	 */
	ItemModel.GAPayload gaPayload;

}
