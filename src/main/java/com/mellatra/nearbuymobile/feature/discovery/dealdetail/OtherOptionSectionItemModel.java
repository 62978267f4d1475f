/*
 * A plain holder with public fields and no behavior: description, deeplink, three info strings and
 * a GAPayload.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

public class OtherOptionSectionItemModel {
    public String description;
    public String deeplink;
    public String info1;
    public String info2;
    public ItemModel.GAPayload gaPayload;
    public String info3;
}
