/*
 * Renders a loyalty information screen as a RecyclerView list in which each InformationSection
 * becomes one row, chosen by its type string. getItemViewType maps that string to a SectionTypes
 * value, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder repeats
 * the mapping to cast the holder and hand it the section. Steps and FAQ rows build their inner
 * lists at bind time by inflating one child view per entry into a LinearLayout. FAQ rows share the
 * adapter's currentPos to collapse the previously opened answer when another opens. They also use
 * the RecyclerView captured in onAttachedToRecyclerView to scroll an opened answer into view.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.EmptyHolder
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Takes a nullable list of sections and the hosting activity; a null list shows as an empty list
 * because getItemCount then returns 0.
 */
class NbLoyaltyInformationAdapter(val sections: ArrayList<InformationSection>? = null,
val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first use from the activity, then shared by onCreateViewHolder and by the holders
     * that inflate child rows.
     */
    val layoutInflater by lazy {
        LayoutInflater.from(this.activity)
    }

    /**
     * Index, within a FAQ row's list, of the answer currently open, or -1 when none; held at
     * adapter level so every FAQ holder's click listeners read and write the same value.
     */
    private var currentPos = -1
    /**
     * Kept so FAQ click handlers can scroll the list; stays null until the adapter is attached.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.attachedRecyclerView = recyclerView
    }

    /**
     * Inflates the layout for the view type from getItemViewType, with REWARD_TOKEN and
     * REWARD_LIST sharing one layout and holder. Any type not listed gets an EmptyHolder around a
     * bare View, which onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            SectionTypes.STEPS_INFO.value -> {
                val view = layoutInflater.inflate(R.layout.item_loyalty_steps_info, parent, false)
                return StepsInfoV2Holder(view, activity)
            }

            SectionTypes.FAQ.value -> {
                val view = layoutInflater.inflate(R.layout.item_loyalty_info, parent, false)
                return FAQViewHolder(view, activity)
            }

            SectionTypes.REWARD_TOKEN.value,
            SectionTypes.REWARD_LIST.value -> {
                val view = layoutInflater.inflate(R.layout.item_loyalty_info_header_section, parent, false)
                return RewardListViewHolder(view)
            }

            SectionTypes.FOOTER.value -> {
                val view = layoutInflater.inflate(R.layout.plain_footer, parent, false)
                return RewardFooterViewHolder(view)
            }

            SectionTypes.CASHBACK.value -> {
                val view = layoutInflater.inflate(R.layout.item_reward_cashback, parent, false)
                return CashBackViewHolder(view)
            }

            SectionTypes.STEPS_INFO_V2.value -> {
                val view = layoutInflater.inflate(R.layout.header_recycler_view_item, parent, false)
                return HowToUseHolder(view)
            }

            SectionTypes.IMAGE.value -> {
                val view = layoutInflater.inflate(R.layout.imageview_item_with_divider, parent, false)
                return ImageViewHolder(view)
            }

            else -> {
                return EmptyHolder(View(activity))
            }
        }
    }

    /**
     * Matches the section's type string exactly against each SectionTypes name, e.g. "FAQ" gives
     * SectionTypes.FAQ.value, while any other string, null included, gives 0. The !! holds because
     * RecyclerView only asks for positions below getItemCount, which is 0 when sections is null.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections!![position].type) {
            SectionTypes.REWARD_LIST.name -> SectionTypes.REWARD_LIST.value
            SectionTypes.REWARD_TOKEN.name -> SectionTypes.REWARD_TOKEN.value
            SectionTypes.STEPS_INFO.name -> SectionTypes.STEPS_INFO.value
            SectionTypes.FAQ.name -> SectionTypes.FAQ.value
            SectionTypes.FOOTER.name -> SectionTypes.FOOTER.value
            SectionTypes.CASHBACK.name -> SectionTypes.CASHBACK.value
            SectionTypes.STEPS_INFO_V2.name -> SectionTypes.STEPS_INFO_V2.value
            SectionTypes.IMAGE.name -> SectionTypes.IMAGE.value
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    /**
     * Recomputes the view type for the position and casts the holder to the class
     * onCreateViewHolder made for that type; the two methods must stay in step or the cast throws
     * ClassCastException. Types with no branch leave the holder untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SectionTypes.STEPS_INFO.value -> {
                (holder as StepsInfoV2Holder).bindView(sections!![position])
            }

            SectionTypes.FAQ.value -> {
                (holder as FAQViewHolder).bindView(sections!![position])
            }

            // Both reward types reuse RewardListViewHolder, so the view type is passed along for
            // it to tell them apart.
            SectionTypes.REWARD_TOKEN.value,
            SectionTypes.REWARD_LIST.value -> {
                (holder as RewardListViewHolder).bindView(sections!![position], getItemViewType(position))
            }

            SectionTypes.FOOTER.value -> {
                (holder as RewardFooterViewHolder).bindView(sections!![position])
            }

            SectionTypes.CASHBACK.value -> {
                (holder as CashBackViewHolder).bindView(sections!![position])
            }

            SectionTypes.STEPS_INFO_V2.value -> {
                (holder as HowToUseHolder).bindView(sections!![position])
            }

            SectionTypes.IMAGE.value -> {
                (holder as ImageViewHolder).bindView(sections!![position])
            }
        }
    }

    /**
     * Builds a vertical list of steps with one inflated row per processList entry, each row
     * holding an icon, a title, an optional coloured connector line and optional description
     * lines.
     */
    inner class StepsInfoV2Holder(private val mainView: View,val activity: Activity?) : RecyclerView.ViewHolder(
        mainView
    ) {

        fun bindView(section: InformationSection?= null) {

            mainView.findViewById<NB_TextView>(R.id.stepsHeading).safeAssignObject(section?.title)

            if(section != null)
            {
                if (section.processList != null) {
                    // Holders are recycled, so earlier step rows are cleared before rebuilding;
                    // without this a rebind would append a second copy of every step.
                    mainView.findViewById<LinearLayout>(R.id.linearLayoutSteps).removeAllViews()
                    val layoutS = mainView.findViewById<LinearLayout>(R.id.linearLayoutSteps)
                    layoutS.visibility = View.VISIBLE
                    for (model in section.processList) {

                        val layout = layoutInflater.inflate(R.layout.offer_status_layout_item, null)
                        val space = layout.findViewById<Space>(R.id.space2)
                        // Fixes the spacer at 20dp, converted to pixels with the activity's
                        // resources.
                        space.layoutParams?.height = AppUtil.dpToPx(20f, activity?.resources)
                        layout.findViewById<ImageView>(R.id.offerStatusIcon).loadImageFromObject(model.icon)
                        layout.findViewById<NB_TextView>(R.id.offerStatusTitle).safeAssign(model.title)
                        // The connector line shows only when a colour string is present;
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        if (model.line != null && AppUtil.isNotNullOrEmpty(model.line.color)) {
                            layout.findViewById<View>(R.id.offerStatusLine).visibility = View.VISIBLE
                            layout.findViewById<View>(R.id.offerStatusLine)
                                .setBackgroundColor(Color.parseColor(model.line.color))

                        }
                        else
                        {
                            layout.findViewById<View>(R.id.offerStatusLine).visibility = View.GONE
                        }

                        // Each description entry with non-empty text becomes one inflated text
                        // line in offerInfoLayout, and entries with empty text are skipped.
                        if (model.description != null) {
                            layout.findViewById<LinearLayout>(R.id.offerInfoLayout).visibility = View.VISIBLE
                            layout.findViewById<LinearLayout>(R.id.offerInfoLayout).removeAllViews()
                            for (info in model.description!!) {
                                if (AppUtil.isNotNullOrEmpty(info.text)) {
                                    val infoLayout =
                                        layoutInflater.inflate(R.layout.offer_status_info_layout_item, null)
                                    // Styling applies only when both the highlight and the colour
                                    // are set and the text contains the highlight, so the indexOf
                                    // calls below never return -1.
                                    if (AppUtil.isNotNullOrEmpty(
                                            info.highlightedText
                                        ) && AppUtil.isNotNullOrEmpty(info.textColor) && info.text!!.contains(info.highlightedText!!)
                                    ) {
                                        // Colour and style the highlighted part of the text
                                        val spannableString = SpannableString(info.text)
                                        // Colours the first case-sensitive occurrence: for text
                                        // "Earn 5% back" and highlight "5%", the span covers
                                        // indices 5 to 7.
                                        spannableString.setSpan(
                                            ForegroundColorSpan(
                                                Color.parseColor(
                                                    info.textColor
                                                )
                                            ),
                                            info.text!!.indexOf(
                                                info.highlightedText!!,
                                                0,
                                                false
                                            ),
                                            info.text.indexOf(
                                                info.highlightedText,
                                                0,
                                                false
                                            ) + info.highlightedText.length,
                                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                        // Bolds the same range as the colour span, computed again
                                        // from the same indexOf call.
                                        spannableString.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            info.text.indexOf(
                                                info.highlightedText,
                                                0,
                                                false
                                            ),
                                            info.text.indexOf(
                                                info.highlightedText,
                                                0,
                                                false
                                            ) + info.highlightedText.length,
                                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                        infoLayout.findViewById<NB_TextView>(R.id.infoText).text = spannableString
                                    } else {
                                        infoLayout.findViewById<NB_TextView>(R.id.infoText).text = info.text
                                    }
                                    layout.findViewById<LinearLayout>(R.id.offerInfoLayout).addView(infoLayout)
                                }
                            }

                            mainView.findViewById<LinearLayout>(R.id.linearLayoutSteps).addView(layout)
                            // Pull each step up slightly so the connecting lines join
                            val param = layout.layoutParams
                            // The params are read only after addView, because a row inflated with
                            // no parent has none before then; addView gives it
                            // LinearLayout.LayoutParams, so the cast check passes and the -3dp top
                            // margin can be applied.
                            if(param is LinearLayout.LayoutParams)
                            {
                                param.topMargin =
                                    -AppUtil.dpToPx(3f, activity?.resources)
                            }
                            // Reassigning the params makes the row request a new layout so the
                            // changed margin takes effect.
                            layout.layoutParams = param
                        }
                        else
                        {
                            layout.findViewById<LinearLayout>(R.id.linearLayoutSteps).visibility =
                                View.GONE
                        }
                       }

                    // Returning here keeps the steps container visible; the hide below runs only
                    // for a null section or a null processList.
                    return
                }
            }

             mainView.findViewById<LinearLayout>(R.id.linearLayoutSteps).visibility =
                 View.GONE
        }

    }

    /**
     * Builds an accordion of questions from descriptionList, with answers hidden at bind and
     * toggled by tapping a row.
     */
    inner class FAQViewHolder(val mainView: View,val activity: Activity?) : RecyclerView.ViewHolder(
        mainView
    ) {

        fun bindView(section: InformationSection ?= null) {
            mainView.findViewById<NB_TextView>(R.id.faqHeading).safeAssignObject(section?.title)
            if(section != null)
            {
                if (section.descriptionList != null) {
                    // Clears old rows before rebuilding so a recycled holder does not show each
                    // question twice.
                    mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).removeAllViews()
                    val layoutF = mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs)
                    layoutF.visibility = View.VISIBLE
                    for ((position,model) in section.descriptionList.withIndex()) {

                        val layout = layoutInflater.inflate(R.layout.item_expandable_faq, null)

                        layout.findViewById<NB_TextView>(R.id.textQuestion).safeAssign(model.heading)
                        layout.findViewById<NB_TextView>(R.id.textAnswer).safeAssign(model.description)

                        // Hides the divider under the last question only, e.g. with three entries
                        // only position 2 has none.
                        if(position == section.descriptionList.size -1)
                        {
                            layout.findViewById<View>(R.id.dividerLine).visibility = View.GONE
                        }
                        else
                        {
                            layout.findViewById<View>(R.id.dividerLine).visibility = View.VISIBLE
                        }

                        val text = layout.findViewById<NB_TextView>(R.id.textAnswer)
                        // Every answer starts collapsed on bind, whatever state the row was in
                        // before.
                        text.visibility = View.GONE

                        // Tapping an open row collapses it, resets its arrow and greys the
                        // question. Tapping a closed row first collapses the previously open one,
                        // then opens this one, turns its arrow 180 degrees and darkens the
                        // question.
                        layout.setOnClickListener { v ->

                            if (text.visibility == View.VISIBLE) {
                                currentPos = -1
                                layout.findViewById<NB_TextView>(R.id.textAnswer).visibility = View.GONE
                                layout.findViewById<ImageView>(R.id.arrowIcon).rotation = 0f
                                // The !! throws if this holder's activity is null.
                                layout.findViewById<NB_TextView>(R.id.textQuestion).setTextColor(
                                    this.activity?.resources!!.getColor(
                                        R.color.grey
                                    )
                                )
                            } else {
                                // Collapse the previously expanded answer, if any
                                if (currentPos >= 0 && currentPos < section.descriptionList.size) {
                                    // currentPos is used as a child index, which matches the list
                                    // index because rows are added in descriptionList order right
                                    // after removeAllViews.
                                    val prevChildLayout =
                                        mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).getChildAt(currentPos)
                                    if (prevChildLayout != null) {
                                        val prevChildText =
                                            prevChildLayout.findViewById<NB_TextView>(R.id.textAnswer)
                                        if (prevChildText != null && prevChildText.visibility == View.VISIBLE) {
                                            // performClick runs the collapse branch of that row's
                                            // listener, which sets currentPos to -1, so currentPos
                                            // must be set only after this call, as the next step
                                            // does.
                                            mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs)
                                                .getChildAt(currentPos)?.performClick()
                                        }
                                    }
                                }
                                currentPos = position
                                layout.findViewById<ImageView>(R.id.arrowIcon).rotation = 180f
                                layout.findViewById<NB_TextView>(R.id.textAnswer).visibility = View.VISIBLE
                                // Scroll the list when the expanded item is not fully on screen
                                layout.findViewById<NB_TextView>(R.id.textAnswer).post {
                                    // Runs in a post after the answer has been made visible, so
                                    // the row's size and the answer's height reflect the expanded
                                    // state.
                                    val rect = Rect()
                                    // getGlobalVisibleRect returns false when no part of the row
                                    // is on screen; otherwise the row counts as fully visible only
                                    // if the visible rectangle matches its full width and height.
                                    val fullyVisible: Boolean = v.getGlobalVisibleRect(rect) &&
                                            (v.height == rect.height()) && (v.width == rect.width())
                                    if (!fullyVisible) {
                                        // Scrolls down by the answer's height, e.g. a 120px answer
                                        // moves the list 120px; nothing happens if the adapter was
                                        // never attached.
                                        attachedRecyclerView?.smoothScrollBy(
                                            0,
                                            layout.findViewById<NB_TextView>(R.id.textAnswer).height
                                        )
                                    }
                                }
                                layout.findViewById<NB_TextView>(R.id.textQuestion).setTextColor(
                                    this.activity?.resources!!.getColor(
                                        R.color.black_n
                                    )
                                )
                            }
                        }

                        mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).addView(layout)
                    }
                    // Returning keeps the FAQ container visible; the hide below is reached only
                    // for a null section or a null descriptionList.
                    return
                }
            }
            mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).visibility =
                View.GONE
        }

    }

        /**
         * Shows the section title as a footer and opens section.deepLink through
         * AppUtil.openDeepLink on tap; the listener is replaced on every bind, so it always uses
         * the current section.
         */
        inner class RewardFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(section: InformationSection) {
            itemView.findViewById<NB_TextView>(R.id.tv_plain_footer).safeAssignObject(section.title)
            itemView.setOnClickListener {
                AppUtil.openDeepLink(itemView.context, section.deepLink)
            }
        }
    }

    /**
     * Fills the heading, the sub heading and a fixed drawable, and hides the info, code group,
     * call-to-action and logo views on every bind so none of them shows for this section.
     */
    inner class CashBackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(section: InformationSection) {
            itemView.findViewById<NB_TextView>(R.id.tv_heading).text = section.heading
            itemView.findViewById<NB_TextView>(R.id.tv_sub_heading).text = section.description
            itemView.findViewById<ImageView>(R.id.iv_side_img)
                .setImageResource(R.drawable.reward_white_bg)
            itemView.findViewById<NB_TextView>(R.id.tv_info).hide()
            itemView.findViewById<ImageView>(R.id.iv_cb_info).hide()
            itemView.findViewById<NB_TextView>(R.id.tv_cb_info).hide()
            itemView.findViewById<Group>(R.id.code_group).hide()
            itemView.findViewById<NB_TextView>(R.id.tv_cta_label).hide()
            itemView.findViewById<ImageView>(R.id.iv_company_logo).hide()
        }
    }

    /**
     * Loads section.imgUrl into iv_root with 15dp padding on the left, top and right and none at
     * the bottom, each converted to pixels with the row's context.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(section: InformationSection) {
            itemView.findViewById<ImageView>(R.id.iv_root).setPadding(
                AppUtil.convertDpToPixel(itemView.context, 15f),
                AppUtil.convertDpToPixel(itemView.context, 15f), AppUtil.convertDpToPixel(itemView.context, 15f), 0
            )
            itemView.findViewById<ImageView>(R.id.iv_root).loadImageFromUrl(
                itemView.context, section.imgUrl
            )
        }
    }
}
