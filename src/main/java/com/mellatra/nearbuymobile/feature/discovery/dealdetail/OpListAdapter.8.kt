package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.addTags
import com.mellatra.nearbuymobile.util.KotlinUtils.loadImageFromObject
import com.mellatra.nearbuymobile.util.KotlinUtils.safeAssign
import com.mellatra.nearbuymobile.util.KotlinUtils.safeAssignObject

class OpListAdapter(private val activity: Activity,
                    private val opResponse: OPResponse?,
                    private val offeringType: String,
                    private val opActivityFragmentListener: OpActivityFragment?): RecyclerView.Adapter<BaseViewHolder>() {

    // Fills in one postpaid pay card row: tags, texts, status, CTAs, description list and footer.
    private fun setUpPostpaidPayCardItem(opItem: OpItem, holder: BaseViewHolder?, pos: Int) {
        // The holder must be a PostpaidPayItemViewHolder; any other type, or null, makes this cast
        // throw.
        val itemTransactionViewHolder = holder as PostpaidPayItemViewHolder

        // Every later step reads itemDetails, so no view is bound when it is missing.
        if (opItem.itemDetails == null) {
            return
        }

        itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {

            // The container is emptied and hidden first so a recycled row does not keep an earlier
            // item's tags. Both tag lists then draw into it, conversion tags first.
            llConversionTags.removeAllViews()
            llConversionTags.visibility = View.GONE

            KotlinUtils.drawConversionTags(activity, opItem.itemDetails.conversionTag, llConversionTags)
            KotlinUtils.drawConversionTags(activity, opItem.itemDetails.callOutTag, llConversionTags)
        }

        var colorCode: Int? = null
        // mutate() keeps this color filter from reaching other views that load the same drawable.
        val grey = activity.resources.getDrawable(R.drawable.shape_circle_dark_grey).mutate()
        // The match is exact and case-sensitive. Only "EXPIRED" sets colorCode; otherwise it stays
        // null when passed to the text setters.
        if (opItem.status == "EXPIRED") {
            colorCode = activity.resources.getColor(R.color.disable)
            grey.setColorFilter(activity.resources.getColor(R.color.grey_occupied), PorterDuff.Mode.SRC)
        } else {
            grey.setColorFilter(activity.resources.getColor(R.color.dark_grey), PorterDuff.Mode.SRC)
        }
        itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {
            ivDot.background = grey

            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            // "#RRGGBB" or "#AARRGGBB", such as "#FF0000", is accepted.
            if (AppUtil.isNotNullOrEmpty(opItem.bgColor)) {
                llRoot.setBackgroundColor(Color.parseColor(opItem.bgColor))
            } else {
                llRoot.setBackgroundColor(activity.resources.getColor(R.color.light_cloud_grey))
            }
            // The arrow is hidden on every bind and shown again only for a "Highlight" item that
            // has a line color.
            ivArrow.visibility = View.INVISIBLE
        }

        if (opItem.line != null && AppUtil.isNotNullOrEmpty(opItem.line!!.color)) {
            if (opItem.status == "Highlight") {
                itemTransactionViewHolder.itemOpPostpaidPayBinding!!.ivArrow.visibility = View.VISIBLE
                setDrawableBackground(itemTransactionViewHolder.itemOpPostpaidPayBinding!!.ivArrow, Color.parseColor(opItem.line!!.color))
            }
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.viewHighlighter.setBackgroundColor(Color.parseColor(opItem.line!!.color))
        } else {
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.viewHighlighter.setBackgroundColor(activity.resources.getColor(R.color.line_color))
        }
        itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {

            tvTitle.safeAssignObject(opItem.itemDetails.title, colorCode)
            tvSubtitle.safeAssignObject(opItem.itemDetails.subTitle, colorCode)
            tvStatus.safeAssignObject(opItem.itemDetails.statusText, colorCode)

            // The dot separating title and subtitle appears only when both are non-null.
            if (opItem.itemDetails.title != null && opItem.itemDetails.subTitle != null) {
                ivDot.visibility = View.VISIBLE
            } else {
                ivDot.visibility = View.GONE
            }
            ivStatus.loadImageFromObject(opItem.itemDetails.statusIcon, 0)
            fblSavingTags.addTags(opItem.itemDetails.savingTags)

        }

        KotlinUtils.addCta(itemTransactionViewHolder.itemOpPostpaidPayBinding?.llCta!!, opItem.itemDetails.cta, object : View.OnClickListener {
            override fun onClick(view: View) {
                // A click does something only when the host is an OPActivity and the CTA has a
                // non-empty deep link. Navigation is tracked before the footer update. The pos
                // used is the one captured at bind time.
                if (activity != null && activity is OPActivity) {
                    if (opItem.itemDetails != null && opItem.itemDetails.cta != null && AppUtil.isNotNullOrEmpty(opItem.itemDetails.cta!!.deepLink)) {
                        if (AppUtil.isNotNullOrEmpty(opItem.itemDetails.cta!!.gaNavigation)) {
                            AppTracker.getTracker(activity).setNavigation(opItem.itemDetails.cta!!.gaNavigation)
                        }
                        (activity as OPActivity).updateFooterData(pos, opItem, 0, offeringType, false, opItem.itemDetails.cta!!.deepLink, opResponse, opActivityFragmentListener)
                    }
                }
            }
        })
        KotlinUtils.addCta(itemTransactionViewHolder.itemOpPostpaidPayBinding?.llSecondaryCta!!, opItem.itemDetails.secondaryCta, object : View.OnClickListener {
            override fun onClick(view: View) {
                if (activity != null && activity is OPActivity) {
                    if (opItem.itemDetails != null && opItem.itemDetails.secondaryCta != null && AppUtil.isNotNullOrEmpty(opItem.itemDetails.secondaryCta!!.deepLink)) {
                        if (AppUtil.isNotNullOrEmpty(opItem.itemDetails.secondaryCta!!.gaNavigation)) {
                            AppTracker.getTracker(activity).setNavigation(opItem.itemDetails.secondaryCta!!.gaNavigation)
                        }
                        (activity as OPActivity).updateFooterData(pos, opItem, 0, offeringType, false, opItem.itemDetails.secondaryCta!!.deepLink, opResponse, opActivityFragmentListener)
                    }
                }
            }
        })

        // A new DescriptionPostpaidClaimAdapter is built on every bind. The list is shown only
        // when it has at least one entry.
        if(opItem.itemDetails!!.descriptionList!=null && opItem.itemDetails!!.descriptionList!!.size>0){
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.visibility = View.VISIBLE
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.layoutManager = LinearLayoutManager(activity)
            itemTransactionViewHolder.itemAdapter = DescriptionPostpaidClaimAdapter(activity, opItem.itemDetails!!.descriptionList!!)
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.adapter = itemTransactionViewHolder.itemAdapter

        } else {
            itemTransactionViewHolder.itemOpPostpaidPayBinding?.rvDescription!!.visibility = View.GONE
        }
        if (opItem.footer != null) {
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {
                viewFooter.visibility = View.VISIBLE

                // The spacer is 10dp under a visible footer and 15dp once the footer is hidden.
                footerSpace.layoutParams.height = AppUtil.dpToPx(10f, activity.resources)


                rlFooter.visibility = View.VISIBLE

                ivFooterStatus.loadImageFromObject(opItem.footer!!.icon, 0)

                tvFooterStatus.safeAssign(opItem.footer!!.heading)
                tvFooterTitle.safeAssign(opItem.footer!!.title)
                tvFooterSubtitle.safeAssign(opItem.footer!!.subTitle)

                // The footer CTA gets no click listener here.
                KotlinUtils.addCta(llFooterCta, opItem.footer!!.cta, null)

            }
        } else {// hide footer
            itemTransactionViewHolder.itemOpPostpaidPayBinding!!.apply {

                viewFooter.visibility = View.GONE

                //apply space after hiding the footer UI
                footerSpace.layoutParams.height = AppUtil.dpToPx(15f, activity.resources)


                rlFooter.visibility = View.GONE

            }
        }
    }
}
