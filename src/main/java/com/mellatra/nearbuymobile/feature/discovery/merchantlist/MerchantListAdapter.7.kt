package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devs.vectorchildfinder.VectorChildFinder
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemSfTypeMerchantListBinding
import com.mellatra.nearbuymobile.databinding.MerchantItemHeaderBinding
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBinding
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2Binding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Adapter for the merchant list with six row layouts chosen by Merchants.type. It also acts as the
 * impression listener for storefront items and omnipresent promos.
 */
class MerchantListAdapter(val context: Context) : RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>(), ImpressionTrackListener {

    private lateinit var layoutInflater: LayoutInflater
    private var listener: MerchantListView? = null
    private lateinit var favDeals : HashMap<String, Event.FavUnFavEvent>

    /**
     * The view-type ids must stay distinct, because onBindViewHolder casts the holder based on
     * them.
     */
    private val ITEM_VIEW_TYPE_HEADER: Int = 0
    private val ITEM_VIEW_TYPE_ITEM: Int = 1
    private val ITEM_VIEW_TYPE_OMNIPRESENT_PROMO: Int = 2
    private val ITEM_VIEW_TYPE_UD_LIST_CARD_V2: Int = 3
    private val ITEM_VIEW_TYPE_SF_ITEM: Int = 4
    private val ITEM_VIEW_TYPE_UD_LIST_CARD_V3: Int = 5


