/*
 * Binds a partner-credits header row: its title, its subtitle and an optional call-to-action. The
 * CTA's label and click handler are set only when the section has one, and a click logs a tracking
 * event before passing the CTA to ctaClickListener. Each bind also asks the hosting activity to
 * set up a coach mark for this row.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.GiftCardsSectionModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class PartnerCreditsHeaderHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(sectionModel: GiftCardsSectionModel?, activity: Activity, position:Int){
        itemView?.apply {
            sectionModel?.let { data ->
                findViewById<NB_TextView>(R.id.partnerCreditHeaderTitle)?.applyTo(data.title)
                findViewById<NB_TextView>(R.id.partnerCreditHeaderSubtitle)?.applyTo(data.subTitle)

                data.cta?.let { cta ->
                    findViewById<NB_TextView>(R.id.partnerCreditHowItWorks)?.safeAssign(cta.title)
                    findViewById<NB_TextView>(R.id.partnerCreditHowItWorks)?.onClick {
                        AppTracker.getTracker(activity).trackEvent("how it works", "click", null, null, null, false)
                        ctaClickListener(cta, activity)
                    }
                }
            }
            // This sits outside the sectionModel check, so it runs even for a null model. Posting
            // delays it until work already queued on the view has run. The cast throws unless the
            // activity is a PartnerCreditsActivity.
            itemView?.post {
                (activity as PartnerCreditsActivity).initCoachMark(itemView, position)
            }
        }

    }

}
