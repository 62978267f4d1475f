/*
 * A bus event that carries in-app notification data.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.feature.BaseEvent;
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;

public class InAppNotificationEvent extends BaseEvent{

    public InAppNotificationData inAppNotificationData;
}
