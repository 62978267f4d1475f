/*
 * Binds the customer care card: the section's title and subtitle fill the question and timing
 * views, and a present CTA fills the button and gets a click listener. On click, ctaTypeEnum picks
 * the action: PRIMARY tracks an event from gaValues and then dials the phone number if there is
 * one, DEEPLINK opens the deep link, and any other value does nothing.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

class VoucherCustomerCareSectionHolder(mainView: View) : RecyclerView.ViewHolder(
    mainView
) {
    fun bind(
        voucherSection: VoucherSection?,
        activity: Context,
        gaValues: Triple<String, String, HashMap<Int, String>>
    ) {
        voucherSection?.run {
            title?.let { it.safeAssign(itemView.findViewById<NB_TextView>(R.id.question)) }
            subTitle?.let { it.safeAssign(itemView.findViewById<NB_TextView>(R.id.timingText)) }
            cta?.run {
                title?.let { it.safeAssign(itemView.findViewById<NB_TextView>(R.id.cta)) }
                // The listener is set whenever cta is non-null, even when its title is null. It
                // reads ctaTypeEnum, phoneNumber and deepLink at click time, not at bind time.
                itemView.findViewById<NB_TextView>(R.id.cta).setOnClickListener {
                    when (ctaTypeEnum) {
                        "PRIMARY" -> {
                            // gaValues.first, second and third fill the first, third and fifth
                            // arguments, and the second argument is a label built from the same
                            // title shown on the button.
                            AppTracker.getTracker(activity)
                                .trackEvent(
                                    gaValues.first,
                                    "click on ${title}",
                                    gaValues.second,
                                    null,
                                    gaValues.third,
                                    false
                                )
                            phoneNumber?.let {
                                openNumberInDialer(it, activity)
                            }
                        }

                        "DEEPLINK" -> {
                            AppUtil.openDeepLink(activity, deepLink)
                        }
                    }
                }
            }
        }

    }
}
