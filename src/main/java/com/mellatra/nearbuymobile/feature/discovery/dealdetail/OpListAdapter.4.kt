package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils

class OpListAdapter(internal val activity: Activity?) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Binds a calendar row, styled as a travel or ticketing calendar by calendarType and hidden
     * otherwise. Requires a non-null activity.
     */
    private fun setupCalenderItem(opItem: OpItem, baseViewHolder: BaseViewHolder) {
        val holder = baseViewHolder as CalenderViewHolder
        holder.itemOpCalenderBinding!!.opItem = opItem
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // views that load ticket_calendar.
        val drawable = activity!!.resources.getDrawable(R.drawable.ticket_calendar).mutate()
        drawable.setColorFilter(activity.resources.getColor(R.color.delight), PorterDuff.Mode.SRC_ATOP)
        holder.itemOpCalenderBinding!!.ivCalendarIcon.setImageDrawable(drawable)
        if (AppUtil.isNotNullOrEmpty(opItem.calendarType)) {
            // The TICKETING_CALENDAR branch casts activity to OPActivity, so this adapter must be
            // hosted by an OPActivity when that type can appear, or the cast throws.
            when (opItem.calendarType) {
                "TRAVEL_CALENDAR" -> {
                    holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.ivCalendarIcon.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.llCta.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.llViewCalender.background = activity.resources
                            .getDrawable(R.drawable.rounded_corner_delight_border_transparent_background)
                    holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.text = opItem.calendarIconText
                }
                "TICKETING_CALENDAR" -> {
                    (activity as OPActivity).updateDateOfVisit(opItem.dateOfVisit)
                    holder.itemOpCalenderBinding!!.llViewCalender.background = null
                    holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.VISIBLE
                    holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.ivCalendarIcon.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.llCta.visibility = View.VISIBLE

                    // A dateOfVisit of zero or below counts as unset. The line then falls back to
                    // subHeading, and is hidden if both are missing.
                    if (opItem.dateOfVisit != null && opItem.dateOfVisit!! > 0) {
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.visibility = View.VISIBLE
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.text =
                                DateUtil.getMonthDateAndDay(opItem.dateOfVisit!!)
                    } else if (opItem.subHeading != null) {
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.visibility = View.VISIBLE
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.text = opItem.subHeading
                    } else {
                        holder.itemOpCalenderBinding!!.tvSubHeadingTicket.visibility = View.GONE
                    }

                    val cta = CTA()
                    // The change-date button's title and colours come from offeringScreen, which
                    // must already be loaded here.
                    cta.title = StaticStringPrefHelper.getInstance().offeringScreen!!
                            .changeDate
                    cta.textColor = StaticStringPrefHelper.getInstance().offeringScreen!!
                            .changeDateTextColor
                    cta.bgColor = StaticStringPrefHelper.getInstance().offeringScreen!!
                            .changeDateBgColor
                    KotlinUtils.addCta(holder.itemOpCalenderBinding!!.llCta, cta, object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            openCalenderActivity(opItem)
                        }
                    })

                }
                else ->{
                    //idle case
                    holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.GONE
                    // An unknown calendar type hides the whole row, and the icon text is cleared
                    // so a recycled holder shows nothing stale.
                    holder.itemOpCalenderBinding!!.rlViewRoot.visibility = View.GONE
                    holder.itemOpCalenderBinding!!.tvCalendarIconText.text = ""
                }
            }
        }else{
            //idle case
            holder.itemOpCalenderBinding!!.llTicketCalendarDetails.visibility = View.GONE
            holder.itemOpCalenderBinding!!.llTravelCalendarDetails.visibility = View.GONE
            holder.itemOpCalenderBinding!!.rlViewRoot.visibility = View.GONE
        }
        // Tapping anywhere on the row opens the calendar, whatever the calendar type.
        holder.itemOpCalenderBinding!!.rlViewRoot.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                openCalenderActivity(opItem)
            }

        })
    }

    private fun setMellatraPromiseSection(baseViewHolder: BaseViewHolder, opItem: OpItem) {
        val holder = baseViewHolder as PromiseViewHolder
        // The margins are reset only when the root is a CardView.
        if (holder.mlpNbPromiseBinding!!.root is CardView) {
            val marginLayoutParams: ViewGroup.MarginLayoutParams? =
                    holder.mlpNbPromiseBinding!!.root.layoutParams as RecyclerView.LayoutParams

            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(0, 0, 0, 0)
                holder.mlpNbPromiseBinding!!.root.layoutParams = marginLayoutParams
            }
        }
        // If the title is null or empty, the previous text stays in the view.
        if (AppUtil.isNotNullOrEmpty(opItem.title)) {
            holder.mlpNbPromiseBinding!!.tvItemText.text = opItem.title
        }

        holder.mlpNbPromiseBinding!!.llViewRoot.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, DialogActivity::class.java)
                // The promise data is passed under the "data" key. The 0, 0 transition opens the
                // dialog with no animation.
                intent.putExtra("data", opItem.nbPromise)
                activity!!.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        })
    }
}
