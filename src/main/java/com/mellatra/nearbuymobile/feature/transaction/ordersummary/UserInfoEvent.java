/*
 * Bus event that carries a UserInfoResponse as its payload.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import com.mellatra.nearbuymobile.feature.BaseEvent;

public class UserInfoEvent extends BaseEvent {
    public UserInfoResponse response;
}
