/*
 * Generic response with error, success and general messages plus a booking status.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.base.BaseModel;

public class SuccessModel extends BaseModel {
    public String errorMsg;
    public String successMsg;
    public String message;
    public String bookingStatus;

}
