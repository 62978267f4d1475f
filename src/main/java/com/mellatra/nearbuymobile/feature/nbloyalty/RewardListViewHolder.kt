/*
 * Fills one loyalty section row of a list. bindView switches the background, header, dividers and
 * cashback box on whether the row type is the reward-token type. When the section has subsections,
 * it rebuilds the inner item layout with a single RewardOffersView and registers this holder as
 * that view's click listener. Card clicks come back through onCardClick, which either forwards to
 * the hosting loyalty information activity or opens an offer detail bottom sheet and records a
 * tracking event. Views are recycled, so each bind first hides the merchant logo and cashback box
 * and shows them again only when the data calls for it.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.model.RewardPopUp
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import de.hdodenhof.circleimageview.CircleImageView

class RewardListViewHolder(val mainView: View) : RecyclerView.ViewHolder(mainView) ,
    RewardOffersView.OnCardClickListener {

    fun bindView(section: InformationSection, type: Int) {
        // These start hidden because a recycled holder may still show them from the previous
        // section; the branches below show them again only when data is present.
        mainView.findViewById<CircleImageView>(R.id.iv_merchant_logo).hide()
        mainView.findViewById<View>(R.id.layout_available_cb).hide()

        // Reward-token rows show the header image and drop the title and dividers. Every other
        // type uses the loyalty background with the title and dividers shown.
        if (type == SectionTypes.REWARD_TOKEN.value) {
            mainView.findViewById<ImageView>(R.id.bgImageView).setImageResource(R.drawable.reward_white_bg)
            mainView.findViewById<ImageView>(R.id.primaryIcon).hide()
            mainView.findViewById<ImageView>(R.id.iv_reward_header).show()
            mainView.findViewById<NB_TextView>(R.id.headerSectionTitle).hide()
            mainView.findViewById<ImageView>(R.id.iv_divider).hide()
            mainView.findViewById<View>(R.id.bottom_divider).hide()
            // Besides the logo, this branch sets a 120 dp gone-top margin on the item layout,
            // which ConstraintLayout applies only while the view it is constrained to at the top
            // is gone.
            section.merchantLogo?.let {
                mainView.findViewById<CircleImageView>(R.id.iv_merchant_logo).show()
                mainView.findViewById<CircleImageView>(R.id.iv_merchant_logo).loadImageFromUrl(mainView.context, section.merchantLogo)
            }
            (mainView.findViewById<LinearLayout>(R.id.itemLayout).layoutParams as ConstraintLayout.LayoutParams).goneTopMargin = AppUtil.convertDpToPixel(itemView.context, 120.0F)
        } else {
            mainView.findViewById<ImageView>(R.id.bgImageView).setImageResource(R.drawable.loyaltybg)
            mainView.findViewById<ImageView>(R.id.primaryIcon).show()
            mainView.findViewById<ImageView>(R.id.iv_reward_header).hide()
            mainView.findViewById<NB_TextView>(R.id.headerSectionTitle).show()
            mainView.findViewById<NB_TextView>(R.id.headerSectionTitle).safeAssignObject(section.title)
            mainView.findViewById<ImageView>(R.id.iv_divider).show()
            mainView.findViewById<View>(R.id.bottom_divider).show()
            section.merchantLogo?.let {
                mainView.findViewById<CircleImageView>(R.id.iv_merchant_logo).show()
                mainView.findViewById<CircleImageView>(R.id.iv_merchant_logo).loadImageFromUrl(mainView.context, section.merchantLogo)
            }

            // Only the first item decides the cashback box. If its type equals the CASHBACK
            // constant's name, its heading, corner text and description fill the box, and the
            // gone-top margin drops to 10 dp.
            val infoItem = section.items?.firstOrNull()
            infoItem?.type?.let {
                if (it == SectionTypes.CASHBACK.name) {
                    mainView.findViewById<View>(R.id.layout_available_cb).show()
                    var dataToSet = section.items!![0]
                    mainView.findViewById<View>(R.id.layout_available_cb).findViewById<NB_TextView>(R.id.tv_heading).text = dataToSet.heading
                    mainView.findViewById<View>(R.id.layout_available_cb).findViewById<NB_TextView>(R.id.tv_corner).text = dataToSet.cornorText
                    mainView.findViewById<View>(R.id.layout_available_cb).findViewById<NB_TextView>(R.id.tv_sub_heading).text = dataToSet.description
                    (mainView.findViewById<LinearLayout>(R.id.itemLayout).layoutParams as ConstraintLayout.LayoutParams).goneTopMargin = AppUtil.convertDpToPixel(itemView.context, 10.0F)
                }
            }
        }

        // The item layout is hidden by default and made visible only when the section has
        // subsections, so a section without them shows no cards.
        mainView.findViewById<LinearLayout>(R.id.itemLayout).setVisibility(View.GONE)
        section.sections?.let {
            mainView.findViewById<LinearLayout>(R.id.itemLayout).setVisibility(View.VISIBLE)
            // Clearing the old children before adding keeps exactly one RewardOffersView per bind
            // on a recycled holder.
            mainView.findViewById<LinearLayout>(R.id.itemLayout).removeAllViews()
            val cardList = RewardOffersView(mainView.context);
            cardList.setData(section, type)
            cardList.setOnCardClickListener(this)
            mainView.findViewById<LinearLayout>(R.id.itemLayout).addView(cardList)
        }

    }

    override fun onCardClick(model: RewardPopUp) {
        // The activity shortcut needs both an available CTA type and a view context that is that
        // activity. A wrapped context fails the is check and falls through to the bottom sheet.
        if (model.ctaTypeEnum.isAvailable() && mainView.context is NbLoyaltyInformationActivity) {
            (mainView.context as NbLoyaltyInformationActivity).onHowToUseClick()
        } else {
            val dialog = OfferDetailBottomSheet(mainView.context)
            dialog.setData(model)
            dialog.showDialog()
            // The tracking event is sent only on the bottom-sheet path, with the card title as its
            // label.
            AppTracker.getTracker(mainView.context)
                .trackEvent("nbrewards", "click", model.title, null, null, false)
        }
    }

}
