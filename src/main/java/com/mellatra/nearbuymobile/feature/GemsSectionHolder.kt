/*
 * Binds a rewards row from the model. It styles the title, tints a mutated copy of the row's
 * gradient background, and rebuilds a vertical list with one inflated credit view per item. Each
 * credit shows an icon and a title, and gets a button label and a row click only when it carries a
 * cta, which is handed to ctaClickListener with the activity.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

class GemsSectionHolder(mainView: View, val activity: Activity?) : RecyclerView.ViewHolder(mainView) {
    /**
     * Created on first use from the activity and reused for every credit view this holder
     * inflates.
     */
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    fun bindData(prepaidThankYouModel: PrepaidThankYouModel) {
        // Inside with, the unqualified findViewById and background calls refer to this row's
        // itemView.
        with(itemView) {
            findViewById<NB_TextView>(R.id.gemsCongratsTitle).applyTo(prepaidThankYouModel.titleObj)
            (background.mutate() as? GradientDrawable).applyGradient(prepaidThankYouModel.bgGradient)
            // When items is null the credits layout is left as is; otherwise it is cleared first,
            // so a rebind does not append duplicates.
            prepaidThankYouModel.items?.let { list ->
                findViewById<LinearLayout>(R.id.creditsInfoSectionLayout).removeAllViews()

                list.forEachIndexed { index, credit ->
                    val creditView = layoutInflater.inflate(R.layout.gems_credit_section_layout, null)
                    creditView?.let { view ->
                        if (index == list.lastIndex) {
                            // Only the last credit loses its bottom padding, which leaves no
                            // trailing gap under the list.
                            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
                        }
                        view.findViewById<ImageView>(R.id.creditIcon).loadImageFromObject(credit.icon)
                        view.findViewById<NB_TextView>(R.id.creditTitle).applyTo(credit.title)
                        // A credit without a cta keeps the layout's default button text and gets
                        // no click handler.
                        credit.cta?.let { cta ->
                            view.findViewById<NB_TextView>(R.id.creditsCTA).safeAssign(cta.title, cta.textColor)
                            // The whole credit view is clickable, not just the button text.
                            view.onClick {
                                ctaClickListener(cta, activity)
                            }
                        }
                    }
                    findViewById<LinearLayout>(R.id.creditsInfoSectionLayout).addView(creditView)
                }
            }
        }
    }
}
