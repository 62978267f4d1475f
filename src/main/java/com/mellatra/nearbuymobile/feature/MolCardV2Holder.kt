/*
 * Binds a PrepaidThankYouModel into a RecyclerView row: title, icon, background color, an optional
 * CTA card, a row-wide deep link and a bottom separator. Views are looked up by id on each bind,
 * and each listener is either set or cleared so a recycled row keeps no click handler from its
 * previous item.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class MolCardV2Holder(mainView: View, val activity: Activity?): RecyclerView.ViewHolder(mainView) {

    fun bindData(prepaidThankYouModel: PrepaidThankYouModel) {
        itemView.findViewById<NB_TextView>(R.id.molv2title).applyTo(prepaidThankYouModel.titleModel)
        itemView.findViewById<ImageView>(R.id.molv2image).loadImageFromObject(prepaidThankYouModel.icon)
        // A non-null code goes through Color.parseColor, which throws on a malformed string such
        // as "red1"; null falls back to white.
        if(prepaidThankYouModel.bgColorCode != null) {
        itemView.setBackgroundColor(Color.parseColor(prepaidThankYouModel.bgColorCode))
        } else {
            itemView.setBackgroundColor(itemView.resources.getColor(R.color.white))
        }

        if(prepaidThankYouModel.ctaV2 != null) {
            itemView.findViewById<CardView>(R.id.molV2CTACard).show()
           val molV2CTA = prepaidThankYouModel.ctaV2
            molV2CTA.title?.let {
                itemView.findViewById<TextView>(R.id.molV2CTATitle).text = it
            }
            molV2CTA.bgColor?.let {
                val shape = itemView.findViewById<TextView>(R.id.molV2CTATitle).background
                // mutate() keeps the color change from spreading to other views sharing this
                // background; the cast fails unless the background is a GradientDrawable.
                val mDrawable = (shape.mutate() as GradientDrawable)
                mDrawable.setColor(Color.parseColor(it))
                // Stroke width is 1dp converted to pixels, drawn in the same color as the fill.
                mDrawable.setStroke(AppUtil.dpToPx(1F, activity?.resources),Color.parseColor(it))
            }
            // The listener only exists when the CTA has a deep link, yet the click passes the
            // whole CTA to onCTAClick.
            molV2CTA.deepLink?.let {
                itemView.findViewById<CardView>(R.id.molV2CTACard).setOnClickListener {
                    onCTAClick(molV2CTA, activity)
                }
            } ?: itemView.findViewById<CardView>(R.id.molV2CTACard).setOnClickListener(null)
        }
        if(prepaidThankYouModel.ctaV2 == null) {
            itemView.findViewById<CardView>(R.id.molV2CTACard).hide()
        }
        prepaidThankYouModel.deepLink?.let { deepLink ->
            itemView.setOnClickListener { AppUtil.openDeepLink(activity, deepLink) }
        } ?: itemView.setOnClickListener(null)

        // A null flag leaves the separator as the reused row last had it.
        if(prepaidThankYouModel.separatorVisible != null) {
            if (prepaidThankYouModel.separatorVisible)
                itemView.findViewById<View>(R.id.molV2BottomSeparator).show()
            else
                itemView.findViewById<View>(R.id.molV2BottomSeparator).hide()
        }
    }
}
