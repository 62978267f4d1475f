/*
 * Acts on a call to action from the ticket confirmation screens. onCTAClick picks the action by
 * its ctaTypeEnum string: dial, map, chat, share or customer care. Unknown, empty or null types
 * fall back to openDeeplink. openDeeplink records a navigation label with AppTracker and opens the
 * deep link; on the confirmation and thank-you screens it first returns to SFActivity and finishes
 * the current screen.
 */
@file:JvmName("MovieTicketAdapterKt")

package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.mellatra.nearbuymobile.feature.PrepaidThankYouActivity
import com.mellatra.nearbuymobile.feature.user.voucher.openNumberInDialer
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils

import java.util.Locale

/**
 * A null cta goes to openDeeplink, which does nothing because it reads the deep link through a
 * safe call.
 */
internal fun onCTAClick(cta : CTA?, activity: Activity?){
    if(cta == null){
        openDeeplink(cta,activity)
    } else
        cta.ctaTypeEnum?.let {
            when {
                it.isNotEmpty() ->
                    when(it) {
                        "CALL" -> {
                            cta.phoneNumbers?.run {
                                // One number opens the dialer at once, several show a picker
                                // dialog, and an empty list does nothing.
                                if (size == 1)
                                    openNumberInDialer(get(0)!!, activity!!)
                                else if (isNotEmpty()) {
                                    MessageHandler.showCallOptionDialog(
                                        activity,
                                        "Tap a number",
                                        this
                                    ) { _, _, position, _ ->
                                        val number = get(position)!!
                                        openNumberInDialer(number, activity!!)
                                    }
                                }
                            }
                        }
                        "MAP" ->
                            cta.deepLink?.let {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(it)
                                activity?.startActivity(intent)
                            }
                        "CHAT" ->
                            cta.prompt?.let { KotlinUtils.show(it, activity) } ?: cta.deepLink?.let { deepLink ->
                                AppTracker.getTracker(activity).setNavigation(
                                    cta.gaNavigation?.lowercase(
                                        Locale.getDefault()
                                    )
                                )
                                AppUtil.openDeepLink(
                                    activity,
                                    deepLink
                                )
                            }
                        "SHARE" -> {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setType("text/plain")
                            // The chooser opens only when socialShare is present; the text and the
                            // subject are each added only when non-null.
                            cta.socialShare?.run {
                                shareText?.let {
                                    shareIntent.putExtra(
                                        Intent.EXTRA_TEXT,
                                        it
                                    )
                                }
                                shareSubjectOnPurchase?.let {
                                    shareIntent.putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        it
                                    )
                                }
                                activity?.startActivity(
                                    Intent.createChooser(
                                        shareIntent,
                                        "Share"
                                    )
                                )
                            }
                        }
                        "CALL_CUSTOMER_CARE" -> {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:${cta.phoneNumber}")
                            activity?.startActivity(intent)
                        }
                        else -> openDeeplink(cta, activity)
                    }
                else -> openDeeplink(cta, activity)
            }
            // Makes the let block return non-null, so the final elvis runs only when ctaTypeEnum
            // is null and not after a handled type.
            Unit
        }?: openDeeplink(cta,activity)
}

internal fun openDeeplink(cta : CTA?, activity: Activity?) {
    cta?.deepLink?.let {
        // The navigation label is gaNavigation lowercased, or the title lowercased when
        // gaNavigation is null.
        AppTracker.getTracker(activity).setNavigation(cta.gaNavigation?.lowercase(Locale.getDefault())?: cta.title?.lowercase(Locale.getDefault()))
        // On these two screens it starts SFActivity with CLEAR_TOP and finishes the current screen
        // before it opens the deep link, so the link opens above SFActivity.
        if(activity!! is MovieTicketConfirmationActivity || activity is PrepaidThankYouActivity){
            val intent = Intent(activity, SFActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
        AppUtil.openDeepLink(activity, it)
    }
}
