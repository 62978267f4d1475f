/*
 * Binds one MDP item model into a card row: dividers, header, an optional CTA with shimmer, price
 * and cashback tags, delivery and expiry text, a clickable section and an optional booking block.
 * onBind is the entry point. It builds the cashback tags through addExtraTags, which may post a
 * delayed animateTag for "BOLD" tags. animateTag clears the model's isAnimate flag, so each model
 * plays that slide-in once and later binds show the tag at once. Most sections set both their
 * shown and their hidden state, so a recycled row does not keep what an earlier item put there.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Holds no per-item state; every child view is looked up from itemView on each bind, so anything a
 * bind leaves unset keeps the value from the item last bound to this row.
 */
class MOLCardViewHolder(
    mainView: View,
    val viewPool: RecyclerView.RecycledViewPool,
    val isTabAdapter: Boolean? = false
) :
    RecyclerView.ViewHolder(mainView) {

    /**
     * The adapter supplies the view model's query map and GA payload for the section deep link,
     * and it receives booking CTA clicks.
     */
    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter) {
        val molItemModel = model
        itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // "== true" treats a null flag like false, so only an explicit last section gets the
        // section divider instead of the thin one.
        if (molItemModel.isLastSection == true) {
            itemView.findViewById<View>(R.id.section_divider)?.apply { KotlinUtils.show(this, false) }
            itemView.findViewById<View>(R.id.view_divider)?.apply { KotlinUtils.hide(this) }
        } else {
            itemView.findViewById<View>(R.id.view_divider)?.apply { KotlinUtils.show(this, false) }
            itemView.findViewById<View>(R.id.section_divider)?.apply { KotlinUtils.hide(this) }
        }

        if (KotlinUtils.isNotNullOrEmpty(molItemModel.title?.text)) {
            // Writes titleTextColor into the title model itself before applying it, so the color
            // stays on the model for later binds.
            molItemModel.title?.color = molItemModel.titleTextColor
            itemView.findViewById<NB_TextView>(R.id.mol_header)?.apply {
                KotlinUtils.applyTo(this, molItemModel.title)
            }
        } else {
            itemView.findViewById<NB_TextView>(R.id.mol_header)?.apply { KotlinUtils.hide(this) }
        }

        // The CTA card is shown only when ctaV2 has a non-empty title; a null ctaV2 or an empty
        // title hides the whole card.
        if (KotlinUtils.isNotNullOrEmpty(molItemModel.ctaV2?.title)) {
            itemView.findViewById<CardView>(R.id.cv_cta)?.apply { KotlinUtils.show(this, false) }
            // Clears any view animation left on the shimmer container before the CTA is styled
            // again.
            itemView.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.apply { clearAnimation() }
            itemView.findViewById<NB_TextView>(R.id.tv_offeringType)?.apply {
                KotlinUtils.applyCTA(
                    this,
                    molItemModel.ctaV2,
                    isLayoutStartDrawable = true,
                    setMinHeight = true,
                    drawableResId = R.drawable.offering_drawable
                )
            }
            // A null shimmerEnabled counts as off and selects the disabled shimmer effect; only an
            // explicit true starts the shimmer.
            if (molItemModel.ctaV2?.shimmerEnabled == true) {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.apply { setShimmer(AppUtil.getListingShimmerEffect(itemView.context)) }
                itemView.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.startShimmer()
            } else {
                itemView.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.apply { setShimmer(AppUtil.getDisableListingShimmerEffect(itemView.context)) }
            }
        } else {
            itemView.findViewById<CardView>(R.id.cv_cta)?.apply { KotlinUtils.hide(this) }
        }

        itemView.findViewById<FlexboxLayout>(R.id.ll_price_tags)?.apply { KotlinUtils.addTags(this, molItemModel.priceDetailTags) }

        KotlinUtils.applyTo(itemView.findViewById<NB_TextView>(R.id.deliveryStatusText), molItemModel.deliveryStatusText)
        KotlinUtils.applyTo(itemView.findViewById<NB_TextView>(R.id.tv_expiry_text), molItemModel.expireTime)
        addExtraTags(itemView.context, itemView.findViewById<LinearLayout>(R.id.ll_tags), molItemModel)

        itemView.findViewById<ConstraintLayout>(R.id.mol_section)?.apply {
            // Set again on every bind so the listener captures the current model; with an empty
            // deepLink a tap does nothing and tracks nothing.
            setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(molItemModel.deepLink)) {
                    AppTracker.getTracker(itemView.context).setNavigation("mol")
                    // The item deep link is merged with the view model's current query map, so the
                    // opened screen gets the same query parameters as this page.
                    AppUtil.openDeepLink(
                        itemView.context,
                        AppUtil.getDeepLinkFromQueryMap(
                            molItemModel.deepLink,
                            adapter.viewModel.getQueryHashMap()
                        ),
                        adapter.viewModel.getGaPayload()
                    )
                }
            }
        }
        // Hides the booking block and its CTA text before checking bookingDetails, so rows without
        // booking details do not show a block from an earlier item.
        itemView.findViewById<ConstraintLayout>(R.id.reservationBackground)?.apply { KotlinUtils.hide(this) }
        itemView.findViewById<NB_TextView>(R.id.more_booking_text)?.let { KotlinUtils.hide(it) }
        molItemModel.bookingDetails?.let {
            // Inside this block, "it" is the booking details object, not the item model.
            itemView.findViewById<ConstraintLayout>(R.id.reservationBackground)?.apply { KotlinUtils.show(this, false) }
            itemView.findViewById<NB_TextView>(R.id.more_booking_text)?.let { view -> KotlinUtils.show(view, false) }
            if (it.bgColor != null) {
                // mutate() gives this view its own drawable state before tinting, so other views
                // using the same background resource keep their color. The cast expects a
                // GradientDrawable, and Color.parseColor throws IllegalArgumentException on a
                // string it cannot parse.
                itemView.findViewById<ConstraintLayout>(R.id.reservationBackground).background.mutate().let { drawable ->
                    (drawable as GradientDrawable).setColor(
                        Color.parseColor(
                            it.bgColor
                        )
                    )
                }
            }

            // Clearing the image when no icon is given stops a recycled row from showing the
            // previous item's icon; the right arrow below follows the same rule.
            if (it.icon != null) {
                KotlinUtils.loadImageFromObject(itemView.findViewById<ImageView>(R.id.reservationIcon), it.icon)
            } else {
                itemView.findViewById<ImageView>(R.id.reservationIcon)?.setImageDrawable(null)
            }
            if (it.rightIcon != null) {
                KotlinUtils.loadImageFromObject(itemView.findViewById<ImageView>(R.id.reservation_right_arrow), it.rightIcon)
            } else {
                itemView.findViewById<ImageView>(R.id.reservation_right_arrow)?.setImageDrawable(null)
            }
            // Without a booking deep link the listener is removed, so taps on a recycled row do
            // not open an earlier item's link.
            if (it.deeplink != null) {
                itemView.findViewById<ConstraintLayout>(R.id.reservationBackground).apply {
                    setOnClickListener { _ ->
                        AppUtil.openDeepLink(itemView.context, it.deeplink)
                    }
                }
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.reservationBackground)?.setOnClickListener(null)
            }
            if (it.title != null) {
                KotlinUtils.applyTo(itemView.findViewById<NB_TextView>(R.id.reservationText), it.title)
            } else {
                // Empties the text so an earlier item's booking title does not remain.
                itemView.findViewById<NB_TextView>(R.id.reservationText)?.text = ""
            }
            if (it.cta != null) {
                itemView.findViewById<NB_TextView>(R.id.more_booking_text)?.let { view -> KotlinUtils.show(view, false) }
                itemView.findViewById<NB_TextView>(R.id.more_booking_text)?.let { moreBookingText ->
                    KotlinUtils.applyTo(
                        moreBookingText,
                        TextModel(text = it.cta?.title,color = it.cta?.textColor)
                    )
                }
                itemView.findViewById<NB_TextView>(R.id.more_booking_text)?.apply {
                    setOnClickListener { _ ->
                        AppTracker.getTracker(itemView.context)
                            .setNavigation("view details")
                        // The click is tracked as "view details" and the CTA is passed to the
                        // adapter to handle.
                        adapter.setCtaClick(it.cta)
                    }
                }
            } else {
                // Without a CTA the label that was shown above ends up hidden again.
                itemView.findViewById<NB_TextView>(R.id.more_booking_text)?.let { KotlinUtils.hide(it) }
            }
        }
    }

    /**
     * A null or empty tag list hides the container. Otherwise the container is rebuilt with one
     * view per tag that has a non-empty title; tags with empty titles are skipped. The tag type
     * picks the style: "HOLLOW" tints an outline with textColor, "RECTANGLE" tints a solid shape
     * with bgColor, and "BOLD" has no background but can animate. Any other or empty type gets no
     * extra styling.
     */
    private fun addExtraTags(
        context: Context,
        llTags: LinearLayout?,
        item: MDPItemModel
    ) {
        llTags?.apply {
            val extraCashbackTags = item.extraCashbackTags
            if (extraCashbackTags == null || extraCashbackTags.size == 0) {
                KotlinUtils.hide(llTags)
            } else {
                KotlinUtils.show(llTags, false)
                // The recycled container still holds the previous bind's tags; without this, tags
                // would pile up on every bind.
                removeAllViews()
                val inflater = LayoutInflater.from(context)

                for (tag in extraCashbackTags) {
                    if (KotlinUtils.isNotNullOrEmpty(tag.title)) {
                        // Inflated with a null parent, so addView below gives the row default
                        // LinearLayout params.
                        val view: View = inflater.inflate(R.layout.ud_op_tag, null)
                        view.findViewById<NB_TextView>(R.id.tv_tag)?.apply { text = tag.title }

                        if (KotlinUtils.isNotNullOrEmpty(tag.textColor)) {
                            view.findViewById<NB_TextView>(R.id.tv_tag)?.setTextColor(
                                Color.parseColor(tag.textColor)
                            )
                        }

                        // Stays null unless a HOLLOW or RECTANGLE tag has its color set; the null
                        // is then applied as the background, which clears any background the tag
                        // had before.
                        var drawable: Drawable? = null
                        if (AppUtil.isNotNullOrEmpty(tag.type)) {
                            when (tag.type) {
                                "HOLLOW" -> {
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.apply { setTextAppearance(context, R.style.small_m) }
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.setTypeFace("Roboto-Medium.ttf")
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.setPadding(
                                        AppUtil.dpToPx(8f, context.resources),
                                        AppUtil.dpToPx(6f, context.resources),
                                        AppUtil.dpToPx(8f, context.resources),
                                        AppUtil.dpToPx(6f, context.resources)
                                    )
                                    if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                                        // mutate() keeps the color filter off the shared resource;
                                        // SRC_ATOP tints only the shape's painted pixels with the
                                        // text color, for example "#FF0000" gives a red outline.
                                        drawable = context.resources.getDrawable(R.drawable.background_tag_hollow).mutate()
                                        drawable.setColorFilter(
                                            Color.parseColor(tag.textColor),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                }
                                "RECTANGLE" -> {
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.apply { setTextAppearance(context, R.style.xs_m) }
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.setTypeFace("Roboto-Medium.ttf")
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.setPadding(
                                        AppUtil.dpToPx(5f, context.resources),
                                        AppUtil.dpToPx(6f, context.resources),
                                        AppUtil.dpToPx(5f, context.resources),
                                        AppUtil.dpToPx(6f, context.resources)
                                    )
                                    // Sets a 38 dp minimum width so very short labels still render
                                    // as a block of readable size.
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.apply { setMinimumWidth(AppUtil.dpToPx(38f, context.resources)) }
                                    if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                                        drawable = context.resources.getDrawable(R.drawable.background_tag_solid).mutate()
                                        drawable.setColorFilter(
                                            Color.parseColor(tag.bgColor),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                }
                                "BOLD" -> {
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.apply { setTextAppearance(context, R.style.body_3_b) }
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.setTypeFace("Roboto-Bold.ttf")
                                    // Zero start padding keeps bold text in line with the row's
                                    // left edge, with 10 dp before the next tag.
                                    view.findViewById<NB_TextView>(R.id.tv_tag)?.setPadding(
                                        0,
                                        AppUtil.dpToPx(6f, context.resources),
                                        AppUtil.dpToPx(10f, context.resources),
                                        AppUtil.dpToPx(6f, context.resources)
                                    )
                                    if (item.isAnimate) {
                                        // Hidden until the delayed slide-in animation shows it
                                        view.findViewById<NB_TextView>(R.id.tv_tag)?.visibility = View.INVISIBLE
                                        // Handler() here uses the main looper of the bind call;
                                        // the slide starts 300 ms after binding.
                                        Handler().postDelayed({
                                            animateTag(
                                                view.findViewById<NB_TextView>(R.id.tv_tag),
                                                item
                                            )
                                        }, 300)
                                    } else {
                                        // Sets visibility explicitly because a recycled tag view
                                        // may have been left INVISIBLE by an earlier animated
                                        // bind.
                                        view.findViewById<NB_TextView>(R.id.tv_tag).visibility = View.VISIBLE
                                    }
                                }
                            }

                        }
                        // A null drawable removes the background, which is the case for BOLD tags
                        // and for tags with no type.
                        view.findViewById<NB_TextView>(R.id.tv_tag).setBackgroundDrawable(drawable)
                        addView(view)
                    }
                }
            }
        }
    }

    /**
     * Slides the view from 30 px left of its place back to 0 over 700 ms; an overshoot tension of
     * 8 makes it pass its place and settle back.
     */
    private fun animateTag(view: View, item: MDPItemModel?) {
        val animate = TranslateAnimation(-30f, 0f, 0f, 0f)
        animate.duration = 700
        animate.interpolator = OvershootInterpolator(8f)
        view.startAnimation(animate)
        // The view becomes visible at the same moment the animation starts, so it appears at the
        // offset position and not at its resting place.
        view.visibility = View.VISIBLE
        // Clearing the flag on the model means later binds of the same item show the tag at once
        // without animating again.
        item?.isAnimate = false
    }
}