    /**
     * Maps Merchants.type to a view type. Any unrecognised type, including TYPE_HEADER, falls
     * through to the header layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position].type == TYPE_ITEM -> ITEM_VIEW_TYPE_ITEM
            data[position].type == TYPE_OMNIPRESENT_PROMO -> ITEM_VIEW_TYPE_OMNIPRESENT_PROMO
            data[position].type == TYPE_UD_LIST_CARD_V2 -> ITEM_VIEW_TYPE_UD_LIST_CARD_V2
            data[position].type == TYPE_SF_ITEM -> ITEM_VIEW_TYPE_SF_ITEM
            data[position].type == TYPE_UD_LIST_CARD_V3 -> ITEM_VIEW_TYPE_UD_LIST_CARD_V3
            else -> ITEM_VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // If the list has shrunk below this position, nothing is bound and the holder keeps its
        // previous content.
        if (data.size > position) {
            val merchant: Merchants = data[position]
            when (holder.itemViewType) {
                ITEM_VIEW_TYPE_UD_LIST_CARD_V2 -> {
                    val udListCardV2Holder = holder as UdListCardV2Holder
                    (context as Activity).showCustomPromos(udListCardV2Holder.udListCardV2Binding?.promoSquaresContainer,merchant.udPromoDetails, LayoutInflater.from(context))
                    val trackEvents = mutableListOf<MerchantInfo>()
                    merchant.let {
                        // The tracked rank is 1-based and shifted by 10 for each pnoToCall step.
                        // For example, position 2 with pnoToCall 3 gives 2 + 1 + 30 = 33.
                        val merchantInfo = MerchantInfo(merchant.merchantId, position+1+(10*merchant.pnoToCall),
                                merchant.merchantUrl, false, 0, merchant.vertical,null,merchant.gaListerCategory)
                        trackEvents.add(merchantInfo)
                        merchant.gaEntity = trackEvents
                    }
                    holder.udListCardV2Binding?.merchant = merchant
                    // The layout manager is recreated on every bind, laying promos out in two
                    // horizontal rows.
                    holder.udListCardV2Binding?.promoList?.layoutManager = GridLayoutManager(context,2, GridLayoutManager.HORIZONTAL,false)
                    setPromoAdapter(merchant,holder.udListCardV2Binding,position)
                    if (merchant.hideFooter) {
                        holder.udListCardV2Binding?.viewFooter?.visibility = VISIBLE
                        holder.udListCardV2Binding?.footerBottom?.hide()
                        holder.udListCardV2Binding?.favLayout?.hide()
                        holder.udListCardV2Binding?.tvBoughtCount?.hide()
                    }else{
                        holder.udListCardV2Binding?.footerBottom?.show()
                        if (merchant.soldQuantityMessage.isNullOrEmpty()){
                            holder.udListCardV2Binding?.tvBoughtCount?.hide()
                        }else {
                            holder.udListCardV2Binding?.tvBoughtCount?.safeAssign(merchant.soldQuantityMessage)
                            holder.udListCardV2Binding?.tvBoughtCount?.show()
                        }
                        // A stored favourite event for this merchant takes precedence over the
                        // merchant's own favCount and isFav. favDeals is lateinit, so it must be
                        // assigned before any card with a visible footer is bound, or this read
                        // throws.
                        if (favDeals.isNotEmpty()&&favDeals.containsKey(merchant.merchantId)){
                            when {
                                favDeals[merchant.merchantId]!!.isFav -> {
                                    val count = favDeals[merchant.merchantId]!!
                                    // The count only ever grows here. For example, an event count
                                    // of 5 against a merchant count of 3 stores 5, while 2 against
                                    // 3 keeps 3.
                                    merchant.favCount = if(count.favCount>merchant.favCount){
                                        count.favCount
                                    }else merchant.favCount
                                    // Even when the event says favourite, the "Added" state is
                                    // shown only if the resulting count is positive.
                                    if(merchant.favCount > 0){
                                        holder.udListCardV2Binding?.ivFav?.isSelected = true
                                        holder.udListCardV2Binding?.tvAddFav?.show()
                                        holder.udListCardV2Binding?.tvAddFav?.text = "Added to favourites"
                                    }
                                }
                                favDeals[merchant.merchantId]!!.isFav -> {
                                    holder.udListCardV2Binding?.ivFav?.isSelected = true
                                    holder.udListCardV2Binding?.tvAddFav?.show()
                                    holder.udListCardV2Binding?.tvAddFav?.text = "Added to favourites"
                                }
                                else -> {
                                    holder.udListCardV2Binding?.ivFav?.isSelected = false
                                    holder.udListCardV2Binding?.tvAddFav?.hide()
                                }
                            }
                        }else if (merchant.favCount > 0 || merchant.isFav){
                            holder.udListCardV2Binding?.ivFav?.isSelected = true
                            holder.udListCardV2Binding?.tvAddFav?.show()
                            holder.udListCardV2Binding?.tvAddFav?.text = "Added to favourites"
                        }else {
                            holder.udListCardV2Binding?.tvAddFav?.hide()
                        }
                        holder.udListCardV2Binding?.favLayout?.enable()
                        holder.udListCardV2Binding?.favLayout?.onClick { onFavClick(merchant,holder.udListCardV2Binding,position) }
                        // Clears any footer listener left from an earlier bind of this recycled
                        // holder, so only favLayout and cardView react to taps.
                        holder.udListCardV2Binding?.viewFooter?.setOnClickListener(null)
                    }
                    holder.udListCardV2Binding?.cardView?.onClick { listener?.onMerchantClick(merchant, position )}
                }
                ITEM_VIEW_TYPE_UD_LIST_CARD_V3 -> {
                    val udListCardv3Holder = holder as UdListCardV3Holder
                    udListCardv3Holder.setData(merchant, position)
                }
                ITEM_VIEW_TYPE_ITEM -> {
                    val udListCardHolder = holder as UdListCardHolder
                    val trackEvents = mutableListOf<MerchantInfo>()
                    merchant.let {
                        // Same rank formula as the V2 card: position + 1 + 10 × pnoToCall.
                        val merchantInfo = MerchantInfo(merchant.merchantId, position+1+(10*merchant.pnoToCall),
                                merchant.merchantUrl, false, 0, merchant.vertical)
                        trackEvents.add(merchantInfo)
                        merchant.gaEntity = trackEvents
                    }
                    udListCardHolder.udMerchantListCardBinding?.itemData = merchant
                    // The footer is made visible only when the footer map holds a non-empty
                    // "actionText".
                    if (!merchant.footer?.get("actionText")?.toString().isNullOrEmpty()) {
                        udListCardHolder.udMerchantListCardBinding?.viewFooter?.visibility = VISIBLE
                    }
                    udListCardHolder.udMerchantListCardBinding?.cardView?.onClick { listener?.onMerchantClick(
                        merchant,position) }
                    // Tapping the footer requires localityId and instId to be non-null, because
                    // the !! assertions throw otherwise.
                    udListCardHolder.udMerchantListCardBinding?.viewFooter?.setOnClickListener {
                        val merchantId = merchant.merchantId
                        val localityId = merchant.localityId
                        val cityId = merchant.cityId
                        val instId = merchant.instId
                        listener?.onBottomCtaMerchantClick(merchantId, cityId, localityId!!, instId!!)
                    }
                }
                ITEM_VIEW_TYPE_OMNIPRESENT_PROMO -> {
                    val bindView = holder as OmnipresentPromoHolder
                    bindView.omnipresentPromos.setData(this)
                }
                ITEM_VIEW_TYPE_SF_ITEM -> {
                    (holder as SFItemViewHolder).setData(merchant,position,this)
                }
                else -> (holder as HeaderHolder).itemHeaderBinding?.merchant = merchant
            }
        }
    }

    /**
     * Must be assigned before the adapter is queried, because it is lateinit.
     */
    override lateinit var data: ArrayList<Merchants>

