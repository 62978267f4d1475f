/*
 * Resend OTP result that carries only a message string.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class ResendOTPResponse {
    public String message;
}
