package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MlpEventLayoutBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.EventInfo
import com.mellatra.nearbuymobile.feature.discovery.mlp.Info
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Adapter for MLP sections; each bind draws one section's header, CTA and event rows into a
 * recycled layout.
 */
class MLPAdapter(
    val context: Activity,
    private val sections: List<MLPSection>?,
    private val sfGaPaylood: ItemModel.GAPayload,
    private val stringStringHashMap: HashMap<String, String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null


    inner class EventSectionViewHolder
    //ViewHolder that holds the data binding of an event section
    (itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpEventLayoutBinding: MlpEventLayoutBinding? =
            DataBindingUtil.bind(itemView)
    }


    @SuppressLint("InflateParams")
    private fun setMlpEventSection(holder: RecyclerView.ViewHolder?, position: Int) {

        // Only EventSectionViewHolder holders are expected here; any other holder type makes this
        // cast throw.
        val eventSectionViewHolder = holder as EventSectionViewHolder
        // position indexes straight into sections, which must be non-null at bind time.
        val mlpSection = sections!![position]
        // Recycled holders still hold the event rows of the section they showed before, so they
        // are cleared first or rows would pile up.
        eventSectionViewHolder.mlpEventLayoutBinding!!.llEventSection.removeAllViews()

        if (AppUtil.isNotNullOrEmpty(mlpSection.heading)) {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvTitle.text = mlpSection.heading
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvTitle.visibility = View.VISIBLE
        } else {
            // Hiding is needed, not just skipping, because a recycled binding may still show an
            // earlier section's title.
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvTitle.visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(mlpSection.subHeading)) {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvSubtitle.text = mlpSection.subHeading
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvSubtitle.visibility = View.VISIBLE
        } else {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvSubtitle.visibility = View.GONE
        }


        if (mlpSection.cta != null) {
            eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.visibility = View.VISIBLE

            if (AppUtil.isNotNullOrEmpty(mlpSection.cta.title)) {
                eventSectionViewHolder.mlpEventLayoutBinding!!.tvCtaButton.text =
                    mlpSection.cta.title

                if (AppUtil.isNotNullOrEmpty(mlpSection.cta.textColor)) {
                    eventSectionViewHolder.mlpEventLayoutBinding!!.tvCtaButton.setTextColor(
                        Color.parseColor(
                            mlpSection.cta.textColor
                        )
                    )
                }
            }

            if (AppUtil.isNotNullOrEmpty(mlpSection.cta.bgColor)) {
                eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.setBackgroundColor(Color.parseColor(mlpSection.cta.bgColor))
            }

            if (AppUtil.isNotNullOrEmpty(mlpSection.cta.deepLink)) {
                // The deep link is built from cta.deepLink plus the query map each time the CTA is
                // clicked.
                eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.setOnClickListener {
                    AppUtil.openDeepLink(
                        context,
                        AppUtil.getDeepLinkFromQueryMap(
                            mlpSection.cta.deepLink,
                            stringStringHashMap
                        ), sfGaPaylood
                    )
                }
            }
        } else {
            eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.visibility = View.GONE
        }

        // The return comes after the title, subtitle and CTA are set, so sections with no events
        // still show their header and CTA.
        if (mlpSection.event == null || mlpSection.event.isEmpty()) {
            return
        }

        // Null event entries are skipped without adding a row.
        for (eventInfo: EventInfo? in mlpSection.event) {
            if (eventInfo == null) {
                continue
            }

            // The row is inflated with no parent and attached later to llEventSection.
            val mainEventView = layoutInflater!!.inflate(R.layout.mlp_event_item, null)

            if (AppUtil.isNotNullOrEmpty(eventInfo.day)) {
                mainEventView.findViewById<NB_TextView>(R.id.day_text).text = eventInfo.day
                mainEventView.findViewById<NB_TextView>(R.id.day_text).visibility = View.VISIBLE
            } else {
                mainEventView.findViewById<NB_TextView>(R.id.day_text).visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(eventInfo.date)) {
                mainEventView.findViewById<NB_TextView>(R.id.date_text).text = eventInfo.date
                mainEventView.findViewById<NB_TextView>(R.id.date_text).visibility = View.VISIBLE
            } else {
                mainEventView.findViewById<NB_TextView>(R.id.date_text).visibility = View.GONE
            }

            // One colour is applied to the day text, the date text and the date box border.
            if (AppUtil.isNotNullOrEmpty(eventInfo.dateColor)) {
                mainEventView.findViewById<NB_TextView>(R.id.day_text)
                    .setTextColor(Color.parseColor(eventInfo.dateColor))
                mainEventView.findViewById<NB_TextView>(R.id.date_text)
                    .setTextColor(Color.parseColor(eventInfo.dateColor))

                // mutate() gives this view its own copy of the background, so the stroke colour
                // set below does not change other views that share the same drawable state. The
                // ll_date background must be a GradientDrawable or this cast throws.
                val background = mainEventView.findViewById<View>(R.id.ll_date)
                    .background.mutate() as GradientDrawable
                background.setStroke(
                    AppUtil.dpToPx(1.0f, context.resources),
                    Color.parseColor(eventInfo.dateColor)
                )
                mainEventView.findViewById<View>(R.id.ll_date).setBackgroundDrawable(background)
            }

            if (eventInfo.events != null && eventInfo.events.isNotEmpty()) {
                for (info: Info? in eventInfo.events) {
                    if (info == null) {
                        continue
                    }
                    // A detail row is added only when both heading and description are non-empty;
                    // otherwise the entry is skipped.
                    if (!AppUtil.isNotNullOrEmpty(info.heading) || !AppUtil.isNotNullOrEmpty(info.description)) {
                        continue
                    }
                    val detailEventView = layoutInflater!!.inflate(R.layout.event_detail_item, null)
                    // Builds "heading, description". For heading "Live" and description "Band" the
                    // text is "Live, Band"; the bold span covers 0 until 5, so "Live," is bold,
                    // comma included.
                    val string = SpannableString(info.heading + ", " + info.description)
                    string.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        info.heading.length + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // Without a textColor the heading falls back to black_n; the subtitle below
                    // then keeps its layout colour.
                    if (AppUtil.isNotNullOrEmpty(info.textColor)) {
                        string.setSpan(
                            ForegroundColorSpan(Color.parseColor(info.textColor)),
                            0,
                            info.heading.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else {
                        string.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.black_n)),
                            0,
                            info.heading.length + 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }

                    detailEventView.findViewById<NB_TextView>(R.id.title).text = string

                    // The subtitle takes the same textColor as the heading when one is given.
                    if (AppUtil.isNotNullOrEmpty(info.titleSubscript)) {
                        detailEventView.findViewById<NB_TextView>(R.id.subtitle).text =
                            info.titleSubscript
                        detailEventView.findViewById<View>(R.id.subtitle).visibility =
                            View.VISIBLE
                        if (AppUtil.isNotNullOrEmpty(info.textColor)) {
                            detailEventView.findViewById<NB_TextView>(R.id.subtitle)
                                .setTextColor(Color.parseColor(info.textColor))
                        }
                    } else {
                        detailEventView.findViewById<View>(R.id.subtitle).visibility =
                            View.GONE
                    }

                    mainEventView.findViewById<LinearLayout>(R.id.ll_event)
                        .addView(detailEventView)
                }
            }
            eventSectionViewHolder.mlpEventLayoutBinding!!.llEventSection.addView(mainEventView)
        }
    }

    private fun addTags(llPriceTags: FlexboxLayout, priceTags: java.util.ArrayList<Tag?>) {
        // Clears tags from a previous bind before adding the current ones.
        llPriceTags.removeAllViews()
        for (tag in priceTags) {

            // Null tags and tags without a title add no view.
            if (tag == null || !AppUtil.isNotNullOrEmpty(tag.title)) {
                continue
            }

            val tagView = layoutInflater!!.inflate(R.layout.item_price_tag, null)
            val tvTag = tagView.findViewById<NB_TextView>(R.id.nb_textView)
            tvTag.text = tag.title

            if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                tvTag.setTextColor(Color.parseColor(tag.textColor))
            }

            if (tag.isStrikeThrough) {
                tvTag.setStrike()
            }

            // Only BOLD, TEXT and OFFER change the style; any other type keeps the layout's
            // default appearance.
            if (AppUtil.isNotNullOrEmpty(tag.type)) {
                when (tag.type) {
                    "BOLD" -> {
                        tvTag.setTextAppearance(context, R.style.body_2_b)
                        tvTag.setTypeFace("Roboto-Bold.ttf")
                    }
                    "TEXT" -> {
                        tvTag.setTextAppearance(context, R.style.body_2_r)
                        tvTag.setTypeFace("Roboto-Regular.ttf")
                    }
                    "OFFER" -> {
                        tvTag.setTextAppearance(context, R.style.body_2_m)
                        tvTag.setTypeFace("Roboto-Medium.ttf")
                    }
                }
            }
            // The background is cleared after the text appearance is set, so tags show no
            // background.
            tvTag.setBackgroundDrawable(null)
            llPriceTags.addView(tagView)
        }
    }
}
