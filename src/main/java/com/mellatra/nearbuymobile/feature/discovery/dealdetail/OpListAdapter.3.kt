package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.AppUtil

// Binds the event header and the merchant summary rows of the list.
class OpListAdapter(
    val activity: Activity?,
    val merchantName: String
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The holder must be an EventHeaderItemViewHolder with its binding set, or the cast and !!
     * throw.
     */
    private fun setupEventHeaderItem( holder:BaseViewHolder,  opItem:OpItem){
        (holder as EventHeaderItemViewHolder).itemOpEventHeaderBinding!!.apply {
            if (AppUtil.isNotNullOrEmpty(opItem.title)) {
                title.visibility = View.VISIBLE
                title.text = opItem.title
            } else title.visibility = View.GONE

            if (opItem.cta1 != null && AppUtil.isNotNullOrEmpty(opItem.cta1!!.title)) {
                tvCta.visibility = View.VISIBLE
                tvCta.text = opItem.cta1!!.title
            val drawable = activity!!.resources.getDrawable(R.drawable.rounded_4dp_button)
            // Color.parseColor throws on text it cannot parse, such as a missing '#'.
            if (AppUtil.isNotNullOrEmpty(opItem.cta1!!.bgColor))
                // mutate() gives this view its own drawable state, so tinting it does not recolor
                // other views using the same resource. Without bgColor the plain drawable is used.
                drawable.mutate()
                    .setColorFilter(
                        Color.parseColor((opItem.cta1!!.bgColor)),
                        PorterDuff.Mode.SRC_ATOP
                    );
                tvCta.background = drawable
                if (AppUtil.isNotNullOrEmpty(opItem.cta1!!.textColor))
                    tvCta.setTextColor(Color.parseColor(opItem.cta1!!.textColor))
                else
                    tvCta.setTextColor(activity.resources.getColor(R.color.white))

                tvCta.setOnClickListener(View.OnClickListener {
                    //reset updated flag
                    (activity as OPActivity).updateScreenEventFlag(false)
                    //launch menu screen
                    val intent = Intent(activity, MenuShowActivity::class.java)
                    // cta1 travels as an intent extra, so its type must be Serializable or
                    // Parcelable.
                    intent.putExtra("menucta", opItem.cta1)
                    intent.putExtra("merchantName", merchantName)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
                })
            } else tvCta.visibility = View.GONE

        }
    }

    private fun setupMerchantItem(opItem: OpItem, holder1: BaseViewHolder) {
        (holder1 as MerchantSummaryViewHolder).itemOpMerchantSummaryBinding!!.apply {
            this.opItem = opItem
            AppUtil.getInstance().loadImageGlide(activity, opItem.image.url, ivImage, R.drawable.placeholder)
            if (opItem.rating != null) {
                llRating.visibility = View.VISIBLE
                ratingView.setRatingData(opItem.rating, false)
            } else llRating.visibility = View.GONE

            rlViewRoot.setOnClickListener {
                // Taps do nothing while offline or when there is no deep link.
                if(AppUtil.getInstance().isNetworkAvailable(activity)) {
                    if (AppUtil.isNotNullOrEmpty(opItem.deepLinkAction))
                        AppUtil.openDeepLink(activity, opItem.deepLinkAction)
                }
            }
        }
   }


}
