/*
 * Header data for a landing page: media URLs, deep link, share options, countdown timer, counters
 * and background gradient.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

import java.util.ArrayList;

public class LandingHeader {

    public String format;
    public String videoURL;
    public String imageUrl;
    public String deeplink;
    public String imageId;
    public ArrayList<ShareOptions> shareOptions;
    public Timer timer;
    public ArrayList<Counter> counters;
    public Gradient gradient;
}
