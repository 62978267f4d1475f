/*
 * Turns a list of booking-status sections into RecyclerView rows, one row per section, with the
 * row layout chosen from each section's type string. getItemViewType maps that string to an
 * integer from 0 to 9, onCreateViewHolder inflates the matching layout into a holder that creates
 * its data binding once, and onBindViewHolder fills that binding from the section, resetting
 * visibility and listeners where a recycled row could keep old state. Most button taps go through
 * onCTAClick, which logs the tap and then dispatches on the CTA's type to a deep link, a dialog,
 * the dialer, a map intent or another activity. The host activity supplies the context, resources,
 * timers and presenter teardown, and most binding paths dereference it with !!, so the adapter
 * needs a live activity. Barcode rows render their image on a background thread and post it back
 * through that activity.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Color
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat.CODE_128
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemAddCreditBinding
import com.mellatra.nearbuymobile.databinding.ItemBookingBarcodeBinding
import com.mellatra.nearbuymobile.databinding.ItemBookingRibbonBinding
import com.mellatra.nearbuymobile.databinding.ItemInfoStepBinding
import com.mellatra.nearbuymobile.databinding.ItemPalOfferDetailBinding
import com.mellatra.nearbuymobile.databinding.ItemPalOfferStatusBinding
import com.mellatra.nearbuymobile.databinding.ItemUpdateBookingBinding
import com.mellatra.nearbuymobile.databinding.LayoutInfoActionV2Binding
import com.mellatra.nearbuymobile.databinding.LayoutOfferInfoV2Binding
import com.mellatra.nearbuymobile.databinding.LayoutRibbonV2Binding
import com.mellatra.nearbuymobile.databinding.OfferStatusLayoutItemBinding
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionCardItem
import com.mellatra.nearbuymobile.feature.merchantrating.MerchantRatingActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder
import java.util.ArrayList
import java.util.HashMap

/**
 * The section list is the same ArrayList instance that is handed to the base RecyclerAdapter, so
 * both read identical contents, and getItemCount follows any change the caller makes to it once
 * RecyclerView is notified. bookingStatusActivity is nullable in the signature, yet it is the
 * inflater's context and most bind branches apply !! to it.
 */
