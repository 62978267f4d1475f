/*
 * Package-private model for a discount's amount, percent, maximum cap, minimum order value, type
 * and scheme.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.base.BaseModel;

class Discount extends BaseModel {
    public double amount;
    public double percent;
    public int maxCap;
    public int minOrderValue;
    public String type;
    public String scheme;

}
