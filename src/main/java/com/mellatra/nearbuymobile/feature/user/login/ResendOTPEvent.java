/*
 * Bus event with the resend OTP result; the presenter checks errorObject first.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class ResendOTPEvent extends BaseEvent {
    public ResendOTPResponse resendOTPResponse;
}
