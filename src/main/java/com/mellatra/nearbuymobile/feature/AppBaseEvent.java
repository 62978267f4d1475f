/*
 * Event that adds in-app data to the common event fields.
 */
package com.mellatra.nearbuymobile.feature;

import com.mellatra.nearbuymobile.model.apiResponse.InAppData;

public class AppBaseEvent extends BaseEvent {
    public InAppData inAppData;
}
