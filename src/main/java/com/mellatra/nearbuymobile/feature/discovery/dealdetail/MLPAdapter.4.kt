package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MlpMolSectionBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.loadImageFromObject

/**
 * Adapter that binds MLP sections. The MOL card binder below reads neighbouring entries in
 * sections to decide spacing and dividers.
 */
class MLPAdapter(
    internal val context: Activity,
    private val itemModel: ItemModel,
    private val products: ArrayList<MOLProduct>?,
    private val sections: List<MLPSection>?,
    private val molSection: MOLSection?,
    private val origin: String,
    private val sourceNavigationName: String,
    private val deepLink: String?,
    private val preFetchedToPayResponse: MLPPreToPay?,
    private val pushMLPData: MLPPushData?,
    private val overrideLivePrice: Boolean,
    private val vendor: Vendor?,
    private val dealId: String?,
    private val fromForceUpdate: Boolean,
    private val sfGaPaylood: ItemModel.GAPayload,
    private val stringStringHashMap: HashMap<String, String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Binds one MOL card. Requires sections to be non-null and position to be within it. Every
     * view state is set on each call because recycled holders keep whatever the previous bind
     * left.
     */
    private fun setNewMolSection(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LayoutMolNewViewHolder
        val section: MLPSection? = sections!![position]

        section?.let {
            viewHolder.mlpMolSectionBinding!!.section = it

            // A card ends its run when the next section is not a MOL_CARD. If there is no next
            // section, or its type is empty, isLastItem keeps the value it already has on the
            // model.
            if (sections.size > (position + 1) && AppUtil.isNotNullOrEmpty(sections[position + 1].type)) {
                it.isLastItem = (sections[position + 1].type != "MOL_CARD")
            }

            // The top spacer appears only when this card starts a run after a non-MOL section.
            // Position 0 never gets it.
            if (position > 0 && sections[position-1].type != "MOL_CARD") {
                viewHolder.mlpMolSectionBinding!!.viewSpaceTop.visibility = View.VISIBLE
            } else {
                viewHolder.mlpMolSectionBinding!!.viewSpaceTop.visibility = View.GONE
            }

            // The last card of a run gets 15dp top padding and no divider. Inner cards get 10dp
            // and a divider.
            if (it.isLastItem) {
                viewHolder.mlpMolSectionBinding!!.viewSpace.setPadding(0, AppUtil.dpToPx(15f, context.resources), 0, 0)
                viewHolder.mlpMolSectionBinding!!.viewDivider.visibility = View.GONE
            } else {
                viewHolder.mlpMolSectionBinding!!.viewSpace.setPadding(0, AppUtil.dpToPx(10f, context.resources), 0,  0)
                viewHolder.mlpMolSectionBinding!!.viewDivider.visibility = View.VISIBLE
            }

            if (it.ctaV2 != null && AppUtil.isNotNullOrEmpty(it.ctaV2!!.title)) {
                viewHolder.mlpMolSectionBinding!!.cvCta.visibility = View.VISIBLE
                viewHolder.mlpMolSectionBinding!!.tvOfferingType.text = it.ctaV2!!.title
                // Reset to the disabled shimmer first, so a recycled holder does not keep
                // animating. It is restarted only when bgColor is present and shimmerEnabled is
                // set.
                viewHolder.mlpMolSectionBinding!!.shimOfferingType.setShimmer(AppUtil.getDisableListingShimmerEffect(context))
                viewHolder.mlpMolSectionBinding!!.shimOfferingType.clearAnimation()
                if (AppUtil.isNotNullOrEmpty(it.ctaV2!!.textColor)) {
                    viewHolder.mlpMolSectionBinding!!.tvOfferingType.setTextColor(Color.parseColor(it.ctaV2!!.textColor))
                }
                // mutate() keeps the new colour from reaching other views that share the same
                // background drawable. The cast needs the background to be a GradientDrawable.
                // Color.parseColor throws on a string it cannot parse.
                if (AppUtil.isNotNullOrEmpty(it.ctaV2!!.bgColor)) {
                    if (it.ctaV2!!.shimmerEnabled) {
                        viewHolder.mlpMolSectionBinding!!.shimOfferingType.setShimmer(AppUtil.getListingShimmerEffect(context))
                        viewHolder.mlpMolSectionBinding!!.shimOfferingType.startShimmer()
                    }
                    (viewHolder.mlpMolSectionBinding!!.tvOfferingType.background.mutate() as GradientDrawable).setColor(
                            Color.parseColor(it.ctaV2!!.bgColor))
                }
            } else {
                viewHolder.mlpMolSectionBinding!!.cvCta.visibility = View.GONE
            }

            //Title
            if (AppUtil.isNotNullOrEmpty(it.title)) {
                viewHolder.mlpMolSectionBinding!!.molHeader.visibility = View.VISIBLE
                viewHolder.mlpMolSectionBinding!!.molHeader.text = it.title
            } else {
                viewHolder.mlpMolSectionBinding!!.molHeader.visibility = View.GONE
            }


            // Falls back to black_n, so a recycled holder never shows the previous section's title
            // colour.
            if (AppUtil.isNotNullOrEmpty(it.titleTextColor)) {
                viewHolder.mlpMolSectionBinding!!.molHeader.setTextColor(Color.parseColor(it.titleTextColor))
            } else {
                viewHolder.mlpMolSectionBinding!!.molHeader.setTextColor(context.resources.getColor(R.color.black_n))
            }

            //Price Tags
            if (it.priceDetailTags != null && it.priceDetailTags!!.size > 0) {
                viewHolder.mlpMolSectionBinding!!.llPriceTags.visibility = View.VISIBLE
                val llPriceTags: FlexboxLayout = viewHolder.mlpMolSectionBinding!!.llPriceTags
                addTags(llPriceTags, it.priceDetailTags!!)
            } else {
                viewHolder.mlpMolSectionBinding!!.llPriceTags.visibility = View.GONE
            }
            if (it.extraCashbackTags != null && it.extraCashbackTags!!.size > 0) {
                addTags(viewHolder, it)
            }

            // A tap does nothing when the section has no deep link. Otherwise stringStringHashMap
            // is merged into the link before it opens.
            viewHolder.mlpMolSectionBinding!!.molSection.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(section.deepLink)) {
                    AppTracker.getTracker(context).setNavigation("mol")
                    AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.deepLink, stringStringHashMap), sfGaPaylood)
                }
            }

            // Both reservation views start hidden and are shown only when bookingDetails exists.
            viewHolder.mlpMolSectionBinding!!.reservationBackground.visibility = View.GONE
            viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.GONE
            if (section.bookingDetails != null) {
                viewHolder.mlpMolSectionBinding!!.reservationBackground.visibility = View.VISIBLE
                viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.VISIBLE

                // With no bgColor, the background keeps the drawable's current colour.
                if (section.bookingDetails!!.bgColor != null) {
                    (viewHolder.mlpMolSectionBinding!!.reservationBackground.background.mutate() as GradientDrawable).setColor(
                        Color.parseColor(section.bookingDetails!!.bgColor))
                }

                if (section.bookingDetails!!.icon != null) {
                    viewHolder.mlpMolSectionBinding!!.reservationIcon.loadImageFromObject(section.bookingDetails!!.icon)
                }

                if (section.bookingDetails!!.rightIcon != null) {
                    viewHolder.mlpMolSectionBinding!!.reservationRightArrow.loadImageFromObject(section.bookingDetails!!.rightIcon)
                }

                // The reservation strip gets a click listener only when a deeplink is present.
                if (section.bookingDetails!!.deeplink != null) {
                    viewHolder.mlpMolSectionBinding!!.reservationBackground.setOnClickListener {
                        AppUtil.openDeepLink(context, section.bookingDetails!!.deeplink)
                    }
                }

                if (section.bookingDetails!!.title != null) {
                    viewHolder.mlpMolSectionBinding!!.reservationText.applyTo(section.bookingDetails!!.title)
                }

                if (section.bookingDetails!!.cta != null) {
                    viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.VISIBLE
                    viewHolder.mlpMolSectionBinding!!.moreBookingText.applyTo(
                        TextModel(section.bookingDetails!!.cta!!.title, section.bookingDetails!!.cta!!.textColor)
                    )

                    viewHolder.mlpMolSectionBinding!!.moreBookingText.setOnClickListener {
                        AppTracker.getTracker(context).setNavigation("view details")
                        onCTAClick(section.bookingDetails!!.cta, context)
                    }
                } else {
                    viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.GONE
                }
            } else {
                viewHolder.mlpMolSectionBinding!!.reservationBackground.visibility = View.GONE
                viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.GONE
            }

        }
    }

    private fun addTags(llPriceTags: FlexboxLayout, priceTags: ArrayList<Tag>) {
        // Cleared first so that rebinding replaces the tags rather than appending to them.
        llPriceTags.removeAllViews()
        for (i in priceTags.indices) {
            llPriceTags.addView(
                getTag(
                    priceTags[i],
                    true
                )
            )
        }
    }

    /**
     * Every cashback tag except the last gets a 4dp right margin. For example, with three tags
     * only the first two have a gap after them. The cast needs getExtraCashBackTag to return a
     * view with LinearLayout.LayoutParams.
     */
    private fun addTags(viewHolder: LayoutMolNewViewHolder, molSection: MLPSection) {
        val marginRightPriceTag: Int = AppUtil.dpToPx(4f, context.resources)
        for (j in molSection.extraCashbackTags!!.indices) {
            val extraCashbackTag: ExtraCashbackTag = molSection.extraCashbackTags!!.get(j)
            val tagView: View =
                getExtraCashBackTag(extraCashbackTag, false)
            if (j != molSection.extraCashbackTags!!.size - 1) {
                (tagView.layoutParams as LinearLayout.LayoutParams).setMargins(
                    0,
                    0,
                    marginRightPriceTag,
                    0
                )
            }
            viewHolder.mlpMolSectionBinding!!.llExtraCashbackTags.addView(tagView)
        }
    }

    inner class LayoutMolNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpMolSectionBinding: MlpMolSectionBinding?

        init {
            mlpMolSectionBinding = DataBindingUtil.bind(itemView)
        }
    }

}
