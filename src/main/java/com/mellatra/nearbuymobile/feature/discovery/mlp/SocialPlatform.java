/*
 * Plain data holder for a social platform link: type, title, icon, URL.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

public class SocialPlatform {

    public String type;
    public String title;
    public String iconUrl;
    public String iconName;
    public String webUrl;

}
