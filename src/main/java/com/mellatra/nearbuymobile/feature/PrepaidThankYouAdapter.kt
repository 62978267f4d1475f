/*
 * Renders a prepaid order's thank-you screen as a RecyclerView list with one row per
 * PrepaidThankYouModel section. getItemViewType turns each section's type into its int value,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder routes the
 * section by holder class. Email state lives in showEmailSuccess and currentEmail, and assigning
 * showEmailSuccess redraws every EMAIL row. Impressions from storefront items and omnipresent
 * promos go to AppTracker and, when both trackingObjects and a gaPayload exist, are also saved as
 * scroll objects. Most section types cast context to Activity, so an Activity context is required.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.PrepaidThankYouSectionTypes
import com.mellatra.nearbuymobile.databinding.ItemSfTypeMerchantListBinding
import com.mellatra.nearbuymobile.feature.discovery.BaseViewHolder
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.EmailSectionType
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.AppUtil

import kotlin.properties.Delegates

class PrepaidThankYouAdapter @JvmOverloads constructor(
    val sections: List<PrepaidThankYouModel>,
    val context: Context,
    val orderId: String?,
    val gaCdMap: HashMap<Int, String>?,
    val trackingObjects: GA_TrackingObjects? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ImpressionTrackListener {

    /**
     * Lazy, so the inflater is created from context on first use and then reused by every holder,
     * including SFItemViewHolder.
     */
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Handed to the email holder on each bind. Changing it alone triggers no redraw, so the new
     * value shows only at the next bind of that row, for example after showEmailSuccess is
     * assigned.
     */
    var currentEmail: String = ""

    // Any change of the email state refreshes the email sections
    var showEmailSuccess: Pair<EmailSectionType, String> by Delegates.observable(Pair(EmailSectionType.NORMAL, "")) { _, oldValue, value ->
        if (value.first == EmailSectionType.SUCCESS && oldValue.first != EmailSectionType.SUCCESS) {
            // Tracks only on a move into SUCCESS. NORMAL to SUCCESS sends the event once, and
            // assigning SUCCESS again while already SUCCESS sends nothing.
            AppTracker.getTracker(context).trackEvent("email capture", "submit", null, null, null, false)
        }
        // Runs only on assignment after construction, so it is safe that onEmailStateChanged is
        // declared below this property.
        onEmailStateChanged(value, sections)
    }

    /**
     * Ignores the state pair and scans the list it is given. For sections [CASHBACK_INFO, EMAIL,
     * SFITEM] it calls notifyItemChanged(1), which rebinds that row with the new showEmailSuccess.
     */
    val onEmailStateChanged: (Pair<EmailSectionType, String>, List<PrepaidThankYouModel>) -> Unit = { _, sections ->
        sections.forEachIndexed { index: Int, prepaidThankYouSection: PrepaidThankYouModel ->
            if (prepaidThankYouSection.type == PrepaidThankYouSectionTypes.EMAIL) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * viewType is the value from getItemViewType. Any value not listed here gets an empty
     * placeholder row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PrepaidThankYouSectionTypes.CASHBACK_INFO.value -> {
                CashBackInfoSectionHolder(
                    layoutInflater.inflate(
                        R.layout.preapid_thankyou_cashback_info_item,
                        parent,
                        false
                    ), context as Activity
                )
            }
            PrepaidThankYouSectionTypes.CROSS_OFFER_INFO.value -> {
                CrossOfferSectionHolder(
                    layoutInflater.inflate(
                        R.layout.prepaid_thankyou_crosssell_section_item,
                        parent,
                        false
                    ), context as Activity, gaCdMap
                )
            }
            PrepaidThankYouSectionTypes.PURCHASES.value -> {
                OpenPurchaseSectionHolder(
                    layoutInflater.inflate(
                        R.layout.prepaid_thankyou_open_purchases_section,
                        parent,
                        false
                    ), context as Activity
                )
            }
            // Only the email holder receives orderId.
            PrepaidThankYouSectionTypes.EMAIL.value -> {
                EmailCaptureHolder(
                    layoutInflater.inflate(
                        R.layout.item_movie_email,
                        parent,
                        false
                    ), context as Activity, orderId = orderId
                )
            }
            // SFItemViewHolder is an inner class, so it reads the adapter's context and
            // layoutInflater instead of taking them as arguments.
            PrepaidThankYouSectionTypes.SFITEM.value -> {
                SFItemViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_sf_type_merchant_list,
                        parent,
                        false
                    )
                )
            }

            PrepaidThankYouSectionTypes.MOL_CARD_V2.value -> {
                MolCardV2Holder(
                    layoutInflater.inflate(
                        R.layout.prepaid_thankyou_mol_card_v2,
                        parent,
                        false
                    ), context as Activity
                )
            }
            PrepaidThankYouSectionTypes.PAYMENT_CONGRATS.value -> {
                GemsSectionHolder(
                    layoutInflater.inflate(
                        R.layout.prepaid_thankyou_gems_section_item,
                        parent,
                        false
                    ), context as Activity
                )
            }
            PrepaidThankYouSectionTypes.IMAGE.value -> {
                val imageHolder = layoutInflater.inflate(R.layout.imageview_item, parent, false)
                PrepaidThankyouImageHolder(imageHolder)
            }
            // No XML layout here. The promo view is built in code, initialised against the
            // RecyclerView parent and given rounded-corner visibility before being wrapped.
            PrepaidThankYouSectionTypes.SFSECTION.value -> {
                val omnipresentPromosView = OmnipresentPromosView(context)
                omnipresentPromosView.initView(parent)
                omnipresentPromosView.setRoundedVisibility(View.VISIBLE)
                OmnipresentPromoHolder(omnipresentPromosView)
            }

            else -> {
                // A bare View with nothing bound to it, so unknown section types take up a row but
                // show nothing.
                EmptyHolder(View(context))
            }
        }
    }

    override fun getItemCount() = sections.size

    /**
     * Routes by holder class, not by viewType. EmptyHolder matches no branch and is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CashBackInfoSectionHolder -> {
                holder.bindData(sections[position])
            }
            is CrossOfferSectionHolder -> {
                holder.bindData(sections[position])
            }
            is OpenPurchaseSectionHolder -> {
                holder.bindData(sections[position])
            }
            is EmailCaptureHolder -> {
                // The email holder gets the state pair and the typed email together, so it can
                // show either the input form or the success message.
                holder.bindData(sections[position], showEmailSuccess, currentEmail)
            }
            is MolCardV2Holder -> {
                holder.bindData(sections[position])
            }
            is GemsSectionHolder -> {
                holder.bindData(sections[position])
            }
            is PrepaidThankyouImageHolder -> {
                holder.bindData(sections[position])
            }
            is SFItemViewHolder -> {
                // Only sets data when the section has an sfItem. Otherwise the row is left as it
                // was.
                sections[position].sfItem?.let {
                    holder.setData(
                        itemModel = it,
                        position = position,
                        impressionTrackListener = this
                    )
                }
            }
            is OmnipresentPromoHolder -> {
                // Adds a bottom margin of the dp_10 dimension to the promo view.
                holder.omnipresentPromos.setMargin(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.dp_10).toInt()
                )
                // Changes the shared section model before each bind so the promo view draws
                // without side margins.
                sections[position].omnipresentPromoModel?.noSideMargin = true
                holder.omnipresentPromos.setData(
                    (context as Activity),
                    sections[position].omnipresentPromoModel,
                    layoutInflater,
                    null,
                    object :
                        OmnipresentPromosView.TrackOmnipresentImpression {
                        // Promo item types are tracked as promotions and all other types as
                        // products. A scroll object is saved only when the tracker returns an
                        // entity and the model has a gaPayload.
                        override fun trackImpression(modelApi: ItemModel?) {
                            modelApi?.let {
                                if (AppUtil.isItemPromo(modelApi.itemType)) {
                                    AppTracker.getTracker(context)
                                        .trackSFPromotion(modelApi)?.promotion?.let { promotion ->
                                            modelApi.gaPayload?.let {
                                                trackingObjects?.addScrollObject(
                                                    modelApi.gaPayload.position,
                                                    promotion,
                                                    modelApi.gaPayload.productListName
                                                )
                                            }
                                        }
                                } else {
                                    AppTracker.getTracker(context).trackSFProduct(modelApi)?.product?.let { product ->
                                        modelApi.gaPayload?.let {
                                            trackingObjects?.addScrollObject(
                                                modelApi.gaPayload.position,
                                                product,
                                                modelApi.gaPayload.productListName
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    },
                    null
                )
            }
        }
    }

    /**
     * A section with a null type maps to 0, which falls to the empty placeholder unless a section
     * type's value is 0.
     */
    override fun getItemViewType(position: Int) = sections[position].type?.value ?: 0

    /**
     * Chooses the tracking kind from trackingType, unlike the omnipresent path, which uses
     * itemType. "PRODUCT" in any case goes to product tracking. Any other value, including null or
     * empty, is tracked as a promotion.
     */
    override fun onImpressionFound(itemModel: ItemModel?) {
        if (AppUtil.isNotNullOrEmpty(itemModel?.trackingType)
            && itemModel?.trackingType.equals("PRODUCT", true)
        ) {
            AppTracker.getTracker(context).trackSFProduct(itemModel)?.product?.let { product ->
                itemModel?.gaPayload?.let {
                    trackingObjects?.addScrollObject(
                        itemModel.gaPayload.position,
                        product,
                        itemModel.gaPayload.productListName
                    )
                }
            }
        } else {
            AppTracker.getTracker(context).trackSFPromotion(itemModel)?.promotion?.let { promotion ->
                itemModel?.gaPayload?.let {
                    trackingObjects?.addScrollObject(
                        itemModel.gaPayload.position,
                        promotion,
                        itemModel.gaPayload.productListName
                    )
                }
            }
        }
    }

    /**
     * Exposes the promo view so onBindViewHolder can set its margin and data.
     */
    inner class OmnipresentPromoHolder(val omnipresentPromos: OmnipresentPromosView) :
        BaseViewHolder(omnipresentPromos)

    inner class SFItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Binds the inflated row, which must be a data-binding layout, because setData
         * dereferences this binding with !!.
         */
        var itemSfTypeMerchantListBinding: ItemSfTypeMerchantListBinding? = DataBindingUtil.bind(itemView)
        var linearLayout: ViewGroup? = null

        /**
         * Changes the given ItemModel in place, forcing its resolved type, removing margins and
         * corner radius and setting a gray background, then builds the storefront view from it.
         * These settings stay on the shared model after the bind.
         */
        fun setData(itemModel: ItemModel, position: Int, impressionTrackListener: ImpressionTrackListener) {
            val sfItemFactory = SFItemFactory()
            itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
            itemModel.cutAllMargin = true
            itemModel.itemBgColor = "#d5dbdb"
            itemModel.bgColorCode = "#d5dbdb"
            itemModel.cutCornerRadius = true
            // The cast needs the binding's parent view to be the row's root, a direct child of the
            // RecyclerView.
            var layoutParams = itemSfTypeMerchantListBinding!!.parent.layoutParams as RecyclerView.LayoutParams
            if (itemModel.itemType.equals("BANNER", true)) {
                if (position == 0) {
                    // With d as the dp_10 dimension, a banner in the first row gets a top margin
                    // of minus d, which pulls it up against the list top. Banners in later rows
                    // get plus d, and every case gets a bottom margin of d.
                    layoutParams.setMargins(0, -context.resources.getDimension(R.dimen.dp_10).toInt(), 0, context.resources.getDimension(R.dimen.dp_10).toInt())
                } else {
                    layoutParams.setMargins(0, context.resources.getDimension(R.dimen.dp_10).toInt(), 0,context.resources.getDimension(R.dimen.dp_10).toInt())
                }
            } else {
                layoutParams.setMargins(0, 0, 0, context.resources.getDimension(R.dimen.dp_10).toInt())
            }
            // May return null. In that case the row is cleared below and nothing is added or
            // tracked.
            val sfItem: SFItem? = sfItemFactory.createSFItem(itemModel, -1)
            linearLayout = itemSfTypeMerchantListBinding!!.parent
            linearLayout?.let {
                // Clears views left from an earlier bind, so a recycled holder does not stack
                // several items.
                it.removeAllViews()
                val activity = context as Activity
                sfItem?.let {
                    linearLayout!!.addView(sfItem.getView(layoutInflater, activity))
                }
            }
            // The listener is this adapter, so impressions reach onImpressionFound.
            sfItem?.trackGaEntity(impressionTrackListener)
        }
    }


}
