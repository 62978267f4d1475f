/*
 * Landing page payload: title, pagination flag, storefront content, header, footer and analytics
 * screen names.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import com.mellatra.nearbuymobile.modules.sf_module.sf.SFMainModel;

import java.util.HashMap;

public class LandingPageResponse {
    public String pageTitle;
    public boolean isCallForPagination;
    public LandingPageResponse.LandingFooter landingFooter;
    public SFMainModel storefront;
    public LandingHeader header;
    public String gaScreenName;
    public String gaScreenLabel;

    /**
     * Footer call to action with its text, background color, action, deep link and string payload.
     */
    public static class LandingFooter {
        public String title;
        public String subTitle;
        public String bgColor;
        public String action;
        public String deepLink;
        public HashMap<String, String>actionPayload;
    }
}
