package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.BaseFragment
import com.mellatra.nearbuymobile.util.AppUtil
import java.util.ArrayList

class OpListAdapter(
    val activity: Activity?,
    private val opItems: ArrayList<OpItem>?,
    val opResponse: OPResponse,
    val offeringType: String,
    val merchantName: String,
    val opActivityFragmentListener: OpActivityFragment?
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row 0 starts as the selected travel option.
     */
    private var travelSelectedPosition = 0

    private fun initCtaView(opItem: OpItem, dealItemViewHolder: DealItemViewHolder, isEnabled: Boolean) {
        // The disabled state is kept on the item as well as on the view.
        opItem.isCtaDisabled = !isEnabled
        // mutate() gives this view its own copy of the background, so the tint below doesn't
        // spread to other views sharing the same drawable resource.
        val drawable = dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvCta.background.mutate()
        val color: Int
        if (isEnabled) {
            if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.bgColor)) {
                val opCta = opItem.cta
                // Color.parseColor throws IllegalArgumentException if bgColor isn't a recognised
                // colour string.
                color = Color.parseColor(opCta.bgColor)
            } else {
                color = activity!!.resources.getColor(R.color.theme)
            }
        } else {
            color = activity!!.resources.getColor(R.color.disable)
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC)
        dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvCta.setBackgroundDrawable(drawable)
    }


    private fun initIncrementView(opItem: OpItem, dealItemViewHolder: DealItemViewHolder, isEnabled: Boolean) {
        opItem.isIncrementDisabled = !isEnabled
        // The increment button takes the same cta colour as the CTA button, not a colour of its
        // own.
        val drawable = dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvViewIncrement.background.mutate()
        val color: Int
        if (isEnabled) {
            if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.bgColor)) {
                val opCta = opItem.cta
                color = Color.parseColor(opCta.bgColor)
            } else {
                color = activity!!.resources.getColor(R.color.theme)
            }
        } else {
            color = activity!!.resources.getColor(R.color.disable)
        }

        drawable.setColorFilter(color, PorterDuff.Mode.SRC)
        dealItemViewHolder.itemUdOpDealBookTryBinding!!.tvViewIncrement.setBackgroundDrawable(drawable)
    }

    // Travel Related
    private fun setupTravelItem(opItem: OpItem, baseViewHolder: BaseViewHolder, position: Int) {
        // The caller must pass a TravelViewHolder; any other holder throws ClassCastException.
        val travelViewHolder = baseViewHolder as TravelViewHolder
        travelViewHolder.itemOpTravelBinding!!.opItem = opItem
        val tags = opItem.tags
        addInnerTag(opItem, tags, travelViewHolder.itemOpTravelBinding!!.llTags, false)

        if (opItem.isSoldOut) {
            travelViewHolder.itemOpTravelBinding!!.ivSelection.setImageDrawable(activity!!.resources.getDrawable(R.drawable.radio_button_grey_unselected))

        } else {
            if (position == travelSelectedPosition) {
                // Binding the selected row forces its buyCount to 1. A sold-out row is handled
                // above and never gets this.
                opItems!!.get(position).buyCount = 1
                travelViewHolder.itemOpTravelBinding!!.ivSelection.setImageDrawable(activity!!.resources.getDrawable(R.drawable.radio_button_selected))
            } else {
                travelViewHolder.itemOpTravelBinding!!.ivSelection.setImageDrawable(activity!!.resources.getDrawable(R.drawable.radio_button_green_unselected))
            }
        }

        if (opItem.price != null && AppUtil.isNotNullOrEmpty(opItem.price.formattedAmount)) {
            // activity needs no !! here because the earlier activity!! in both branches above
            // smart-casts it to non-null.
            travelViewHolder.itemOpTravelBinding!!.tvPrice.text = String.format("%s%s", activity.resources.getString(R.string.rs), opItem.price.formattedAmount)

        }
        if (opItem.value != null && AppUtil.isNotNullOrEmpty(opItem.value.formattedAmount)) {
            travelViewHolder.itemOpTravelBinding!!.tvValue.text = String.format("%s%s", activity.resources.getString(R.string.rs), opItem.value.formattedAmount)
        }
        travelViewHolder.itemOpTravelBinding!!.tvInclusions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (activity as OPActivity).trackInclusionHitEvent(getCdHitMapWithoutCategory(opItem))
                val i = Intent(activity, MerchantDescriptionActivity::class.java)
                i.putExtra("know_more_description", opItem.details)
                i.putExtra("merchantName", merchantName)
                if (opActivityFragmentListener != null && opActivityFragmentListener is BaseFragment) {
                    (opActivityFragmentListener as BaseFragment).startActivityForResult(i, 1017)
                }
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
            }
        })

        travelViewHolder.itemOpTravelBinding!!.llViewRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!opItem.isSoldOut) {
                    if (activity != null) {
                        if( activity is OPActivity)
                            (activity as OPActivity).updateFooterData(position, opItem, 1, offeringType, true, "", opResponse, opActivityFragmentListener)                    }
                }
            }

        })

    }
}
