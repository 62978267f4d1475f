/*
 * Holds the texts for one how-credits-work row; null text fields hide their view, and a null
 * amountColorCode falls back to the default colour.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import com.mellatra.nearbuymobile.base.BaseModel;

public class HowCreditWorksModel extends BaseModel {
    public String title;
    public String subTitle;
    public String amountText;
    public String amountColorCode;
    public String expiryInfo;
    public String creditText1;
    public String creditText2;
    public String creditText3;
    public String creditText4;
}
