/*
 * Call-to-action data: a title, a deeplink and optional in-app notification data.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;

public class Cta {
	public String title;
	public String deeplink;
	public InAppNotificationData inAppNotification;
}