class BookingStatusAdapter(
    val bookingStatusActivity: BookingStatusActivity?,
    private val bookingStatusSections: ArrayList<BookingStatusModel.BookingStatusSection>,
    private val gaCdMap: HashMap<Int, String>
) : RecyclerAdapter<BookingStatusModel.BookingStatusSection, BookingStatusAdapter.BaseViewHolder>(
    bookingStatusSections
) {

    /**
     * Turns the integer from getItemViewType back into a layout and holder. The numbers 0 to 9
     * here, in getItemViewType and in onBindViewHolder's when must stay in step, so adding a
     * section type means editing all three. Each layout is inflated with attachToRoot false
     * because RecyclerView attaches the row itself. Any other view type can only come from the
     * base class fallback; it gets a bare View with no binding, and onBindViewHolder then draws
     * nothing for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> return RibbonSectionViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_booking_ribbon, parent, false)
            )
            1 -> return BookingOfferDetailViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_pal_offer_detail, parent, false)
            )
            2 -> return BookingStatusSectionViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_pal_offer_status, parent, false)
            )
            3 -> return CreditInfoViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_add_credit, parent, false)
            )

            4 -> return InfoActionViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_update_booking, parent, false)
            )

            5 -> return StepInfoViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_info_step, parent, false)
            )

            6 -> return BookingBarCodeViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.item_booking_barcode, parent, false)
            )

            7 -> return RibbonV2SectionViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.layout_ribbon_v2, parent, false)
            )

            8 -> return InfoActionV2ViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.layout_info_action_v2, parent, false)
            )

            9 -> return BookingOfferDetailV2ViewHolder(
                LayoutInflater.from(bookingStatusActivity)
                    .inflate(R.layout.layout_offer_info_v2, parent, false)
            )


            else -> return BaseViewHolder(View(bookingStatusActivity))
        }
    }

    /**
     * Maps the section's type string to a view type by exact, case-sensitive match; for example
     * "BARCODE" gives 6 and "RIBBON_V2" gives 7. A null or empty type, or any string not listed,
     * falls through to the base class's view type instead of throwing, and that value then reaches
     * the when blocks like any other.
     */
    override fun getItemViewType(position: Int): Int {
        if (bookingStatusSections[position] != null && AppUtil.isNotNullOrEmpty(bookingStatusSections[position].type)) {
            when (bookingStatusSections[position].type) {
                "RIBBON" -> return 0
                "OFFER_INFO" -> return 1
                "BOOKING_STATUS" -> return 2
                "CREDIT_INFO" -> return 3
                "INFO_ACTION" -> return 4
                "STEPS_INFO" -> return 5
                "BARCODE" -> return 6
                "RIBBON_V2" -> return 7
                "INFO_ACTION_V2" -> return 8
                "OFFER_INFO_V2" -> return 9
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Re-evaluates getItemViewType for the position rather than reading the holder's own type,
     * then checks the holder's class before using it, so a holder of the wrong kind simply skips
     * binding. Holders are reused across positions, which is why several branches set visibility
     * and listeners in both the true and the false case of a condition.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bookingStatusSection = bookingStatusSections[position]
        when (getItemViewType(position)) {

            // RIBBON
            0 -> {
                if (holder is RibbonSectionViewHolder) {
                    val itemBookingRibbonBinding: ItemBookingRibbonBinding? =
                        holder.itemBookingRibbonBinding
                    // The ribbon row is driven entirely by its layout's data binding; only the
                    // section is handed over here.
                    itemBookingRibbonBinding!!.itemData = bookingStatusSection
                }
            }


            // OFFER_INFO
            1 -> {
                if (holder is BookingOfferDetailViewHolder) {
                    val bookingOfferDetailBinding: ItemPalOfferDetailBinding? =
                        holder.itemPalOfferDetailBinding

                    // hiding all info related to offer on redrawing
                    bookingOfferDetailBinding!!.tvMerchantName.visibility = View.GONE
                    bookingOfferDetailBinding.tvMerchantAddress.visibility = View.GONE
                    bookingOfferDetailBinding.tvCashbackText.visibility = View.GONE
                    bookingOfferDetailBinding.tvValidityText.visibility = View.GONE
                    bookingOfferDetailBinding.divider.visibility = View.GONE
                    bookingOfferDetailBinding.tvBookingTime.visibility = View.GONE
                    bookingOfferDetailBinding.guestInfoText.visibility = View.GONE

                    // isEnabled only recolours the fields. Enabled rows use the dark, smoke and
                    // delight colours with the black calendar and couple icons, while disabled
                    // rows turn every text and both icons grey. Visibility is decided afterwards
                    // from which strings are non-empty, so a disabled row still shows all of its
                    // content.
                    if (bookingStatusSection.isEnabled) {
                        bookingOfferDetailBinding.tvMerchantName.setTextColor(
                            bookingStatusActivity!!.resources.getColor(
                                R.color.black_n
                            )
                        )
                        bookingOfferDetailBinding.tvMerchantAddress.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.smoke
                            )
                        )
                        bookingOfferDetailBinding.tvCashbackText.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.delight
                            )
                        )
                        bookingOfferDetailBinding.tvValidityText.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.smoke
                            )
                        )
                        bookingOfferDetailBinding.tvBookingTime.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.black_n
                            )
                        )
                        bookingOfferDetailBinding.guestInfoText.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.black_n
                            )
                        )

                        // The icon goes on the left side at its intrinsic size; the zeros for the
                        // other three sides clear any drawable there.
                        bookingOfferDetailBinding.tvBookingTime.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.calendar_black, 0, 0, 0
                        )
                        bookingOfferDetailBinding.guestInfoText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.couple, 0, 0, 0
                        )
                    } else {
                        bookingOfferDetailBinding.tvMerchantName.setTextColor(
                            bookingStatusActivity!!.resources.getColor(
                                R.color.disable
                            )
                        )
                        bookingOfferDetailBinding.tvMerchantAddress.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.disable
                            )
                        )
                        bookingOfferDetailBinding.tvCashbackText.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.disable
                            )
                        )
                        bookingOfferDetailBinding.tvValidityText.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.disable
                            )
                        )
                        bookingOfferDetailBinding.tvBookingTime.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.disable
                            )
                        )
                        bookingOfferDetailBinding.guestInfoText.setTextColor(
                            bookingStatusActivity.resources.getColor(
                                R.color.disable
                            )
                        )

                        bookingOfferDetailBinding.tvBookingTime.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.calendar_grey, 0, 0, 0
                        )
                        bookingOfferDetailBinding.guestInfoText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.couple_grey, 0, 0, 0
                        )
                    }


                    // Each field below becomes visible only when its string is non-null and
                    // non-empty, and it relies on the reset above for the hidden case;
                    // tvValidityText alone also hides itself explicitly.
                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.title)) {
                        bookingOfferDetailBinding.tvMerchantName.text =
                            bookingStatusSection.title
                        bookingOfferDetailBinding.tvMerchantName.visibility = View.VISIBLE
                    }

                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.subTitle)) {
                        bookingOfferDetailBinding.tvMerchantAddress.text =
                            bookingStatusSection.subTitle
                        bookingOfferDetailBinding.tvMerchantAddress.visibility = View.VISIBLE
                    }

                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.cashBackText)) {
                        bookingOfferDetailBinding.tvCashbackText.text =
                            bookingStatusSection.cashBackText
                        bookingOfferDetailBinding.tvCashbackText.visibility = View.VISIBLE
                    }

                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.infoText)) {
                        bookingOfferDetailBinding.tvValidityText.text =
                            bookingStatusSection.infoText
                        bookingOfferDetailBinding.tvValidityText.visibility = View.VISIBLE
                    } else {
                        bookingOfferDetailBinding.tvValidityText.visibility = View.GONE
                    }

                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.bookingTime)) {
                        bookingOfferDetailBinding.tvBookingTime.text =
                            bookingStatusSection.bookingTime
                        bookingOfferDetailBinding.tvBookingTime.visibility = View.VISIBLE
                    }

                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.guestInfoText)) {
                        bookingOfferDetailBinding.guestInfoText.text =
                            bookingStatusSection.guestInfoText
                        bookingOfferDetailBinding.guestInfoText.visibility = View.VISIBLE
                    }

                    // The divider is tied to the validity and cashback lines: it is shown when at
                    // least one of them has text and stays hidden from the reset otherwise.
                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.infoText) || AppUtil.isNotNullOrEmpty(
                            bookingStatusSection.cashBackText
                        )
                    ) {
                        bookingOfferDetailBinding.divider.visibility = View.VISIBLE
                    }

                    // The CTA strip is shown when the tertiary CTA or the first secondary CTA has
                    // a title. Each button inside it is then shown or hidden on its own, so a row
                    // with only a tertiary title shows a single button. A CTA object with a null
                    // or empty title counts as absent.
                    if ((bookingStatusSection.tertiaryCta != null
                                && (AppUtil.isNotNullOrEmpty(bookingStatusSection.tertiaryCta!!.title)))
                        || (bookingStatusSection.secondaryCtaOne != null
                                && (AppUtil.isNotNullOrEmpty(bookingStatusSection.secondaryCtaOne!!.title)))
                    ) {

                        bookingOfferDetailBinding.llCta.visibility = View.VISIBLE

                        if (bookingStatusSection.tertiaryCta != null && (AppUtil.isNotNullOrEmpty(
                                bookingStatusSection.tertiaryCta!!.title
                            ))
                        ) {
                            bookingOfferDetailBinding.tvTertiaryCta.text =
                                bookingStatusSection.tertiaryCta!!.title
                            bookingOfferDetailBinding.tvTertiaryCta.visibility = View.VISIBLE
                            // The listener captures this bind's section, so a recycled row gets a
                            // fresh listener pointing at its new data on every bind.
                            bookingOfferDetailBinding.tvTertiaryCta.setOnClickListener {
                                onCTAClick(
                                    bookingStatusSection.tertiaryCta
                                )
                            }
                        } else {
                            bookingOfferDetailBinding.tvTertiaryCta.visibility = View.GONE
                        }

                        if (bookingStatusSection.secondaryCtaOne != null && (AppUtil.isNotNullOrEmpty(
                                bookingStatusSection.secondaryCtaOne!!.title
                            ))
                        ) {
                            bookingOfferDetailBinding.tvSecondaryCta.text =
                                bookingStatusSection.secondaryCtaOne!!.title
                            bookingOfferDetailBinding.tvSecondaryCta.visibility = View.VISIBLE
                            // OR-ing the underline flag keeps the paint's other flags, and setting
                            // it again on a rebind changes nothing because the bit is already on.
                            bookingOfferDetailBinding.tvSecondaryCta.paintFlags =
                                bookingOfferDetailBinding.tvSecondaryCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            bookingOfferDetailBinding.tvSecondaryCta.setOnClickListener {
                                onCTAClick(
                                    bookingStatusSection.secondaryCtaOne
                                )
                            }
                        } else {
                            bookingOfferDetailBinding.tvSecondaryCta.visibility = View.GONE
                        }
                    } else {
                        bookingOfferDetailBinding.llCta.visibility = View.GONE
                    }

                    // A non-null appliedPromo shows the promo block and its divider. Inside it,
                    // promoCode and promoCodeText each show their own line only when non-null, so
                    // an empty string still shows an empty line.
                    if (bookingStatusSection.appliedPromo != null) {
                        bookingOfferDetailBinding.dividerPromoCode.visibility = View.VISIBLE
                        bookingOfferDetailBinding.bookingPromoApplied.bookingPromoInfoParent.visibility =
                            View.VISIBLE

                        if (bookingStatusSection.appliedPromo!!.promoCode == null && bookingStatusSection.appliedPromo!!.promoCodeText == null) {
                            bookingOfferDetailBinding.bookingPromoApplied.llPromoApplied.visibility =
                                View.VISIBLE
                        } else {
                            // If promo is applied, add the applied promo layout
                            bookingOfferDetailBinding.bookingPromoApplied.llPromoApplied.visibility =
                                View.VISIBLE
                            if (bookingStatusSection.appliedPromo!!.promoCode != null) {
                                bookingOfferDetailBinding.bookingPromoApplied.tvPromocode.visibility =
                                    View.VISIBLE
                                bookingOfferDetailBinding.bookingPromoApplied.tvPromocode.text =
                                    bookingStatusSection.appliedPromo!!.promoCode
                            } else {
                                bookingOfferDetailBinding.bookingPromoApplied.tvPromocode.visibility =
                                    View.GONE
                            }
                            if (bookingStatusSection.appliedPromo!!.promoCodeText != null) {
                                bookingOfferDetailBinding.bookingPromoApplied.tvTxtCodeApplied.visibility =
                                    View.VISIBLE
                                bookingOfferDetailBinding.bookingPromoApplied.tvTxtCodeApplied.text =
                                    bookingStatusSection.appliedPromo!!.promoCodeText
                            } else {
                                bookingOfferDetailBinding.bookingPromoApplied.tvTxtCodeApplied.visibility =
                                    View.GONE
                            }
                        }

                        // appliedText decides whether the cashback line shows at all; the info
                        // icon and its click listener are considered only inside this branch.
                        if (bookingStatusSection.appliedPromo!!.appliedText != null) {
                            bookingOfferDetailBinding.bookingPromoApplied.tvCashbackInfo.visibility =
                                View.VISIBLE
                            bookingOfferDetailBinding.bookingPromoApplied.tvCashbackInfo.text =
                                bookingStatusSection.appliedPromo!!.appliedText

                            // When appliedInfoText is present, an info icon is placed at the end
                            // of the text, and tapping shows appliedInfoText as an alert. The
                            // prompt is read again from the section at click time.
                            if (bookingStatusSection.appliedPromo!!.appliedInfoText != null) {
                                bookingOfferDetailBinding.bookingPromoApplied.tvCashbackInfo.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, R.drawable.ic_info, 0
                                )
                                bookingOfferDetailBinding.bookingPromoApplied.tvCashbackInfo.setOnClickListener(
                                    BookingStatusSectionClickListener(this, bookingStatusSection))
                            } else {
                                // Clearing the end drawable matters for recycled rows that showed
                                // an info icon for an earlier section.
                                bookingOfferDetailBinding.bookingPromoApplied.tvCashbackInfo.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, 0, 0
                                )
                            }
                        } else {
                            bookingOfferDetailBinding.bookingPromoApplied.tvCashbackInfo.visibility =
                                View.GONE
                        }
                    } else {
                        // if promo is not applied, don't show any promo layout
                        bookingOfferDetailBinding.dividerPromoCode.visibility =
                            View.GONE
                        bookingOfferDetailBinding.bookingPromoApplied.bookingPromoInfoParent.visibility =
                            View.GONE
                    }
                }
            }

            // BOOKING_STATUS
            2 -> {
                if (holder is BookingStatusSectionViewHolder) {
                    val bookingStatusSectionBinding: ItemPalOfferStatusBinding? =
                        holder.itemPalOfferStatusBinding
                    bookingStatusSectionBinding!!.bookingStatusSection = bookingStatusSection

                    // The timer views and the status icon start hidden on every bind so that a
                    // recycled row shows only what this section asks for; at most one of the timer
                    // group or the icon is turned back on below.
                    bookingStatusSectionBinding.progressbar.visibility = View.GONE
                    bookingStatusSectionBinding.llTimeCount.visibility = View.GONE
                    bookingStatusSectionBinding.tvTime.visibility = View.GONE
                    bookingStatusSectionBinding.ivStatusIcon.visibility = View.GONE

                    // The cancel link belongs to the second secondary CTA: it is underlined and
                    // shown when that CTA has a title and hidden otherwise, and its tap goes to
                    // onCTAClick with secondaryCtaTwo further down.
                    if (bookingStatusSection.secondaryCtaTwo != null && AppUtil.isNotNullOrEmpty(
                            bookingStatusSection.secondaryCtaTwo!!.title
                        )
                    ) {
                        bookingStatusSectionBinding.cancelText.paintFlags =
                            bookingStatusSectionBinding.cancelText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        bookingStatusSectionBinding.cancelText.visibility = View.VISIBLE
                    } else {
                        bookingStatusSectionBinding.cancelText.visibility = View.GONE
                    }



                    // A non-zero remainingTime takes priority: the progress bar and countdown are
                    // shown, the activity's startTimer is given this binding and section to drive
                    // them, and the status icon stays hidden even if iconName is set. Only with
                    // remainingTime exactly 0 is the icon considered.
                    if (bookingStatusSection.remainingTime != 0L) {
                        bookingStatusSectionBinding.progressbar.visibility = View.VISIBLE
                        bookingStatusSectionBinding.llTimeCount.visibility = View.VISIBLE
                        bookingStatusSectionBinding.tvTime.visibility = View.VISIBLE
                        bookingStatusActivity?.startTimer(
                            bookingStatusSectionBinding,
                            bookingStatusSection
                        )
                    } else if (AppUtil.isNotNullOrEmpty(bookingStatusSection.iconName)) {
                        bookingStatusSectionBinding.ivStatusIcon.visibility = View.VISIBLE
                        val packageName = bookingStatusActivity!!.packageName
                        val iconUri =
                            "android.resource://" + packageName + "/drawable/" + bookingStatusSection.iconName
                        AppUtil.getInstance().loadImageGlide(
                            bookingStatusActivity,
                            iconUri,
                            bookingStatusSectionBinding.ivStatusIcon,
                            0
                        )
                    }
                    if (bookingStatusSection.secondaryCtaOne != null && AppUtil.isNotNullOrEmpty(
                            bookingStatusSection.secondaryCtaOne!!.title
                        )
                    ) {
                        bookingStatusSectionBinding.tvSecondaryCta.paintFlags =
                            bookingStatusSectionBinding.tvSecondaryCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    // The note is shown only when both title and description are non-empty; they
                    // are joined by one space and only the title's characters are tinted with the
                    // theme colour. For title "Note:" and description "Carry ID", the text is
                    // "Note: Carry ID" and the span covers indices 0 to 5.
                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.noteTitle) && AppUtil.isNotNullOrEmpty(
                            bookingStatusSection.noteDescription
                        )
                    ) {
                        val noteComplete: String =
                            "${bookingStatusSection.noteTitle} ${bookingStatusSection.noteDescription}"
                        val noteSpannable = SpannableString(noteComplete)
                        val color = bookingStatusActivity!!.resources.getColor(R.color.theme)
                        noteSpannable.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            bookingStatusSection.noteTitle!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bookingStatusSectionBinding.tvNoteContent.text = noteSpannable
                    }

                    // Both primary buttons open the same primaryCtaOne; this code sets no
                    // visibility for either of them.
                    bookingStatusSectionBinding.tvPrimaryCtaOne.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.primaryCtaOne
                        )
                    }
                    bookingStatusSectionBinding.tvPrimaryCta.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.primaryCtaOne
                        )
                    }
                    bookingStatusSectionBinding.tvSecondaryCta.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.secondaryCtaOne
                        )
                    }
                    bookingStatusSectionBinding.cancelText.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.secondaryCtaTwo
                        )
                    }
                    bookingStatusSectionBinding.llParent!!.visibility = View.VISIBLE
                }
            }

            // CREDIT_INFO
            3 -> {
                if (holder is CreditInfoViewHolder) {
                    val creditBinding: ItemAddCreditBinding? =
                        holder.itemAddCreditBinding
                    // The credit row's text comes from data binding; only the add-credits tap is
                    // wired here, to primaryCtaOne.
                    creditBinding!!.itemData = bookingStatusSection
                    creditBinding.tvAddCredits.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.primaryCtaOne
                        )
                    }
                    creditBinding.llParent!!.visibility = View.VISIBLE
                }
            }

            // INFO_ACTION
            4 -> {
                if (holder is InfoActionViewHolder) {
                    val updateBookingBinding: ItemUpdateBookingBinding? =
                        holder.updateBookingBinding
                    // Three buttons map to three CTAs: tvPrimaryCtaOne to primaryCtaOne,
                    // tvPrimaryCtaTwo to primaryCtaTwo and tvSecondaryCta to secondaryCtaOne. The
                    // underline is added only when the secondary CTA has a title.
                    updateBookingBinding!!.itemData = bookingStatusSection
                    if (bookingStatusSection.secondaryCtaOne != null && AppUtil.isNotNullOrEmpty(
                            bookingStatusSection.secondaryCtaOne!!.title
                        )
                    ) {
                        updateBookingBinding.tvSecondaryCta.paintFlags =
                            updateBookingBinding.tvSecondaryCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    updateBookingBinding.tvPrimaryCtaOne.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.primaryCtaOne
                        )
                    }
                    updateBookingBinding.tvPrimaryCtaTwo.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.primaryCtaTwo
                        )
                    }
                    updateBookingBinding.tvSecondaryCta.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.secondaryCtaOne
                        )
                    }
                    updateBookingBinding.llParent!!.visibility = View.VISIBLE
                }
            }
            // STEPS_INFO
            5 -> {
                if (holder is StepInfoViewHolder) {
                    val stepInfoBinding: ItemInfoStepBinding? =
                        holder.itemInfoStepBinding
                    stepInfoBinding!!.itemData = bookingStatusSection
                    // When cashBackText is set it must occur inside subTitle; its first occurrence
                    // is made bold and tinted with the delight colour, and the result replaces the
                    // subtitle text. For subTitle "Get 50 back" and cashBackText "50", indexOf
                    // gives 4, so both spans cover indices 4 to 6.
                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.cashBackText)) {
                        val spannable: SpannableString = SpannableString(bookingStatusSection.subTitle)
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            bookingStatusSection.subTitle!!.indexOf(
                                bookingStatusSection.cashBackText!!
                            ),
                            bookingStatusSection.subTitle!!.indexOf(
                                bookingStatusSection.cashBackText!!
                            ) + bookingStatusSection.cashBackText!!.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        // Copying into a new SpannableString carries the bold span over, so the
                        // final text holds both the bold span and the colour span.
                        val spannableCashback: SpannableString = SpannableString(spannable)
                        val color = bookingStatusActivity!!.resources.getColor(R.color.delight)

                        spannableCashback.setSpan(
                            ForegroundColorSpan(color),
                            bookingStatusSection.subTitle!!.indexOf(
                                bookingStatusSection.cashBackText!!
                            ),
                            bookingStatusSection.subTitle!!.indexOf(
                                bookingStatusSection.cashBackText!!
                            ) + bookingStatusSection.cashBackText!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        stepInfoBinding.tvSubTitle.text = spannableCashback
                    }
                    stepInfoBinding.llParent!!.visibility = View.VISIBLE
                }
            }

            // BARCODE
            6 -> {
                if (holder is BookingBarCodeViewHolder) {
                    // The barcode is drawn only when title is non-empty. The title fills the
                    // heading and subTitle is the value encoded into the image, so subTitle is
                    // required whenever title is set. Without a title the heading and image are
                    // left untouched, yet the parent is still made visible.
                    if (AppUtil.isNotNullOrEmpty(bookingStatusSection.title)) {
                        var barcodeBinding: ItemBookingBarcodeBinding? =
                            holder.itemBookingBarcodeBinding
                        barcodeBinding!!.tvBarCodeTitle.text = bookingStatusSection.title
                        setBarcode(
                            bookingStatusSection.subTitle!!,
                            barcodeBinding.ivBarCodeImage
                        )
                    }
                    var barcodeBinding: ItemBookingBarcodeBinding? =
                        holder.itemBookingBarcodeBinding
                    barcodeBinding!!.llParent.visibility = View.VISIBLE
                }
            }

            // RIBBON_V2
            7 -> {
                // The V2 ribbon is filled by hand rather than through data binding: visibility,
                // text, icon and background are each set on every bind.
                if (holder is RibbonV2SectionViewHolder) {
                    val ribbonV2Binding: LayoutRibbonV2Binding? = holder.layoutRibbonV2Binding

                    // The ribbon container hides only when title, subTitle, iconName and iconUrl
                    // are all null or empty; any one of them keeps it visible.
                    if (!AppUtil.isNotNullOrEmpty(bookingStatusSection.title)
                        && !AppUtil.isNotNullOrEmpty(bookingStatusSection.subTitle)
                        && !AppUtil.isNotNullOrEmpty(bookingStatusSection.iconName)
                        && !AppUtil.isNotNullOrEmpty(bookingStatusSection.iconUrl)) {
                        ribbonV2Binding!!.ribbonLayout.visibility = View.GONE
                    } else {
                        ribbonV2Binding!!.ribbonLayout.visibility = View.VISIBLE
                    }

                    // These text views check for null alone, so an empty title or subtitle keeps
                    // its view visible but blank.
                    if (bookingStatusSection.title == null) {
                        ribbonV2Binding.statustext.visibility = View.GONE
                    } else {
                        ribbonV2Binding.statustext.visibility = View.VISIBLE
                        ribbonV2Binding.statustext.text = bookingStatusSection.title
                    }

                    if (bookingStatusSection.subTitle == null) {
                        ribbonV2Binding.subtitletext.visibility = View.GONE
                    } else {
                        ribbonV2Binding.subtitletext.visibility = View.VISIBLE
                        ribbonV2Binding.subtitletext.text = bookingStatusSection.subTitle
                    }

                    // iconUrl wins when both are set; otherwise iconName is loaded as a drawable
                    // resource of this app through an android.resource URI.
                    if (bookingStatusSection.iconName == null && bookingStatusSection.iconUrl == null) {
                        ribbonV2Binding.statusicon.visibility = View.GONE
                    } else {
                        ribbonV2Binding.statusicon.visibility = View.VISIBLE
                        if(bookingStatusSection.iconUrl != null){
                            AppUtil.getInstance()
                                .loadImageGlide(bookingStatusActivity, bookingStatusSection.iconUrl, ribbonV2Binding.statusicon, 0)
                        }else{
                            AppUtil.getInstance()
                                .loadImageGlide(
                                    bookingStatusActivity,
                                    "android.resource://${ bookingStatusActivity!!.packageName}/drawable/${bookingStatusSection.iconName}",
                                    ribbonV2Binding.statusicon, 0
                                )
                        }

                    }

                    // bgColor must be a string that Color.parseColor accepts, such as "#1A7F3C";
                    // anything else makes it throw. With no bgColor the row uses the
                    // mol_deal_type_green colour resource.
                    if (bookingStatusSection.bgColor == null) {
                        ribbonV2Binding.root.setBackgroundColor(
                            bookingStatusActivity!!.resources.getColor(
                                R.color.mol_deal_type_green
                            )
                        )
                    } else {
                        ribbonV2Binding.root.setBackgroundColor(Color.parseColor(bookingStatusSection.bgColor))
                    }
                }
            }

            // INFO_ACTION_V2
            8 -> {
                if (holder is InfoActionV2ViewHolder) {
                    // separatorVisible trades the bottom margin for a separator line: with it the
                    // margin is 0 and the separator shows, without it the margin is 15dp and the
                    // separator hides. The margin is changed only when the root's params are
                    // RecyclerView.LayoutParams, which inflating against the RecyclerView parent
                    // gives them, and it is set in both cases so a recycled row does not keep the
                    // other case's margin.
                    if (bookingStatusSection.separatorVisible) {
                        if (holder.layoutInfoActionV2Binding!!.root.layoutParams is RecyclerView.LayoutParams) {
                            // Get the LayoutParams and cast it to RecyclerView.LayoutParams
                            val layoutParams = holder.layoutInfoActionV2Binding!!.root.layoutParams as RecyclerView.LayoutParams
                            layoutParams.bottomMargin = 0
                        }
                        holder.layoutInfoActionV2Binding!!.separator.visibility = View.VISIBLE
                    } else {
                        if (holder.layoutInfoActionV2Binding!!.root.layoutParams is RecyclerView.LayoutParams) {
                            // Get the LayoutParams and cast it to RecyclerView.LayoutParams
                            val layoutParams = holder.layoutInfoActionV2Binding!!.root.layoutParams as RecyclerView.LayoutParams
                            layoutParams.bottomMargin = AppUtil.dpToPx(15.0F, bookingStatusActivity!!.resources)
                        }
                        holder.layoutInfoActionV2Binding!!.separator.visibility = View.GONE
                    }
                    val infoActionV2Binding: LayoutInfoActionV2Binding? =
                        holder.layoutInfoActionV2Binding
                    // All text comes from data binding; the single button opens primaryCtaOne.
                    infoActionV2Binding!!.itemData = bookingStatusSection

                    infoActionV2Binding.ctabtn.setOnClickListener {
                        onCTAClick(
                            bookingStatusSection.primaryCtaOne
                        )
                    }

                }
            }

            // OFFER_INFO_V2
            9 -> {
                // The V2 offer card takes its text from data binding; the merchant image, the
                // status list and the directions tap are handled by hand below.
                if (holder is BookingOfferDetailV2ViewHolder) {
                    val bookingOfferDetailBinding: LayoutOfferInfoV2Binding? =
                        holder.layoutOfferInfoV2Binding

                    bookingOfferDetailBinding!!.itemData = bookingStatusSection


                    if (bookingStatusSection.imageUrl != null) {
                        AppUtil.getInstance().loadImageGlide(
                            bookingStatusActivity,
                            bookingStatusSection.imageUrl,
                            bookingOfferDetailBinding.merchantimage,
                            R.drawable.placeholder
                        )
                    }

                    // The status list is rebuilt from scratch on each bind: the container is
                    // cleared first so items from a previous section or bind do not pile up, then
                    // one freshly inflated item is added per entry. A null or empty list hides the
                    // container.
                    if (bookingStatusSection.offerStatusList != null && bookingStatusSection.offerStatusList!!.size > 0) {

                        bookingOfferDetailBinding.offerStatusLayout.visibility = View.VISIBLE
                        bookingOfferDetailBinding.offerStatusLayout.removeAllViews()

                        // Destructuring is positional: the five names take the entry class's
                        // component1 to component5 in declaration order, not by property name, so
                        // reordering that class's properties would silently swap title, condition,
                        // icon, line and infoList here. The same holds for the three names in the
                        // inner loop.
                        for ((title, condition, icon, line, infoList) in bookingStatusSection.offerStatusList!!) {

                            // Inflated with no parent, so the root has no layout params until it
                            // is added to offerStatusLayout below.
                            val offerStatusLayoutItemBinding = DataBindingUtil.bind<OfferStatusLayoutItemBinding>(
                                LayoutInflater.from(bookingStatusActivity).inflate(R.layout.offer_status_layout_item, null)
                            )

                            if (offerStatusLayoutItemBinding != null) {
                                // The icon image is set through PromotionCardItem.setImageUrl with
                                // both the URL and the resource name; with no icon the image view
                                // is left as inflated.
                                if (icon != null) {
                                    PromotionCardItem.setImageUrl(
                                        offerStatusLayoutItemBinding.offerStatusIcon, icon.iconUrl,
                                        icon.iconName
                                    )
                                }

                                // The line shows only when a colour string is given and is filled
                                // with that colour; the string goes to Color.parseColor, which
                                // throws on a value it cannot parse.
                                if (line != null && AppUtil.isNotNullOrEmpty(line.color)) {
                                    offerStatusLayoutItemBinding.offerStatusLine.visibility = View.VISIBLE
                                    offerStatusLayoutItemBinding.offerStatusLine.setBackgroundColor(Color.parseColor(line.color))
                                } else {
                                    offerStatusLayoutItemBinding.offerStatusLine.visibility = View.GONE
                                }

                                if (AppUtil.isNotNullOrEmpty(title)) {
                                    offerStatusLayoutItemBinding.offerStatusTitle.visibility = View.VISIBLE
                                    offerStatusLayoutItemBinding.offerStatusTitle.text = title
                                } else {
                                    offerStatusLayoutItemBinding.offerStatusTitle.visibility = View.GONE
                                }

                                // Each info entry with non-empty text gets its own inflated row
                                // inside offerInfoLayout; entries with empty text are skipped and
                                // leave no placeholder.
                                if (infoList != null && infoList.size > 0) {

                                    offerStatusLayoutItemBinding.offerInfoLayout.visibility = View.VISIBLE

                                    for ((text, highlightedText, highlightedColor) in infoList) {
                                        if (AppUtil.isNotNullOrEmpty(text)) {
                                            val offerStatusInfoLayoutItemView = LayoutInflater.from(bookingStatusActivity).inflate(
                                                R.layout.offer_status_info_layout_item, null
                                            )
                                            val nbTextView: NB_TextView =
                                                offerStatusInfoLayoutItemView.findViewById(R.id.infoText)

                                            // Highlighting needs both highlightedText and
                                            // highlightedColor; the first occurrence in text is
                                            // coloured and made bold, and otherwise the plain text
                                            // is used. For text "Valid till 9 PM" and
                                            // highlightedText "9 PM", indexOf gives 11, so both
                                            // spans cover indices 11 to 15; highlightedText is
                                            // expected to occur in text.
                                            if (AppUtil.isNotNullOrEmpty(highlightedText) && AppUtil.isNotNullOrEmpty(
                                                    highlightedColor
                                                )
                                            ) {
                                                val spannable = SpannableString(text)
                                                spannable.setSpan(
                                                    ForegroundColorSpan(Color.parseColor(highlightedColor)),
                                                    text!!.indexOf(highlightedText!!),
                                                    text.indexOf(highlightedText) + highlightedText.length,
                                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                                )
                                                spannable.setSpan(
                                                    StyleSpan(Typeface.BOLD),
                                                    text.indexOf(highlightedText),
                                                    text.indexOf(highlightedText) + highlightedText.length,
                                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                                )
                                                nbTextView.text = spannable
                                            } else {
                                                nbTextView.text = text
                                            }

                                            offerStatusLayoutItemBinding.offerInfoLayout.addView(
                                                offerStatusInfoLayoutItemView
                                            )
                                        }
                                    }
                                } else {
                                    offerStatusLayoutItemBinding.offerInfoLayout.visibility = View.GONE
                                }

                                if (AppUtil.isNotNullOrEmpty(condition)) {
                                    offerStatusLayoutItemBinding.offerCondition.visibility = View.VISIBLE
                                    offerStatusLayoutItemBinding.offerCondition.text = condition
                                } else {
                                    offerStatusLayoutItemBinding.offerCondition.visibility = View.GONE
                                }

                                // Adding the view without params makes LinearLayout generate its
                                // own LinearLayout.LayoutParams for it, which is why the cast
                                // below only works after this call.
                                bookingOfferDetailBinding.offerStatusLayout.addView(offerStatusLayoutItemBinding.root)

                                var layoutParams: LinearLayout.LayoutParams =
                                    offerStatusLayoutItemBinding.root.layoutParams as LinearLayout.LayoutParams
                                // A negative top margin of 3dp pulls every status item up so it
                                // overlaps the bottom of the item before it; the params are
                                // assigned back so the view picks up the change.
                                layoutParams.topMargin = -AppUtil.dpToPx(3.0F, bookingStatusActivity!!.resources)
                                offerStatusLayoutItemBinding.root.layoutParams = layoutParams
                            }
                        }
                    } else {
                        bookingOfferDetailBinding.offerStatusLayout.visibility = View.GONE
                    }

                    // The directions tap opens secondaryCtaOne; with no such CTA the listener is
                    // removed, so a recycled row cannot open the previous section's CTA.
                    if (bookingStatusSection.secondaryCtaOne != null) {
                        bookingOfferDetailBinding.directions.setOnClickListener {
                            onCTAClick(
                                bookingStatusSection.secondaryCtaOne
                            )
                        }
                    } else {
                        bookingOfferDetailBinding.directions.setOnClickListener(null)
                    }
                }
            }

        }
    }

    /**
     * Every tap with a non-null CTA first logs its analytics category, action, label and hit map,
     * even if nothing else happens. The action runs only for a CTA with a non-empty title and is
     * chosen by exact match on ctaTypeEnum in a single else-if chain. A recognised type whose own
     * requirement fails, such as CANCEL_BOOKING without a deep link, does nothing rather than
     * falling through to the generic deep-link branch at the end.
     */
    private fun onCTAClick(cta: CTA?) {
        if (cta != null) {
            AppTracker.getTracker(bookingStatusActivity).trackEvent(cta.gaCategory, cta.gaAction, cta.gaLabel, null, cta.gaHitCdMap, false)
        }
        if (cta != null && AppUtil.isNotNullOrEmpty(cta.title)) {
            // Cancelling records the navigation as "cancel" before following the deep link, and
            // both happen only when a deep link exists.
            if (AppUtil.isNotNullOrEmpty(cta.ctaTypeEnum) && cta.ctaTypeEnum == "CANCEL_BOOKING") {
                if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                    AppTracker.getTracker(bookingStatusActivity).setNavigation("cancel")
                    bookingStatusActivity.let { AppUtil.openDeepLink(it, cta.deepLink) }
                }
            } else if (AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "CHANGE_BOOKING"
            ) {
                // The dialog's buttons are taken by position. The first list entry becomes the
                // primary button only if its type is "PRIMARY", and the second becomes the
                // secondary only if its type is "SECONDARY". For a list of [SECONDARY, PRIMARY]
                // neither qualifies and both buttons are passed as null; entries beyond the second
                // are ignored.
                if (cta.dialogData != null) {
                    val ctaArrayList = cta.dialogData?.ctaArrayList

                    // A null button list shows no dialog at all, even though dialogData exists.
                    if (ctaArrayList != null) {
                        val primaryCta = if (ctaArrayList.size > 0 && AppUtil.isNotNullOrEmpty(
                                ctaArrayList[0].ctaTypeEnum
                            )
                            && ctaArrayList[0].ctaTypeEnum == "PRIMARY"
                        ) {
                            ctaArrayList[0]
                        } else {
                            null
                        }
                        val secondaryCta = if (ctaArrayList.size > 1 && AppUtil.isNotNullOrEmpty(
                                ctaArrayList[1].ctaTypeEnum
                            )
                            && ctaArrayList[1].ctaTypeEnum == "SECONDARY"
                        ) {
                            ctaArrayList[1]
                        } else {
                            null
                        }


                        // The primary button follows its deep link and then detaches the
                        // activity's presenter and removes its callbacks; the secondary button
                        // only follows its own deep link. A button with no deep link does nothing
                        // in this code when tapped.
                        MessageHandler.getThemeAlertDialog(
                            bookingStatusActivity, 0, null, cta.dialogData?.title, cta.dialogData?.description,
                            primaryCta?.title, object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    if (primaryCta != null && AppUtil.isNotNullOrEmpty(primaryCta.deepLink)) {
                                        AppUtil.openDeepLink(bookingStatusActivity, primaryCta.deepLink)
                                        if (bookingStatusActivity != null) {
                                            bookingStatusActivity.detachPresenter()
                                            bookingStatusActivity.removeCallBacks()
                                        }
                                    }
                                }
                            }, secondaryCta?.title
                        ) {
                            // This trailing lambda is the secondary button's click handler.
                            if (secondaryCta != null && AppUtil.isNotNullOrEmpty(secondaryCta.deepLink)) {
                                AppUtil.openDeepLink(bookingStatusActivity, secondaryCta.deepLink)
                            }
                        }
                    }
                }
            } else if (AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "RATE_YOUR_EXPERIENCE"
            ) {
                // The rating screen opens only when there is at least one rating; the ratings list
                // is passed under the "merchantRating" extra, so MerchantRatingActivity must read
                // that key.
                if (cta.notificationData != null && (cta.notificationData?.ratings?.size ?: 0) > 0) {
                    val goToReviewScreen = Intent(bookingStatusActivity, MerchantRatingActivity::class.java)
                    goToReviewScreen.putExtra(
                        "merchantRating", cta.notificationData?.ratings
                    )
                    bookingStatusActivity!!.startActivity(goToReviewScreen)
                }
            } else if (AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "FEEDBACK"
            ) {
                // Feedback opens BookingCancellationActivity with reasonDetails under the
                // "inAppExpiryReasonsData" extra; without reasonDetails nothing happens.
                if (cta.notificationData != null && cta.notificationData?.reasonDetails != null) {
                    val goToCancellationScreen = Intent(bookingStatusActivity, BookingCancellationActivity::class.java)
                    goToCancellationScreen.putExtra(
                        "inAppExpiryReasonsData",
                        cta.notificationData?.reasonDetails
                    )
                    bookingStatusActivity!!.startActivity(goToCancellationScreen)
                }
            } else if (AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "CALL_CUSTOMER_CARE"
            ) {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + cta.phoneNumber)
                bookingStatusActivity!!.startActivity(intent)
            } else if (AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "CALL"
            ) {
                // Exactly one number goes straight to the dialer. Two or more show a picker titled
                // "Tap a number" whose tapped position indexes phoneNumbers, and a null or empty
                // list does nothing.
                if ((cta.phoneNumbers != null) && (cta.phoneNumbers!!.size == 1)) {
                    cta.phoneNumbers?.get(0)?.let { openNumberInDialer(it, bookingStatusActivity!!) }
                } else if ((cta.phoneNumbers?.size ?: 0) > 1) {
                    MessageHandler.showCallOptionDialog(
                        bookingStatusActivity, "Tap a number",
                        cta.phoneNumbers
                    ) { parent, view, position, id -> openNumberInDialer(cta.phoneNumbers!![position], bookingStatusActivity!!) }
                }
            } else if (AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "MAP"
            ) {
                // The deep link is handed to the system as a plain ACTION_VIEW URI rather than to
                // openDeepLink, so any installed app that handles that URI can open it.
                if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(cta.deepLink)
                    bookingStatusActivity!!.startActivity(intent)
                }
            } else if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                AppTracker.getTracker(bookingStatusActivity).setNavigation(cta.title?.toLowerCase())
                bookingStatusActivity.let { AppUtil.openDeepLink(it, cta.deepLink) }
            }
            // For CHANGE_BOOKING this runs only when there is no dialog data. With a dialog, the
            // primary button's listener makes the same two calls, so dismissing the dialog leaves
            // the presenter attached.
            if (bookingStatusActivity != null && AppUtil.isNotNullOrEmpty(
                    cta.ctaTypeEnum
                ) && cta.ctaTypeEnum == "CHANGE_BOOKING" && cta.dialogData == null
            ) {
                bookingStatusActivity.detachPresenter()
                bookingStatusActivity.removeCallBacks()
            }
        }
    }

    /**
     * Shared by both CALL paths. The number is appended to "tel:" as it is, so for "12345" the URI
     * is tel:12345. Callers here always pass the host activity as the context.
     */
    fun openNumberInDialer(phoneNumber: String, context: Context) {
        var intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }

    /**
     * Counts the list passed to the constructor without filtering, so every section, even one with
     * an unknown type, takes a position.
     */
    override fun getItemCount(): Int {
        return bookingStatusSections.size
    }


    /**
     * Open so that every typed holder can be returned from onCreateViewHolder as this one type;
     * the fallback for unknown view types is a plain instance with no binding.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)

    /**
     * Each holder binds its view once, at creation, and keeps the binding for every later rebind;
     * the binding is nullable, which is why each bind branch uses !!.
     */
    private inner class BookingOfferDetailViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var itemPalOfferDetailBinding: ItemPalOfferDetailBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class BookingStatusSectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var itemPalOfferStatusBinding: ItemPalOfferStatusBinding? = DataBindingUtil.bind(itemView)

    }

    private inner class CreditInfoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var itemAddCreditBinding: ItemAddCreditBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class InfoActionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var updateBookingBinding: ItemUpdateBookingBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class StepInfoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var itemInfoStepBinding: ItemInfoStepBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class BookingBarCodeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var itemBookingBarcodeBinding: ItemBookingBarcodeBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class RibbonSectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var itemBookingRibbonBinding: ItemBookingRibbonBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class RibbonV2SectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var layoutRibbonV2Binding: LayoutRibbonV2Binding? = DataBindingUtil.bind(itemView)
    }

    private inner class InfoActionV2ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var layoutInfoActionV2Binding: LayoutInfoActionV2Binding? = DataBindingUtil.bind(itemView)
    }

    private inner class BookingOfferDetailV2ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var layoutOfferInfoV2Binding: LayoutOfferInfoV2Binding? = DataBindingUtil.bind(itemView)
    }

    // Renders the barcode off the main thread and posts the bitmap back to the UI thread
    private fun setBarcode(barCode: String, imageView: ImageView) {
        // Tagging the view with the value before the work starts lets the callback tell whether
        // this view has since been recycled for another barcode; only a result whose value still
        // matches the tag is shown.
        imageView.tag = barCode
        // Each call starts its own thread and nothing cancels an earlier one; the tag check below
        // is what discards a stale result.
        Thread {
            val height = 200
            val width = 1000
            var bitmap: Bitmap? = null
            val barcodeFormat = CODE_128
            try {
                val writer = MultiFormatWriter()

                // ZXing is asked for a Code 128 matrix of 1000 by 200; the bitmap is then sized
                // from the matrix actually returned, not from these two numbers.
                val bitMatrix: BitMatrix = writer.encode(barCode, barcodeFormat, width, height)
                bitmap =
                    Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), ARGB_8888)
                // Every cell is copied pixel by pixel, set cells black and the rest white, so a
                // 1000 by 200 matrix means 200,000 setPixel calls on the background thread.
                for (x in 0 until bitMatrix.getWidth()) {
                    for (y in 0 until bitMatrix.getHeight()) {
                        bitmap.setPixel(x, y, if (bitMatrix[x, y]) BLACK else WHITE)
                    }
                }
            } catch (e: WriterException) {
                // The exception is reported and bitmap stays null, so the UI step below sets a
                // null image, which clears the view.
                AppTracker.getTracker(bookingStatusActivity)
                    .reportException(e, BookingStatusActivity::class.java.simpleName)
            }

            // If the activity is gone the bitmap is dropped; otherwise it is applied on the UI
            // thread, because views may only be touched there.
            bookingStatusActivity?.runOnUiThread {
                if (imageView.tag == barCode) {
                    imageView.setImageBitmap(bitmap)
                }
            }
        }.start()

    }


}
