/*
 * Holds a notification-center reply: its tabs, a header text and the user messages from the
 * store-front model.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse

data class NotificationCenterResponse constructor (val tabs: ArrayList<Tab>, val header: String, val userMessages: StoreFrontResponse.UserMessages)
