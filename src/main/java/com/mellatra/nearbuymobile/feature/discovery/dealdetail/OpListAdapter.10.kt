package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OpListAdapter(
    val activity: Activity?,
    private val opItems: ArrayList<OpItem>,
    val opResponse: OPResponse,
    val offeringType: String,
    val opActivityFragmentListener: OpActivityFragment
) : RecyclerView.Adapter<BaseViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    private var travelSelectedPosition = -1

    /**
     * Captured once when the adapter is built; every countdown subtracts the time elapsed since
     * then, so intervalTime counts from adapter creation, not from bind time.
     */
    private val currentSystemTime: Long = Calendar.getInstance().timeInMillis

    /**
     * Returns null for TEXT, unknown or missing types, and PENTAGON without bgColor; the padding
     * is still reset in those cases.
     */
    private fun setInnerTagDrawable(nb_textView: NB_TextView, tag: Tag, isWhitePrefixTag: Boolean): GradientDrawable? {
        var drawable: GradientDrawable? = null
        if (AppUtil.isNotNullOrEmpty(tag.type)) {
            when (tag.type) {
                "RECTANGLE" -> {
                    nb_textView.setPadding(AppUtil.dpToPx(5f, activity!!.resources), AppUtil.dpToPx(2f, activity.resources),
                            AppUtil.dpToPx(5f, activity.resources), AppUtil.dpToPx(2f, activity.resources))
                    nb_textView.setTextAppearance(activity, R.style.body_4_r)
                    nb_textView.setTypeFace("Roboto-Regular.ttf")
                    // mutate() gives this tag its own drawable state, so setColor does not
                    // recolour other views using the same resource.
                    drawable = activity.resources.getDrawable(R.drawable.background_tag_solid).mutate() as GradientDrawable
                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                        drawable?.setColor(Color.parseColor(tag.bgColor))
                    } else {
                        drawable?.setColor(activity.resources.getColor(R.color.white))
                    }
                }

                "PENTAGON" -> {
                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                        drawable = activity!!.resources.getDrawable(R.drawable.tag) as GradientDrawable
                        nb_textView.setPadding(AppUtil.dpToPx(2f, activity.resources), 0, AppUtil.dpToPx(2f, activity.resources), 0)
                        nb_textView.setTextAppearance(activity, R.style.body_4_r)
                        nb_textView.setTypeFace("Roboto-Regular.ttf")
                    }
                }

                "HOLLOW" -> {
                    nb_textView.setPadding(AppUtil.dpToPx(5f, activity!!.resources), AppUtil.dpToPx(2f, activity.resources),
                            AppUtil.dpToPx(5f, activity.resources), AppUtil.dpToPx(2f, activity.resources))
                    nb_textView.setTextAppearance(activity, R.style.small_b)
                    nb_textView.setTypeFace("Roboto-Bold.ttf")
                    drawable = activity.resources.getDrawable(R.drawable.background_tag_solid).mutate() as GradientDrawable
                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                        // Only a value beginning with "#" is parsed here; any other non-empty
                        // value falls back to white.
                        if (tag.bgColor!!.startsWith("#")) {
                            drawable?.setColor(Color.parseColor(tag.bgColor))
                        } else {
                            drawable?.setColor(activity.resources.getColor(R.color.white))
                        }

                    } else {
                        drawable?.setColor(activity.resources.getColor(R.color.white))
                    }
                    if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                        drawable?.setStroke(AppUtil.dpToPx(1f, activity.resources), Color.parseColor(tag.textColor))
                    }
                }
                "TEXT" -> {
                    if (isWhitePrefixTag) {
                        nb_textView.setTextAppearance(activity, R.style.large_m)
                        nb_textView.setTypeFace("Roboto-Medium.ttf")
                    } else {
                        nb_textView.setTextAppearance(activity, R.style.body_4_r)
                        nb_textView.setTypeFace("Roboto-Regular.ttf")
                    }
                    nb_textView.setPadding(0, 0, 0, 0)
                }
                else -> {
                    nb_textView.setPadding(0, 0, 0, 0)
                }
            }
        } else {
            nb_textView.setPadding(0, 0, 0, 0)
        }

        return drawable
    }

    /**
     * timeLeft must be non-null. Hours are not wrapped at 24: 3725000 ms gives "01:02:05" and
     * 90000000 ms gives "25:00:00".
     */
    private fun getFormattedTimeText(timeLeft: Long?, preText: String?): String {
        val hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeLeft!!),
                TimeUnit.MILLISECONDS.toMinutes(timeLeft) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeLeft) % TimeUnit.MINUTES.toSeconds(1))
        return preText + " " + hms
    }

    /**
     * Only an OPActivity can open the calendar; any other host makes this a no-op.
     */
    fun openCalenderActivity(opItem: OpItem) {
        if (activity != null && activity is OPActivity) {
            // Both stay 0 unless both response values parse as integers.
            var minNight = 0
            var maxNight = 0
            try {
                // min nights is only taken over once max nights has parsed as well
                val parsedMinNight = Integer.parseInt(opResponse.minNights)
                maxNight = Integer.parseInt(opResponse.maxNights)
                minNight = parsedMinNight
            } catch (e: Exception) {
            }
            var priorityOptions = opResponse.priorityOptions
            // -1 stands for priority options that are not provided.
            if (priorityOptions == null) {
                priorityOptions = -1
            }

            var previouslySelectedOfferId = ""
            // A travel option picked earlier overrides the response-wide nights and priority
            // options and supplies the offer id to preselect.
            if (travelSelectedPosition >= 0 && opItems != null && opItems.size > travelSelectedPosition &&
                    opItems[travelSelectedPosition] != null) {
                if (opItems[travelSelectedPosition].offerId != null) {
                    previouslySelectedOfferId = opItems[travelSelectedPosition].offerId!!
                }
                priorityOptions = if (opItems[travelSelectedPosition].priorityOptions != null) opItems[travelSelectedPosition].priorityOptions else -1
                minNight = opItems[travelSelectedPosition].minNights
                maxNight = opItems[travelSelectedPosition].maxNights
            }
            (activity as OPActivity).openCalenderActivity(priorityOptions, minNight, maxNight, previouslySelectedOfferId, opItem.calendarType, opItem.dateOfVisit, offeringType, opActivityFragmentListener)
        }
    }

    private fun handleTimer(opItem: OpItem?, itemViewHolder: OpListAdapter.DealItemViewHolder) {
        if (opItem != null && opItem.footerCTA != null) {
            // A recycled holder may still carry this item's earlier ticker; it is cancelled so two
            // subscriptions never write the same text view.
            if (opItem.timeSubscription != null) {
                if (!opItem.timeSubscription!!.isUnsubscribed)
                    opItem.timeSubscription?.unsubscribe()
            }

            if (opItem.footerCTA.intervalTime != null) {
                val timeLeft = opItem.footerCTA.intervalTime!!
                // Example: intervalTime 60000 and the row bound 15000 ms after the adapter was
                // built gives 45000 ms left.
                val timeRemaing = timeLeft - (Calendar.getInstance().timeInMillis - currentSystemTime)
                // With a second or less left, no countdown starts and the row goes straight to the
                // expired state.
                if (timeRemaing > 1000) {
                    itemViewHolder.itemUdOpDealBookTryBinding!!.imageView4.setImageUrl(
                            opItem.footerCTA.enabledIcon?.iconUrl,
                            opItem.footerCTA.enabledIcon?.iconName
                    )
                    // startWith shows the remaining time at once instead of after the first
                    // one-second tick; takeWhile completes the stream once the value is no longer
                    // positive.
                    opItem.timeSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS).startWith(0L).map { s: Long -> timeRemaing - s * 1000 }.takeWhile { s: Long -> s > 0 }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ aLong -> itemViewHolder.itemUdOpDealBookTryBinding!!.tvExpiryText.setText(getFormattedTimeText(aLong, opItem.footerCTA.timingText)) }, { }) { ->
                        opItem.footerCTA.intervalTime = null
                        handleExpireTimer(opItem, itemViewHolder)
                    }
                } else {
                    handleExpireTimer(opItem, itemViewHolder)
                }
            } else {
                handleExpireTimer(opItem, itemViewHolder)
            }
        }
    }

    private fun handleExpireTimer(opItem: OpItem?, itemViewHolder: OpListAdapter.DealItemViewHolder) {
        if (activity != null && !activity.isFinishing) {
            if (opItem!!.timeSubscription != null) {
                if (opItem.timeSubscription!!.isUnsubscribed) {
                    opItem.timeSubscription?.unsubscribe()
                }
            }
            // Stored on the model so the expired state outlives this particular view holder.
            opItem.status = "EXPIRED"
            itemViewHolder.itemUdOpDealBookTryBinding!!.transculentOverlay.visibility = View.VISIBLE
            itemViewHolder.itemUdOpDealBookTryBinding!!.rlAddQuantity.visibility = View.GONE
            itemViewHolder.itemUdOpDealBookTryBinding!!.imageView4.setImageUrl(
                    opItem.footerCTA.disabledIcon?.iconUrl,
                    opItem.footerCTA.disabledIcon?.iconName
            )
            itemViewHolder.itemUdOpDealBookTryBinding!!.tvExpiryText.setText(opItem.footerCTA.expiredTimingText)
        }
    }

    /**
     * A local drawable name wins over a URL and is loaded through an android.resource URI; with
     * neither, the image is cleared. The view is made visible in every case.
     */
    private fun ImageView.setImageUrl(url: String?, iconName: String?) {
        if (iconName != null) {
            AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.packageName + "/drawable/" + iconName, this, 0)
        } else if (url != null) {
            AppUtil.getInstance().loadImageGlide(context, url, this, 0)
        } else {
            setImageResource(0)
        }
        visibility = View.VISIBLE
    }

    private fun addInfo(opItem: OpItem, llInfo: LinearLayout) {
        val optionInfo = opItem.optionInfo
        if (optionInfo != null && optionInfo.size > 0) {
            // Old rows are cleared only when there is new info; a null or empty list leaves the
            // container as it was.
            llInfo.removeAllViews()
            for ((iterator, item) in optionInfo.withIndex()) {
                // Entries without a description are skipped entirely, heading included.
                if (item != null && AppUtil.isNotNullOrEmpty(item.description)) {
                    val view = layoutInflater.inflate(R.layout.op_info, null) ?: return
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // The first row sits flush; each later row gets a 4 dp gap above it.
                    if (iterator == 0) {
                        params.setMargins(0, 0, 0, 0)
                    } else {
                        params.setMargins(0, AppUtil.dpToPx(4f, activity!!.resources), 0, 0)
                    }
                    view.rootView.layoutParams = params
                    val tvHeading = view.findViewById<NB_TextView>(R.id.tv_heading)
                    if (AppUtil.isNotNullOrEmpty(item.heading)) {
                        tvHeading.visibility = View.VISIBLE
                        tvHeading.text = item.heading
                    } else {
                        // INVISIBLE rather than GONE keeps the heading's space, so descriptions
                        // stay aligned across rows.
                        tvHeading.visibility = View.INVISIBLE
                    }
                    val tvDescription = view.findViewById<NB_TextView>(R.id.tv_description)
                    if (AppUtil.isNotNullOrEmpty(item.description)) {
                        tvDescription.visibility = View.VISIBLE
                        tvDescription.text = item.description
                    } else {
                        tvDescription.visibility = View.GONE
                    }
                    val ivTimings = view.findViewById<ImageView>(R.id.iv_timing)
                    val timings = item.timings
                    val openingHours = timings?.openingHours
                    // Timings open only when opening hours exist; the description text then acts
                    // as a second tap target for the same popup.
                    if (timings != null && openingHours != null && openingHours.size > 0) {
                        ivTimings.visibility = View.VISIBLE
                        ivTimings.setOnClickListener { v -> showTimings(ivTimings, opItem, item) }
                        tvDescription.setOnClickListener { v -> showTimings(ivTimings, opItem, item) }
                    } else {
                        ivTimings.visibility = View.GONE
                        ivTimings.setOnClickListener(null)
                        tvDescription.setOnClickListener(null)
                    }
                    llInfo.addView(view)
                }
            }
        }
    }
}
