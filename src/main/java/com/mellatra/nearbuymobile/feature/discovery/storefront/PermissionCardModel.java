/*
 * Holds a permission card's title, message, icon name and CTA title; no logic.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

public class PermissionCardModel {
    public String title;
    public String message;
    public String iconName;
    public String ctaTitle;
}
