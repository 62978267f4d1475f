/*
 * Serializable payload of a merchant's phone numbers, a promo model and info text, passed between
 * screens.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantCall implements Serializable {
   public ArrayList<String> phoneNumbers;
   public OmnipresentPromoModel omnipresentPromoModel;
    public String infoText;
}