    fun setListener(listener: MerchantListView) {
        this.listener = listener
    }

    /**
     * Builds one offering row, or returns null when title, subtitle and image URL are all empty.
     * An image URL selects the image layout; otherwise the text layout with dividers is used.
     */
    private fun getOfferingView(merchant: Merchants, offering: MLPSection, isLastItem: Boolean): View? {
        var offeringView: View? = null
        val tvTitle: TextView
        val ivMerchantCover: ImageView

        if (offering.title.isNullOrEmpty() && offering.subTitle.isNullOrEmpty() && offering.image?.url?.image.isNullOrEmpty()) {
            return null
        }

        if (offering.image?.url?.image.isNullOrEmpty()) {
            offeringView = layoutInflater.inflate(R.layout.item_ud_offering, null, false)
            tvTitle = offeringView?.findViewById(R.id.tv_title)
            tvTitle.setLineSpacing(0f, 1.1f)
            if (!offering.title.isNullOrEmpty()) {
                offeringView.visibility = VISIBLE
                tvTitle.visibility = VISIBLE
                tvTitle.text = offering.title
            } else {
                tvTitle.visibility = GONE
            }

            if (!offering.subTitle.isNullOrEmpty()) {
                offeringView.visibility = VISIBLE
                offeringView?.findViewById<NB_TextView>(R.id.tv_current_price)?.text = offering.subTitle
            }
            // The last row drops its bottom divider and shows the top margin instead, while every
            // other row does the opposite.
            offeringView?.findViewById<View>(R.id.bottom_divider)?.visibility = if (!isLastItem) VISIBLE else GONE
            offeringView?.findViewById<View>(R.id.top_margin)?.visibility = if (isLastItem) VISIBLE else GONE

        } else {
            offeringView = layoutInflater.inflate(R.layout.item_ud_offering_v2, null, false)
            ivMerchantCover = offeringView?.findViewById(R.id.img_view)
            ivMerchantCover.loadImageFromObject(ImageV2(imageURL = offering.image?.url))
            tvTitle = offeringView?.findViewById(R.id.tv_title)
            tvTitle.safeAssign(offering.title)
        }
        // The view was inflated with a null parent, so it has no layout params from its XML root
        // and needs explicit ones before it is added to the LinearLayout.
        offeringView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Reports the click with merchant.position, not the adapter position.
        offeringView?.launchDeepLink(offering.deepLink?.url, { listener?.onMerchantOfferingClick(merchant, merchant.position) },null, null, isActionEvent = true)
        return offeringView
    }

