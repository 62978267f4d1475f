/*
 * Plain holder for a customer's profile: identity and contact strings, referral code,
 * demographics, a promo model, connected accounts with their header text, and credit details.
 */
package com.mellatra.nearbuymobile.model;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.feature.user.demographics.Demographics;

import java.util.ArrayList;

public class User{

    public String customerId;
    public String name;
    public String gender;
    public String primaryEmailAddress;
    public String primaryPhoneNumber;
    public String referralCode;
    public ArrayList<Demographics> demographicsList;
    public OmnipresentPromoModel omnipresentPromoModel;
    public ArrayList<Description> connectedAccounts;
    /**
     * Credits are kept as text rather than a number, so any arithmetic needs parsing first.
     */
    public String credits;
    public String creditsState;
    public String creditDealDeepLink;
    public String connectedAccountsHeaderText;
}
