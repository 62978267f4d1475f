/*
 * Bus event carrying the OTP verification result to LoginPresenter.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class VerifyOTPEvent extends BaseEvent {
    public VerifyOTPResponse verifyOTPResponse;
}
