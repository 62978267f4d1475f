/*
 * Plain holder for referral screen content: titles, bullets, share text, code, credit strings and
 * terms. isActiveReferralExists is a boxed Boolean, so it may be null and must be checked before
 * unboxing.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import java.util.ArrayList;
import java.util.List;

public class ReferralResponse {
    public List<String> referralHomePgbullets;
    public ArrayList<String> tcs;
    public String referralTitle, referralDescription, referralHomePageFooter, tcText;
    public String shareText;
    public String referralCode;
    public ArrayList<String> termsAndConditions;
    public String referralCredits;
    public String referralCreditsWithCap;
    public String newUserReferralCredits;
    public String subjectText;
    public Boolean isActiveReferralExists;
    public String termsAndConditionsHeader;
    public String howItWorks;
    public String howItWorksHeader;
    public String referrerText;
}
