/*
 * Fills one credits section row from its model: title, subtitle, amount and expiry text each go to
 * their own text view, and a call to action, when present, supplies the CTA view's title and click
 * behaviour. A null model leaves the row unbound.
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

class MellaTraCreditsSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(sectionModel: GiftCardsSectionModel?, activity: Activity) {
        itemView.apply {
            if (this != null && sectionModel != null) {
                findViewById<NB_TextView>(R.id.nbCreditSectionTitle)?.applyTo(sectionModel.title)
                findViewById<NB_TextView>(R.id.nbCreditSectionSubtitle)?.applyTo(sectionModel.subTitle)
                findViewById<NB_TextView>(R.id.nbCreditSectionCreditsAmount)?.applyTo(sectionModel.amount)
                findViewById<NB_TextView>(R.id.creditExpireInfo)?.applyTo(sectionModel.creditsExpireInfo)

                // With no cta, this bind does not touch the CTA view at all.
                sectionModel.cta?.let { cta ->
                    findViewById<NB_TextView>(R.id.nbCreditSectionCTA)?.safeAssign(cta.title)
                    findViewById<NB_TextView>(R.id.nbCreditSectionCTA)?.onClick {
                        // The "view" navigation is recorded first, then ctaClickListener receives
                        // the cta and the activity to act on the click.
                        AppTracker.getTracker(activity).setNavigation("view")
                        ctaClickListener(cta, activity)
                    }
                }
            }
        }
    }
}
