/*
 * Bus event carrying a login result; LoginPresenter checks the inherited errorObject first.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class LoginEvent extends BaseEvent {
    public LoginResponse loginResponse;
}
