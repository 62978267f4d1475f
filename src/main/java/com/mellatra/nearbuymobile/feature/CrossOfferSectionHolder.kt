/*
 * Binds a prepaid thank-you cross-sell section into a recycled RecyclerView row: background
 * colour, title and subtitle, an optional CTA button, inflated tag views and an optional
 * separator. Because rows are reused, bindData clears leftovers from an earlier bind before
 * filling them in.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.HashMap

class CrossOfferSectionHolder(mainView:View,val activity: Activity,val gaCdMap: HashMap<Int, String>?) :
    RecyclerView.ViewHolder(mainView) {
    fun bindData(prepaidThankYouModel: PrepaidThankYouModel) {

        with(itemView){
            // Cleared first so tags from a previous bind are not appended again.
            itemView.findViewById<LinearLayout>(R.id.prepaidTHCrossOfferLayout).removeAllViews()
            val backgroundColor = prepaidThankYouModel.bgColorCode
            if(backgroundColor!=null) {
                // The row and the dummy background view get the same parsed colour, given in forms
                // such as #RRGGBB.
                itemView.setBackgroundColor(Color.parseColor(backgroundColor))
                itemView.findViewById<View>(R.id.dummyBackgroundView).setBackgroundColor(Color.parseColor(backgroundColor))
            }
            else {
                itemView.setBackgroundColor(activity.resources.getColor(R.color.white))
                itemView.findViewById<View>(R.id.dummyBackgroundView).setBackgroundColor(activity.resources.getColor(R.color.white))
            }
            itemView.findViewById<NB_TextView>(R.id.prepaidTHCrossTitle).safeAssign(prepaidThankYouModel.title)
            itemView.findViewById<NB_TextView>(R.id.prepaidTHCrossSubtitle).safeAssign(prepaidThankYouModel.subtitle)

            prepaidThankYouModel.cta?.let {  cta->
                itemView.findViewById<NB_TextView>(R.id.tv_offeringType).visibility = View.VISIBLE
                // The CTA's shimmer is swapped for the disabled listing effect and its animation
                // cleared, so the button is shown static.
                itemView.findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shim_offeringType).setShimmer(AppUtil.getDisableListingShimmerEffect(itemView.context))
                itemView.findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shim_offeringType).clearAnimation()
                itemView.findViewById<NB_TextView>(R.id.tv_offeringType).safeAssign(cta.title,cta.textColor)
                // mutate() gives this view its own drawable, so recolouring does not affect other
                // views sharing the background; the cast expects a GradientDrawable.
                val background = itemView.findViewById<NB_TextView>(R.id.tv_offeringType).background.mutate() as GradientDrawable
                if (cta.bgColor!=null){
                    background.setColor(Color.parseColor(cta.bgColor))
                }else{
                    background.setColor(resources.getColor(R.color.nbpay))
                }
                itemView.findViewById<NB_TextView>(R.id.tv_offeringType).setOnClickListener(View.OnClickListener {
                  // Labels the CTA with its navigation source, then logs the click with gaCdMap
                  // before onCTAClick runs.
                  cta.gaNavigation = "cross sell banner"
                    AppTracker.getTracker(activity).trackEvent("cross sell","click",null,null,gaCdMap,false)
                    onCTAClick(cta,activity)
                })

            } ?: run {
                // With no CTA the listener is removed and the button hidden, so a reused row keeps
                // no earlier click action.
                itemView.findViewById<NB_TextView>(R.id.tv_offeringType).setOnClickListener(null)
                itemView.findViewById<NB_TextView>(R.id.tv_offeringType).visibility = View.GONE
            }
            // Add Tags
            prepaidThankYouModel.tags?.let {tags ->
                for (tag in tags){
                  // One view is inflated per tag and added in list order; with a null parent the
                  // layout's root params are not applied.
                  val tagView =  LayoutInflater.from(itemView.context).inflate(R.layout.prepaid_thankyou_cross_offer_item,null)
                    tagView?.let {
                        it.findViewById<NB_TextView>(R.id.itemText).safeAssign(tag.title,tag.textColor)
                    }
                    itemView.findViewById<LinearLayout>(R.id.prepaidTHCrossOfferLayout).addView(tagView)
                }
            }

            //handle bottom separator
            prepaidThankYouModel.separatorVisible?.let {
                // A null separatorVisible leaves the separator as a previous bind set it.
                itemView.findViewById<View>(R.id.prepaidCrossSellBottomSeparator).visibility = if(it) View.VISIBLE else View.GONE

            }
        }
    }


}
