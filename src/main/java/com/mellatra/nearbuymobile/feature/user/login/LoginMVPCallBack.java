/*
 * View contract that LoginPresenter drives, with one result setter per request. OTP verify, OTP
 * resend and sign-out each have their own error setter, while login errors go through the
 * inherited setError; refreshSideMenu follows stored side-menu data.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.feature.MVPCallBack;
import com.mellatra.nearbuymobile.model.ErrorObject;

public interface LoginMVPCallBack extends MVPCallBack {
    void setLoginResult(LoginResponse loginResponse);
    void setVerifyOTPResult(VerifyOTPResponse verifyOTPResponse);
    void setVerifyOTPError(ErrorObject errorObject);
    void setResendOTPResult(ResendOTPResponse resendOTPResponse);
    void setResendOTPError(ErrorObject errorObject);
    void setSignoutApiResult(SuccessModel successModel);
    void setSignoutApiError(ErrorObject errorObject);
    void refreshSideMenu();
}
