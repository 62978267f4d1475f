/*
 * Builds a section view that lists event cards. getMLPEventCardView inflates the section layout
 * and hands it to setMLPEventCardData, which clears the events container and sets the heading and
 * optional call-to-action. It then inflates one card per event through getEventCardView, which
 * fills each card with setEventCardView. A section with no events hides the container and shows
 * its subheading instead. Each card shows its date block only when date info exists, and responds
 * to taps only when it has a deeplink.
 */
package com.mellatra.nearbuymobile.modules.independentViewCards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.EventsModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.addTagsWithIcon
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.android.synthetic.main.mlp_events_card_layout.view.*

fun getMLPEventCardView(activity: Activity, mlpSection: MLPSection? = null): View? {
    val layoutInflater: LayoutInflater? by lazy {
        LayoutInflater.from(activity)
    }
    // The inflater is created from the activity on first use, and the layout is inflated without a
    // parent root.
    val mlpEventCardView = layoutInflater?.inflate(R.layout.mlp_events_info_layout, null)
    setMLPEventCardData(activity, mlpEventCardView, mlpSection)
    return mlpEventCardView
}

/**
 * Does nothing unless both the section and the layout are non-null, so a missing section leaves
 * the inflated layout unfilled.
 */
fun setMLPEventCardData(activity: Activity, layout: View?, EventSection: MLPSection? = null) {
    if (EventSection != null && layout != null) {
        // Clearing the container first means calling this again on the same layout replaces the
        // cards instead of appending a second set.
        layout.findViewById<LinearLayout>(R.id.eventsLayout).removeAllViews()
        val eventHeadingTextView = layout.findViewById<NB_TextView>(R.id.event_heading)
        eventHeadingTextView.safeAssign(EventSection.heading)
        EventSection.cta?.let { model ->
            layout.findViewById<NB_TextView>(R.id.eventsCTA).safeAssign(model.title, model.textColor)
            // Passes the same 20dp value, converted to pixels with this layout's resources, as all
            // four arguments.
            layout.findViewById<NB_TextView>(R.id.eventsCTA).setTouchableArea(
                AppUtil.dpToPx(20f, layout.resources), AppUtil.dpToPx(20f, layout.resources),
                AppUtil.dpToPx(20f, layout.resources), AppUtil.dpToPx(20f, layout.resources)
            )
            layout.findViewById<NB_TextView>(R.id.eventsCTA).setOnClickListener {
                // Records the navigation label before handing the call-to-action model to
                // onCTAClick.
                AppTracker.getTracker(activity).setNavigation("view all events")
                onCTAClick(model, activity)
            }
        }
        // lastIndex comes from the events list in the apply scope: with three events, indices 0
        // and 1 get a separator and index 2 does not.
        EventSection.events?.apply {
            forEachIndexed { index, event ->
                // every card except the last one shows a bottom separator
                val card = getEventCardView(activity, event, index != lastIndex)
                layout.findViewById<LinearLayout>(R.id.eventsLayout).addView(card)
            }
        }
        // The elvis default makes a null list and an empty list both count as zero. The subheading
        // is only assigned in this branch.
        if(EventSection.events?.size ?: 0 == 0){
            layout.findViewById<LinearLayout>(R.id.eventsLayout).hide()
            layout.findViewById<NB_TextView>(R.id.event_Subheading).safeAssign(EventSection.subHeading)
        } else {
            layout.findViewById<LinearLayout>(R.id.eventsLayout).show()
        }
    }
}

/**
 * Inflates one card and fills it. The style argument sets the title's text appearance and defaults
 * to R.style.title_3_m.
 */
fun getEventCardView(activity: Activity,
                     event: EventsModel? = null,
                     showBottomSeparator : Boolean? = false, style: Int = R.style.title_3_m): View? {
    val layoutInflater: LayoutInflater? by lazy {
        LayoutInflater.from(activity)
    }
    val eventCardView = layoutInflater?.inflate(R.layout.mlp_events_card_layout, null)
    setEventCardView(activity,eventCardView,event,showBottomSeparator,style)
    return eventCardView
}

/**
 * Does nothing if the model or view is null. Otherwise it first hides the date block and
 * separator, so each optional part shows only when this model calls for it.
 */
fun setEventCardView(activity: Activity,
                      eventCardView: View?, model: EventsModel? = null,
                       showBottomSeparator : Boolean? = false, bottomStyle : Int = R.style.title_3_m) {
    if (model != null && eventCardView != null) {
        eventCardView.dateLayout.hide()
        eventCardView.bottomSeparator.hide()
        eventCardView.event_title.setTextAppearance(activity,bottomStyle)
        model.dateInfo?.let {
            eventCardView.dateLayout.show()
            eventCardView.dayTextView.applyTo(it.dayText)
            eventCardView.monthTextView.applyTo(it.monthText)
            eventCardView.dateTextView.applyTo(it.dateText)
        }
        // Each tag list is copied into a new ArrayList before being passed on, and a null list is
        // passed as null.
        eventCardView.topTagsLayout.addTagsWithIcon(model.tags?.let { ArrayList(it) })
        eventCardView.event_title.applyTo(model.title)
        eventCardView.bottomTagsLayout.addTagsWithIcon(model.bottomTags?.let { ArrayList(it) })
        model.deeplink?.let { link ->
            eventCardView.setOnClickListener {
                AppTracker.getTracker(activity).setNavigation("event card")
                AppUtil.openDeepLink(activity, link)
            }
        }
        // A null showBottomSeparator counts as false.
        if(showBottomSeparator == true) eventCardView.bottomSeparator.show() else eventCardView.bottomSeparator.hide()
    }
}