    override fun trackImpressionTrack(trackObject: HashMap<String, Any>?) {
        // Adds the A/B group id before forwarding. A null trackObject is passed on unchanged.
        trackObject?.put("ABTestGID",context.mPRstorage.mUdWidgetPincodeSelectionABTestGroupId)
        context.trackEvent(THIRD_PARTY_IMPRESSION, "", trackObject, null)
    }
    private inner class SFItemViewHolder(itemView: View?) : BaseViewHolder(itemView) {

        var itemSfTypeMerchantListBinding: ItemSfTypeMerchantListBinding? = DataBindingUtil.bind(itemView!!)
        var linearLayout: ViewGroup? = null
        /**
         * Forces the storefront styling and margins on every bind, because the same layout params
         * object is reused when the holder is recycled.
         */
        fun setData(itemModel: ItemModel, position: Int, impressionTrackListener: ImpressionTrackListener) {
            val factory = SFItemFactory()
            itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
            itemModel.cutAllMargin = true
            itemModel.itemBgColor = "#d5dbdb"
            itemModel.bgColorCode = "#d5dbdb"
            itemModel.cutCornerRadius = true
            val layoutParams = itemSfTypeMerchantListBinding!!.parent.layoutParams as RecyclerView.LayoutParams
            if(itemModel.itemType.equals("BANNER", true)){
                // A BANNER at position 0 gets a negative top margin of the dp_10 dimension,
                // pulling it upward. Banners elsewhere get a positive top margin of the same size,
                // and every item gets that bottom margin.
                layoutParams.setMargins(0,if(position==0) -context.resources.getDimension(R.dimen.dp_10).toInt() else context.resources.getDimension(R.dimen.dp_10).toInt(),0,context.resources.getDimension(R.dimen.dp_10).toInt())
            }else{
                layoutParams.setMargins(0,0,0,context.resources.getDimension(R.dimen.dp_10).toInt())
            }
            // The factory may return null, in which case the container is left empty and no
            // impression is tracked.
            val sfItem: SFItem? = factory.createSFItem(itemModel, -1)
            linearLayout = itemSfTypeMerchantListBinding!!.parent
            linearLayout?.let {
                // The container is emptied first so that a recycled holder never stacks views from
                // earlier binds.
                it.removeAllViews()
                val activity = context as Activity
                if (sfItem != null) {
                    it.addView(sfItem.getView(layoutInflater, activity))
                }
            }
            sfItem?.trackGaEntity(impressionTrackListener)
        }

    }
    private inner class HeaderHolder(itemView: View?) : BaseViewHolder(itemView) {
        var itemHeaderBinding: MerchantItemHeaderBinding? = DataBindingUtil.bind(itemView!!)
    }
    private inner class UdListCardHolder(itemView: View?) : BaseViewHolder(itemView) {
        var udMerchantListCardBinding: UdMerchantListCardBinding? = DataBindingUtil.bind(itemView!!)
    }
    private inner class UdListCardV2Holder(itemView: View?) : BaseViewHolder(itemView) {
        var udListCardV2Binding: UnifiedMerchantV2Binding? = DataBindingUtil.bind(itemView!!)
    }
    private inner class OmnipresentPromoHolder(var omnipresentPromos: OmnipresentPromosView) : BaseViewHolder(omnipresentPromos)

