/*
 * Shows one call-to-action button as a section of a sectioned RecyclerView. The section always
 * reports a single item and wraps each item view in a CTAHolder. The holder colours the button
 * from the CTA's text, border and background values and sends clicks to onCTAClick with the
 * activity.
 */
package com.mellatra.nearbuymobile.modules.event_module

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class EventCTASection(
    val cta: CTA,
    val activity: Activity?
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.event_listing_bottom_cta_layout)
        .build()
) {

    /**
     * Only a CTAHolder is bound; any other holder, or null, falls through to Unit and leaves the
     * view as inflated.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) = (holder as? CTAHolder)?.bindData(cta, activity) ?: Unit

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = CTAHolder(view)

    override fun getContentItemsTotal()=1

    private class CTAHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(cta: CTA, activity: Activity?) = itemView?.let { view ->
            val gradientDrawable = (view.findViewById<View>(R.id.pastEventCTAbtn).background.mutate() as GradientDrawable)
            view.findViewById<NB_TextView>(R.id.pastEventCTA).safeAssign(cta.title, cta.textColor)
            // A null borderColor or bgColor keeps the layout's own stroke or fill; the stroke is 1
            // unit converted by toPx against the activity.
            cta.borderColor?.let { borderColor -> gradientDrawable.setStroke(1.toFloat().toPx(activity!!).toInt(), Color.parseColor(borderColor)) }
            cta.bgColor?.let { bgColor -> gradientDrawable.setColor(Color.parseColor(bgColor)) }
            view.findViewById<ConstraintLayout>(R.id.pastEventCTAbtn).setOnClickListener {
                onCTAClick(cta, activity)
            }
            // Returning Unit here makes both branches of the elvis give Unit, matching the
            // null-itemView fallback.
            Unit
        } ?: Unit
    }
}
