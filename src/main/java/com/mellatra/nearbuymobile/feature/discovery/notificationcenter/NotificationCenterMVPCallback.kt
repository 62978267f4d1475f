/*
 * Lets the presenter hand a fetched notification-center response, possibly null, to the view.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import com.mellatra.nearbuymobile.feature.MVPCallBack

interface NotificationCenterMVPCallback : MVPCallBack {

    fun setUpUI(response : NotificationCenterResponse?)
}
