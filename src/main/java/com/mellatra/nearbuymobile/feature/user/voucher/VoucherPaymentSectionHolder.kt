/*
 * Binds one voucher payment-result section into a RecyclerView row. The row can hold header and
 * payment texts, a paid-tick image, a reward offers view, a card code block with cardholder and
 * pin lines, and a reward info card with a nested list. The constructor sets the initial
 * visibility of several views. bind then fills views from whichever fields of the section are
 * non-null, and hides the code block and info card when their data is null. The holder registers
 * itself as the card-click listener of the reward offers view, so a tapped offer opens a detail
 * bottom sheet.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.nbloyalty.OfferDetailBottomSheet
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardOffersView
import com.mellatra.nearbuymobile.model.RewardPopUp
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyBackground
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.view.NB_TextView

class VoucherPaymentSectionHolder(mainView: View) : RecyclerView.ViewHolder(mainView),RewardOffersView.OnCardClickListener {

    /**
     * Runs once per holder, not per bind. It shows the logo and hides the name, address, paid,
     * price, purchase and time texts. bind itself never sets those six text views visible; it only
     * passes their text to safeAssign.
     */
    init {

        itemView.findViewById<ImageView>(R.id.mellatra_logo).visibility = View.VISIBLE
        itemView.findViewById<NB_TextView>(R.id.name).visibility = View.GONE
        itemView.findViewById<NB_TextView>(R.id.address).visibility = View.GONE

        itemView.findViewById<NB_TextView>(R.id.paidSuccessfullText).visibility = View.GONE
        itemView.findViewById<NB_TextView>(R.id.priceText).visibility = View.GONE
        itemView.findViewById<NB_TextView>(R.id.purchaseText).visibility = View.GONE
        itemView.findViewById<NB_TextView>(R.id.timeText).visibility = View.GONE

    }


    /**
     * A null section leaves the row exactly as the previous bind left it. For the header and
     * payment texts, a null field is skipped rather than cleared, so a recycled holder keeps the
     * older text in that view.
     */
    fun bind(section: VoucherSection?, activity: Context) {
        section?.let { item ->

            item.title?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.name))
            }

            item.subTitle?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.address))
            }

            // This sits outside any null check, so the image load is requested on every bind, even
            // when paidImageUrl is null.
            AppUtil.getInstance().loadImageGlide(activity, item.paidImageUrl, itemView.findViewById<ImageView>(R.id.paid_tick_image), R.drawable.nbpay_tick)

            item.paidText?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.paidSuccessfullText))
            }

            item.price?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.priceText))
            }

            item.purchaseText?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.purchaseText))
            }

            item.date?.let {
                it.safeAssign(itemView.findViewById<NB_TextView>(R.id.timeText))
            }

            item.rewardSection?.let { rewardSection ->
                if (itemView.findViewById<LinearLayout>(R.id.ll_reward_section).childCount == 0) {
                    val bottomSheet = RewardOffersView(activity)

                    bottomSheet.setData(rewardSection)
                    bottomSheet.setOnCardClickListener(this@VoucherPaymentSectionHolder)
                    itemView.findViewById<LinearLayout>(R.id.ll_reward_section).addView(bottomSheet)
                } else {
                    val bottomSheet = itemView.findViewById<LinearLayout>(R.id.ll_reward_section).getChildAt(0) as RewardOffersView
                    bottomSheet.setData(rewardSection)
                    bottomSheet.setOnCardClickListener(this@VoucherPaymentSectionHolder)
                }
            }

            // Inside this block, item refers to the purchase description, shadowing the section
            // parameter of the outer lambda.
            item.purchaseDescription?.let { item ->
                itemView.findViewById<View>(R.id.view3).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.divider5).visibility = View.VISIBLE

                itemView.findViewById<NB_TextView>(R.id.showCodeText).visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.cardIdText).visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.pincodeText).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.card_background).visibility = View.VISIBLE


                item.heading?.let {
                    it.safeAssign(itemView.findViewById<NB_TextView>(R.id.showCodeText))
                }

                // One variable is reused for the cardholder line and then the pin line. Each
                // result decides whether its own text view is shown or hidden.
                var textToStylizeStr : SpannableString? = null
                textToStylizeStr = item.cashierId?.let { cashierId ->
                    var spannable: SpannableString? = cashierId.text?.let {
                        SpannableString(it)
                    }
                    // The !! below expects text to be set whenever highlightedText is. Only the
                    // first occurrence is colored. For example, text "Card ID: 1234" with
                    // highlight "1234" gives indexOf 9, so black_n covers characters 9 to 13. If
                    // the highlight does not occur, the text is shown uncolored.
                    cashierId.highlightedText?.let { highlightedText ->
                        cashierId.text!!.let { textStr ->
                            if (textStr.contains(highlightedText)) {
                                spannable?.setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.black_n)), textStr.indexOf(
                                    highlightedText), textStr.indexOf(highlightedText) + highlightedText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                        }

                    }
                    spannable


                }
                // A null cashierId or null text gives a null spannable, which hides the line that
                // was made visible a few lines above.
                if(textToStylizeStr != null) {
                    itemView.findViewById<NB_TextView>(R.id.cardIdText).text = textToStylizeStr
                } else {
                    itemView.findViewById<NB_TextView>(R.id.cardIdText).visibility = View.GONE
                }

                // Same styling rule as the cardholder line. The pin text must be non-null whenever
                // its highlightedText is set.
                textToStylizeStr = item.pinCode?.let { pinCode ->
                    var spannable : SpannableString? = pinCode.text?.let {
                        SpannableString(it)
                    }
                    pinCode.highlightedText?.let { highlightedText ->
                        pinCode.text!!.let { textStr ->
                            if (textStr.contains(highlightedText)) {
                                spannable?.setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.black_n)), textStr.indexOf(
                                    highlightedText), textStr.indexOf(highlightedText) + highlightedText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                        }
                    }
                    spannable
                }
                // Hides only the pin line. The heading and the rest of the code block stay
                // visible.
                if(textToStylizeStr != null) {
                    itemView.findViewById<NB_TextView>(R.id.pincodeText).text = textToStylizeStr
                }
                else {
                    itemView.findViewById<NB_TextView>(R.id.pincodeText).visibility = View.GONE
                }


            } ?: run {
                // Without a purchase description, every view of the code block is hidden. This
                // keeps a recycled row from showing the codes of an earlier section.
                itemView.findViewById<View>(R.id.view3).visibility = View.GONE
                itemView.findViewById<View>(R.id.divider5).visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.showCodeText).visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.cardIdText).visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.pincodeText).visibility = View.GONE
                itemView.findViewById<View>(R.id.card_background).visibility = View.GONE
            }

            // Bind Reward Info Card
            item.infoCard?.let { infoCard ->
                itemView.findViewById<LinearLayout>(R.id.llRewardInfoCard).visibility = View.VISIBLE
                // The info-card title goes through safeAssignObject, unlike the header texts,
                // which use safeAssign on a non-null value.
                itemView.findViewById<NB_TextView>(R.id.tvRewardInfoTitle).safeAssignObject(infoCard.title)

                // Apply card background styling
                val gradientDrawable = activity.resources?.getDrawable(R.drawable.reward_item_gradient)
                        as GradientDrawable
                // The same drawable is passed to applyBackground with cardLayout, then to
                // applyGradient with bgGradient, whenever each one is present. It is then set as
                // the card background, even when both are null.
                gradientDrawable?.let { background ->
                    infoCard.cardLayout?.let {
                        background.applyBackground(it)
                    }
                    infoCard.bgGradient?.let {
                        background.applyGradient(it)
                    }
                    itemView.findViewById<LinearLayout>(R.id.llRewardInfoCard).background = background
                }

                // Set up RecyclerView for saving infos
                if (!infoCard.savingInfos.isNullOrEmpty()) {
                    // The list appears only when savingInfos has at least one entry. Each bind
                    // creates a new vertical layout manager and adapter. The cast to Activity
                    // requires bind to receive an Activity as its context.
                    itemView.findViewById<RecyclerView>(R.id.rvRewardInfoList).visibility = View.VISIBLE
                    val layoutManager = LinearLayoutManager(activity)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    itemView.findViewById<RecyclerView>(R.id.rvRewardInfoList).layoutManager = layoutManager
                    itemView.findViewById<RecyclerView>(R.id.rvRewardInfoList).adapter = PaymentResultRewardsInfoAdapter(
                            infoCard.savingInfos, activity as Activity
                    )
                } else {
                    itemView.findViewById<RecyclerView>(R.id.rvRewardInfoList).visibility = View.GONE
                }
            } ?: run {
                // A null infoCard hides the whole info card, including its list and title.
                itemView.findViewById<LinearLayout>(R.id.llRewardInfoCard).visibility = View.GONE
            }

        }
    }


    /**
     * Called by RewardOffersView when a card is tapped. Each tap builds a new
     * OfferDetailBottomSheet from the row's context, passes it the tapped model and shows it.
     */
    override fun onCardClick(model: RewardPopUp) {
        val sheet= OfferDetailBottomSheet(itemView.context)
        sheet.setData(model)
        sheet.showDialog()
    }

}
