/*
 * Pairs a notification center response with an error object, and either one may be null.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterResponse
import com.mellatra.nearbuymobile.model.ErrorObject

data class NotificationResponseEvent(val response: NotificationCenterResponse?, val error: ErrorObject?)
