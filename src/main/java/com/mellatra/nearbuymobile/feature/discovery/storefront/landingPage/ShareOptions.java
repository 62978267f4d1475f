/*
 * One share choice: its type and the text to share.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

public class ShareOptions {

    public String type;
    public String text;
}
