/*
 * Notify-me reply with image, title, message, button text and deep link.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage;

public class NotifyApiResponse {

    public String imageUrl;
    public String title;
    public String message;
    public String ctaText;
    public String deepLink;
}
