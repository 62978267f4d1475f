/*
 * Body for the resend OTP call: a phone number and a delivery mode.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class OTPResendRequest{
    public String phoneNumber;
    public String deliveryMode;
}
