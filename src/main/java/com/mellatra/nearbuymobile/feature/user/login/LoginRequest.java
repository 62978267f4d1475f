/*
 * Body shared by the login and OTP verification calls; lat and lng are strings here.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class LoginRequest{
    public String phoneNumber;
    public String deviceToken;
    public String osId;
    public String otp;
    public String advId;
    public String lat;
    public String lng;
    public String smsHashKey;

}
