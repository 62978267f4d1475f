package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.view.View
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil

/**
 * Click on the storefront's notification icon (set in SFActivity.initNotification): opens the
 * user messages deep link for a result under 1019, which SFActivity.onActivityResult reads to
 * redraw the icon.
 */
class NotificationIconClickListener(
    private val userMessages: StoreFrontResponse.UserMessages,
    private val activity: SFActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (AppUtil.isNotNullOrEmpty(userMessages.deeplink)) {
            val tracker = AppTracker.getTracker(activity)
            tracker.setNavigation("alerts icon")
            tracker.trackEvent("alerts", "icon click", activity.notificationIconGaLabel, null, null, false)
            AppUtil.openDeepLinkWithRequestCode(activity, userMessages.deeplink, AppConstant.RequestCodes.REQUEST_CODE_SF_NOTIFICATION_CENTER, true)
        }
    }
}
