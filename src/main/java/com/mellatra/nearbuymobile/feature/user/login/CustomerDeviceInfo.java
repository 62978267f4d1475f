/*
 * Holds device and app details sent when a user is created; every field, screen size included, is
 * a string.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class CustomerDeviceInfo {
    public String os;
    public String deviceToken;
    public String osId;
    public String deviceId;
    public String advId;
    public String networkStatus;
    public String deviceDensity;
    public String deviceWidth;
    public String deviceHeight;
    public String appVersion;
}
