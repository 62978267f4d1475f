/*
 * Inflates a reward offer layout with a blue background and padding, then fills a title, a
 * subtitle, an optional lock icon and up to three offer cards from either a RewardSection or an
 * InformationSection. Both setData overloads set the header views first and then call
 * setUpSections. That method maps list positions 0, 1 and 2 to the top, left and right cards and
 * hands each card to setCardsData. Card taps go to a single listener stored through
 * setOnCardClickListener; while no listener is set, taps do nothing.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.model.InternalRewardSection
import com.mellatra.nearbuymobile.model.RewardPopUp
import com.mellatra.nearbuymobile.model.RewardSection
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.FontManager

import kotlinx.android.synthetic.main.reward_offer_view.view.*

class RewardOffersView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }

    // Every constructor calls this, so the child views exist before any setData call reaches
    // tv_title or the cards. The padding is given in dp and converted to px: 20 on the left, right
    // and bottom, and 15 on top.
    private fun initUi() {
        inflate(context, R.layout.reward_offer_view, this)

        setBackgroundResource(R.drawable.ic_blue_bg)

        setPadding(
            AppUtil.dpToPx(20f, context.resources),
            AppUtil.dpToPx(15f, context.resources),
            AppUtil.dpToPx(20f, context.resources),
            AppUtil.dpToPx(20f, context.resources)
        )
    }

    fun setData(section: RewardSection) {

        // With no braces, only the typeface call depends on the null check. The color, text, lock
        // hiding and card setup run every time.
        if (section.sectionTitle != null)
            FontManager.getInstance(context).setTypeFace(tv_title, "Roboto-Bold.ttf")
        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_f5a623))
        tv_title.safeAssignObject(TextModel(section.sectionTitle))
        tv_sub_title.safeAssignObject(TextModel(section.sectionDesc))
        iv_lock_title.hide()
        setUpSections(section.sections)
    }

    fun setData(section: InformationSection, type: Int) {

        // A token section gets a bold title with a fixed color, no lock icon and a 30dp top margin
        // on the title. Any other type shows the lock image from lockUrl and uses rewardsStateText
        // and subTitle instead.
        if (type == SectionTypes.REWARD_TOKEN.value) {
            FontManager.getInstance(context).setTypeFace(tv_title, "Roboto-Bold.ttf")
            tv_title.safeAssignObject(TextModel(section.sectionTitle, "#fed82c"))
            tv_sub_title.safeAssignObject(TextModel(section.sectionDesc))
            iv_lock_title.hide()
            // This changes the margin on the title's current layout params object.
            val param = tv_title.layoutParams as LayoutParams
            param.topMargin = AppUtil.convertDpToPixel(context, 30f)
        } else {
            iv_lock_title.show()
            iv_lock_title.loadImageFromUrl(context, section.lockUrl)
            tv_title.safeAssign(section.rewardsStateText)
            tv_sub_title.safeAssignObject(section.subTitle)
        }
        setUpSections(section.sections)
    }

    // All three cards are hidden only for a non-null list with fewer than 3 entries; each present
    // index then shows its own card again. For example, 2 sections show the top and left cards and
    // leave the right one hidden. A null list changes no visibility, so the cards keep their
    // earlier state. Entries past index 2 are ignored.
    private fun setUpSections(sections: ArrayList<InternalRewardSection>?) {
        if (sections != null && sections.size < 3) {
            offer_card_top.hide()
            offer_card_left.hide()
            offer_card_right.hide()
        }

        sections?.forEachIndexed { index, section ->
                if (index == 0) {
                    offer_card_top.show()
                    setCardsData(offer_card_top, section)
                }

                if (index == 1) {
                    offer_card_left.show()
                    // The left and right cards get a fixed 35dp subheading height and 11dp text,
                    // while the top card keeps its layout defaults.
                    offer_card_left.tv_sub_heading.layoutParams.height = AppUtil.convertDpToPixel(context, 35f)
                    offer_card_left.tv_sub_heading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    setCardsData(offer_card_left, section)
                }

                if (index == 2) {
                    offer_card_right.show()
                    offer_card_right.tv_sub_heading.layoutParams.height = AppUtil.convertDpToPixel(context, 35f)
                    offer_card_right.tv_sub_heading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    setCardsData(offer_card_right, section)

                }
        }
    }

    // Each optional element follows the same rule: it is shown and filled when its field is
    // non-null and hidden otherwise. Because of this, a card reused by a later setData call does
    // not keep images or text from an earlier section.
    private fun setCardsData(view: View, internalSection: InternalRewardSection) {

        view.tv_heading.safeAssign(internalSection.heading)
        view.tv_sub_heading.safeAssign(internalSection.subHeading)

        if (internalSection.lockUrl != null) {
            view.iv_corner.show()
            view.iv_corner.loadImageFromUrl(context, internalSection.lockUrl)
        } else view.iv_corner.hide()

        view.tv_info.safeAssign(internalSection.info)

        if (internalSection.companyLogoUrl != null) {
            view.iv_company_logo.show()
            view.iv_company_logo.loadImageFromUrl(context, internalSection.companyLogoUrl)
        } else view.iv_company_logo.hide()

        val code = internalSection.code
        if (code != null) {
            view.code_group.show()
            view.tv_code.text = code
        } else view.code_group.hide()

        val cashbackInfo = internalSection.cashbackInfo
        if (cashbackInfo != null) {

            view.tv_cb_info.show()
            view.iv_cb_info.show()
            view.tv_cb_info.safeAssignObject(TextModel(cashbackInfo.desc))
            view.iv_cb_info.loadImageFromUrl(
                context,
                cashbackInfo.iconUrl
            )
        } else {
            view.tv_cb_info.hide()
            view.iv_cb_info.hide()
        }

        val sideImgUrl = internalSection.sideImgUrl
        if (sideImgUrl != null) {
            view.iv_side_img.show()
            view.iv_side_img.loadImageFromUrl(context, sideImgUrl)
        } else {
            view.iv_side_img.hide()
        }

        val cta = internalSection.cta
        if (cta != null) {
            view.tv_cta_label.show()
            view.tv_cta_label.text = cta.title
        } else {
            view.tv_cta_label.hide()
        }

        // Each call replaces the card's earlier click handler. With a listener set, a card that
        // has a popUp passes that popUp. A card without a popUp but with a cta passes a new
        // HOW_TO_USE popup, and any other card passes nothing.
        view.setOnClickListener {

            val popUp = internalSection.popUp
            if (popUp != null) {
                listener?.let { listener ->
                    listener.onCardClick(popUp)
                } ?: run {
                    if (internalSection.cta != null) {
                        listener?.onCardClick(RewardPopUp(ctaTypeEnum = "HOW_TO_USE"))
                    }

                }
            } else if (internalSection.cta != null) {
                // Cards with only a CTA open the how-to-use popup
                listener?.let { listener ->
                    listener.onCardClick(RewardPopUp(ctaTypeEnum = "HOW_TO_USE"))
                }
            }


        }
    }

    // The same listener serves all three cards and is read at tap time, so setting it after
    // setData still takes effect.
    private var listener: OnCardClickListener? = null

    fun setOnCardClickListener(listener: OnCardClickListener) {
        this.listener = listener
    }

    interface OnCardClickListener {
        fun onCardClick(model: RewardPopUp)
    }
}
