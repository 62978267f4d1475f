/*
 * Holds a landing-page counter's title, count text, display options and refresh interval.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

public class Counter {

    public String title;
    public int refreshInterval;
    public boolean showUpto;
    public String type;
    public String superScriptText;
    public String count;
}
