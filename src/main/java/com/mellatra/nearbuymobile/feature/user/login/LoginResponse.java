/*
 * Login result holding only the OTP retry interval, whose units are not stated.
 */
package com.mellatra.nearbuymobile.feature.user.login;

public class LoginResponse {
    public long otpRetryInterval;

}
