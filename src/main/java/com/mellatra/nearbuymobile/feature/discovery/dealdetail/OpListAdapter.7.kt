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

class OpListAdapter(
    private val activity: Activity?,
    private val opItems: ArrayList<OpItem>?,
    private val opResponse: OPResponse,
    private val offeringType: String,
    private val opActivityFragmentListener: OpActivityFragment
) : RecyclerView.Adapter<BaseViewHolder>() {

    // Binds a postpaid claim card: icon, title, timing, subtitle, description list and call to action.
    private fun setUpPostpaidClaimCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {
        // The caller must pass a PostpaidClaimItemViewHolder; any other holder type throws
        // ClassCastException here.
        var holder = holder as PostpaidClaimItemViewHolder
        if (opItem.icon != null && AppUtil.isNotNullOrEmpty(opItem.icon.iconUrl)) {
            holder.itemOpPostpaidClaimBinding!!.ivIcon.setVisibility(View.VISIBLE)
            AppUtil.getInstance().loadImageGlide(
                activity, opItem.icon.iconUrl, holder.itemOpPostpaidClaimBinding!!.ivIcon, 0
            )
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the card's layout stays
            // aligned when there is no icon.
            holder.itemOpPostpaidClaimBinding!!.ivIcon.setVisibility(View.INVISIBLE)
        }

        if (opItem.attributedTitle != null && AppUtil.isNotNullOrEmpty(opItem.attributedTitle.text)) {
            holder.itemOpPostpaidClaimBinding!!.tvTitle.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.tvTitle.setText(opItem.attributedTitle.text)
            if (AppUtil.isNotNullOrEmpty(opItem.attributedTitle.textColor)) {
                // textColor must be a string Color.parseColor accepts, such as "#RRGGBB"; anything
                // else makes it throw IllegalArgumentException.
                holder.itemOpPostpaidClaimBinding!!.tvTitle
                    .setTextColor(Color.parseColor(opItem.attributedTitle.textColor))
            } else {
                holder.itemOpPostpaidClaimBinding!!.tvTitle
                    .setTextColor(activity!!.resources.getColor(R.color.mol_deal_type_green))
            }
        } else {
            holder.itemOpPostpaidClaimBinding!!.tvTitle.setVisibility(View.GONE)
        }

        if (AppUtil.isNotNullOrEmpty(opItem.timingText)) {
            holder.itemOpPostpaidClaimBinding!!.tvTiming.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.tvTiming.setText(opItem.timingText)
        } else {
            holder.itemOpPostpaidClaimBinding!!.tvTiming.setVisibility(View.GONE)
        }


        if (AppUtil.isNotNullOrEmpty(opItem.subtitle)) {
            holder.itemOpPostpaidClaimBinding!!.tvSubTitle.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.tvSubTitle.setText(opItem.subtitle)
        } else {
            holder.itemOpPostpaidClaimBinding!!.tvSubTitle.setVisibility(View.GONE)
        }


        if (opItem.descriptionList != null && opItem.descriptionList!!.size > 0) {
            holder.itemOpPostpaidClaimBinding!!.rvDescription.setVisibility(View.VISIBLE)
            holder.itemOpPostpaidClaimBinding!!.rvDescription.layoutManager = LinearLayoutManager(activity)
            // A new description adapter is built on every bind, so a recycled holder never shows
            // the previous item's list.
            holder.itemAdapter = DescriptionPostpaidClaimAdapter(activity!!, opItem.descriptionList)
            holder.itemOpPostpaidClaimBinding!!.rvDescription.adapter = holder.itemAdapter
        } else {
            holder.itemOpPostpaidClaimBinding!!.rvDescription.setVisibility(View.GONE)
        }


        if (opItem.cta != null) {
            // Only the exact value "DISABLED" gives the off state; any other value, including null
            // or empty, shows the clickable CTA.
            if (AppUtil.isNotNullOrEmpty(opItem.cta.ctaTypeEnum)
                && opItem.cta.ctaTypeEnum == "DISABLED"
            ) {
                //OFF state

                holder.itemOpPostpaidClaimBinding!!.llCTA.setVisibility(View.GONE)
                holder.itemOpPostpaidClaimBinding!!.llInfo.setVisibility(View.VISIBLE)

                // A recycled holder may still carry the click listener from an enabled card it
                // showed before, so the listener is cleared in the off state.
                holder.itemOpPostpaidClaimBinding!!.llCTA.setOnClickListener(null)

                if (AppUtil.isNotNullOrEmpty(opItem.cta.title)) {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setVisibility(View.VISIBLE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setText(opItem.cta.title)
                } else {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setVisibility(View.GONE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoTitle.setText(opItem.cta.title)
                }

                if (AppUtil.isNotNullOrEmpty(opItem.cta.subTitle)) {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setVisibility(View.VISIBLE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setText(opItem.cta.subTitle)
                } else {
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setVisibility(View.GONE)
                    holder.itemOpPostpaidClaimBinding!!.tvInfoSubtitle.setText(opItem.cta.subTitle)
                }

            } else {
                //ON state
                holder.itemOpPostpaidClaimBinding!!.llCTA.setVisibility(View.VISIBLE)
                holder.itemOpPostpaidClaimBinding!!.llInfo.setVisibility(View.GONE)

                if (AppUtil.isNotNullOrEmpty(opItem.cta.title)) {
                    holder.itemOpPostpaidClaimBinding!!.tvCta.setText(opItem.cta.title)
                }

                if (AppUtil.isNotNullOrEmpty(opItem.cta.bgColor)) {
                    // mutate() gives this view its own drawable state, so the colour filter does
                    // not tint other views that share the same background drawable. PorterDuff SRC
                    // replaces the background's pixels with the given colour.
                    val background = holder.itemOpPostpaidClaimBinding!!.llCTA1.getBackground().mutate()
                    background.setColorFilter(Color.parseColor(opItem.cta.bgColor), PorterDuff.Mode.SRC)
                    holder.itemOpPostpaidClaimBinding!!.llCTA1.setBackgroundDrawable(background)
                } else {
                    holder.itemOpPostpaidClaimBinding!!.llCTA1.setBackgroundDrawable(
                        activity!!.resources.getDrawable(R.drawable.edit_box_background_not_selected_filled)
                    )
                }

                holder.itemOpPostpaidClaimBinding!!.llCTA.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(click: View) {
                        // Clicks do nothing unless the host is an OPActivity and the CTA has a
                        // deep link. The position used is the one captured when the card was
                        // bound.
                        if (activity != null && activity is OPActivity) {
                            if (opItem.cta != null && AppUtil.isNotNullOrEmpty(opItem.cta.deepLink)) {
                                if (AppUtil.isNotNullOrEmpty(opItem.cta.gaNavigation)) {
                                    AppTracker.getTracker(activity)
                                        .setNavigation(opItem.cta.gaNavigation)
                                }
                                (activity as OPActivity).updateFooterData(
                                    position,
                                    opItem,
                                    0,
                                    offeringType,
                                    false,
                                    opItem.cta.deepLink,
                                    opResponse,
                                    opActivityFragmentListener
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns null when the adapter has no item list, and an empty list when nothing is selected.
     * For buyCount values 0, 2 and 1, the two items with counts 2 and 1 are returned in their
     * original order.
     */
    fun getAllSelectedItems(): ArrayList<OpItem>? {
        if (this.opItems == null) {
            return null
        }
        // This local list hides the opItems property; the loop below still reads the property
        // through this.
        val opItems = ArrayList<OpItem>()
        for (item in this.opItems) {
            if (item.buyCount > 0) {
                opItems.add(item)
            }
        }
        return opItems
    }


}