    open inner class BaseViewHolder(itemView: View?) : RecyclerHolder(itemView)
     inner class UdListCardV3Holder(itemView: View?) : BaseViewHolder(itemView) {

        fun setData(merchant: Merchants?, position: Int) {
            // A null merchant binds nothing, leaving the recycled views as they were.
            merchant?.let {
                itemView?.apply {
                    it.image?.let {
                        findViewById<ImageView>(R.id.merchantCover)
                                .loadImageFromObject(ImageV2(imageURL = it.url))
                    }
                    it.sponsoredTag?.let {
                        findViewById<ConstraintLayout>(R.id.sponsoredLayout).show()

                        findViewById<NB_TextView>(R.id.sponsoredText)
                                .applyTo(TextModel(text = it.title, textColor = it.textColor))

                        // Recolours the path named "tagPath" inside the sponsored vector.
                        // Color.parseColor throws on any colour string it cannot parse.
                        VectorChildFinder(context, R.drawable.ic_sponsored_tag, findViewById<ImageView>(R.id.sponsoredBackground))
                                .findPathByName("tagPath")?.apply {
                                    it.bgColor?.let {
                                        fillColor = Color.parseColor(it)
                                    }
                                    it.borderColor?.let {
                                        strokeColor = Color.parseColor(it)
                                    }
                                    it.borderWidth?.let {
                                        // The border width is truncated to a whole number before
                                        // dp-to-px conversion. For example, 1.8 becomes 1.
                                        strokeWidth = it.toInt().toFloat().toPx(context)
                                    }
                                }
                        it.deeplink?.let {
                            findViewById<ConstraintLayout>(R.id.sponsoredLayout).onClick { context.launchDeepLink(it) }
                        }
                        // Redraws the background so the recoloured path takes effect.
                        findViewById<ImageView>(R.id.sponsoredBackground).invalidate()
                    }

                    // Hidden explicitly because a recycled holder may still show the tag from a
                    // previous merchant.
                    if (it.sponsoredTag == null) findViewById<ConstraintLayout>(R.id.sponsoredLayout).hide()
                    findViewById<NB_TextView>(R.id.merchantTitle).safeAssign(it.merchantName)


                    // The rating view is shown only when a rating exists and is hidden otherwise.
                    it.rating?.let {
                        findViewById<RatingView>(R.id.ratingView).show()
                        findViewById<RatingView>(R.id.ratingView).setRatingData(it, true)

                    } ?: run {
                        findViewById<RatingView>(R.id.ratingView).hide()
                    }

                    findViewById<NB_TextView>(R.id.tv_rating_count).safeAssign(it.ratingCountText)

                    // Distance gets a trailing " -" only when a location text follows it
                    val location = it.distance?.let {
                        if (!merchant.locationText.isNullOrEmpty()) "$it -" else it.toString()
                    } ?: ""

                    // For example, distance "2 km" with location "Area" renders as "2 km - Area".
                    findViewById<NB_TextView>(R.id.merchantAddress).applyTo(TextModel("$location ${merchant.locationText}", null, null, location,
                            null, null, null, location, "#212121"))

                    it.offerings?.let {
                        // Earlier offerings are removed before rebuilding, so rows never
                        // accumulate across binds.
                        findViewById<LinearLayout>(R.id.ll_offerings).removeAllViews()
                        it.forEachIndexed { index, offering ->
                            val offeringView = getOfferingView(merchant, offering, it.lastIndex == index)
                            findViewById<LinearLayout>(R.id.ll_offerings).addView(offeringView)
                        }
                    }

                    if (merchant.hideFooter) {
                        findViewById<View>(R.id.viewFooter).hide()
                        findViewById<LinearLayout>(R.id.fav_layout).hide()
                        findViewById<NB_TextView>(R.id.tv_bought_count).hide()

                    } else {
                        findViewById<NB_TextView>(R.id.tv_bought_count).safeAssign(merchant.soldQuantityMessage)
                        // On V3 the favourite label is always visible, with only its wording
                        // changing. The state comes from the stored event if one exists, otherwise
                        // from merchant.isFav.
                        if (favDeals.isNotEmpty() && favDeals.containsKey(merchant.merchantId)) {
                            val count = favDeals[merchant.merchantId]!!
                            if (count.favCount > merchant.favCount) count.favCount else merchant.favCount
                            if (count.isFav) {
                                findViewById<NB_TextView>(R.id.tv_add_fav).show()
                                findViewById<NB_TextView>(R.id.tv_add_fav).text = "Added to favourites"
                            } else {
                                findViewById<NB_TextView>(R.id.tv_add_fav).show()
                                findViewById<NB_TextView>(R.id.tv_add_fav).text = "Add to favourites"
                            }
                            findViewById<ImageView>(R.id.iv_fav).isSelected = count.isFav

                        } else {
                            if (merchant.isFav) {
                                findViewById<NB_TextView>(R.id.tv_add_fav).show()
                                findViewById<NB_TextView>(R.id.tv_add_fav).text = "Added to favourites"
                            } else {
                                findViewById<NB_TextView>(R.id.tv_add_fav).show()
                                findViewById<NB_TextView>(R.id.tv_add_fav).text = "Add to favourites"

                            }
                            findViewById<ImageView>(R.id.iv_fav).isSelected = merchant.isFav
                        }

                        // Re-enabled on each bind, since the same holder may have been bound to a
                        // card with a hidden footer.
                        findViewById<LinearLayout>(R.id.fav_layout).isEnabled = true
                        findViewById<LinearLayout>(R.id.fav_layout).setOnClickListener {
                            onFavClick(merchant, this@UdListCardV3Holder, merchant, position)
                        }

                        findViewById<View>(R.id.viewFooter).setOnClickListener(null)
                    }

                    // A tap anywhere else on the card opens the merchant with its adapter
                    // position.
                    onClick{listener?.onMerchantClick(merchant,position)}
                }

            }
        }
    }

    /**
     * Values expected in Merchants.type. Any other value is rendered as a header.
     */
    companion object{
        const val TYPE_HEADER = "type_header"
        const val TYPE_ITEM = "type_item"
        const val TYPE_UD_LIST_CARD_V2 = "type_ud_list_card_v2"
        const val TYPE_OMNIPRESENT_PROMO = "omnipresent_promo"
        const val TYPE_SF_ITEM = "type_sf"
        const val TYPE_UD_LIST_CARD_V3 = "type_ud_list_card_v3"
    }
}
