/*
 * Opens a themed alert dialog about the order's cashback when clicked. Every value is read from
 * activity.orderSummaryParams.cashbackDetail, and the primary and secondary buttons each open
 * their own deep link in the activity.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.view.View
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.util.AppUtil

internal class OrderSummaryCashbackClickListener(private val activity: OrderSummaryActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        // orderSummaryParams must be non-null when the view is clicked and again on each button
        // tap, because every access uses !! and throws otherwise.
        MessageHandler.getThemeAlertDialog(
                activity, activity.orderSummaryParams!!.cashbackDetail.isDismissible, 0,
                activity.orderSummaryParams!!.cashbackDetail.iconUrl,
                activity.orderSummaryParams!!.cashbackDetail.title,
                activity.orderSummaryParams!!.cashbackDetail.subTitle,
                activity.orderSummaryParams!!.cashbackDetail.primaryCTA,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A tap does nothing if the primary button or its deep link is null.
                        if (activity.orderSummaryParams!!.cashbackDetail.primaryCTA != null &&
                                activity.orderSummaryParams!!.cashbackDetail.primaryCTA.deepLink != null) {
                            AppUtil.openDeepLink(activity, activity.orderSummaryParams!!.cashbackDetail.primaryCTA.deepLink)
                        }
                    }
                },
                activity.orderSummaryParams!!.cashbackDetail.secondaryCTA,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The secondary button follows the same rule, checking the button and its
                        // deep link before opening it.
                        if (activity.orderSummaryParams!!.cashbackDetail.secondaryCTA != null &&
                                activity.orderSummaryParams!!.cashbackDetail.secondaryCTA.deepLink != null) {
                            AppUtil.openDeepLink(activity, activity.orderSummaryParams!!.cashbackDetail.secondaryCTA.deepLink)
                        }
                    }
                }
        )
    }
}
