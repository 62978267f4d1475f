/*
 * Bus event carrying the sign-out result as a SuccessModel.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class SignoutEvent extends BaseEvent {
    public SuccessModel successModel;

}
