/*
 * Binds a list of ItemModel entries as three kinds of cards: a merchant summary card, a second
 * merchant card layout, and promo views built by SFItemFactory for any other itemType.
 * getItemViewType turns each model's itemType into a view type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder sends each position to that holder's setData.
 * The merchant holders render each offering through getOfferingView, which adds tags, detail lines
 * and a CTA whose click calls fireEcommerceEvent before opening a deep link. Every holder sizes
 * its card from screenWidth and the list size and picks padding by position, so the first, last
 * and single card get their own widths. The layoutInflater created in onCreateViewHolder is shared
 * with binding code, and refresh notifies RecyclerView while updateData does not.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.android.synthetic.main.head_discrip_layout_item.view.*
import kotlinx.android.synthetic.main.item_mol.view.*
import kotlinx.android.synthetic.main.item_price_tag.view.*
import kotlinx.android.synthetic.main.similar_merchant_item.view.*
import kotlinx.android.synthetic.main.similar_merchant_item_v2.view.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class OmnipresentPromosAdapter @JvmOverloads constructor(internal var context: Activity, private var itemModels: ArrayList<ItemModel>, internal var gaPayload: ItemModel.GAPayload?, internal var stringStringHashMap: HashMap<String, String>?, private var noSideMargin: Boolean, var isNextItemVisible : Boolean = false, val addToImpresiionTracker: ((ItemModel)->Unit)? = null) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Created on the first onCreateViewHolder call and reused afterwards; SFItemViewHolder and
     * addTags read it while binding, which RecyclerView only does after a holder has been created.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Largest offerings count across itemModels, set in init and again in updateData.
     */
    private var maxOfferingCount: Int = 0
    /**
     * 20 dp in pixels; promo cards at the ends of the list use three quarters of it as their outer
     * padding, so if dpToPx(20f) returns 60 that padding is 45 px.
     */
    private var itemMargin: Int = 0

    /**
     * Window width in pixels, read once in init; neither refresh nor updateData reads it again, so
     * every card width is derived from the width at construction time.
     */
    private var screenWidth : Int = 0

    init {
        this.maxOfferingCount = getMaxOfferingCount(itemModels)
        this.itemMargin = AppUtil.dpToPx(20f,context.resources)
        this.screenWidth = displayMetrics.widthPixels
    }

    /**
     * Fills a new DisplayMetrics from the activity window's default display on each access; only
     * init reads it.
     */
    private val displayMetrics: DisplayMetrics
        get() {
            val wm = context.windowManager
            val display = wm.defaultDisplay

            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            return displayMetrics
        }

    /**
     * Replaces the list, tracking payload, extra map, side-margin flag and context, then asks
     * RecyclerView to rebind every visible row.
     */
    fun refresh(context: Activity, itemModels: ArrayList<ItemModel>, gaPayload: ItemModel.GAPayload?, stringStringHashMap: java.util.HashMap<String, String>?, noSideMargin: Boolean) {
        this.context = context
        this.itemModels = itemModels
        this.gaPayload = gaPayload
        this.stringStringHashMap = stringStringHashMap
        this.noSideMargin = noSideMargin
        notifyDataSetChanged()
    }

    // 2 = merchant card, 4 = merchant card v2, anything else is a storefront promo item
    override fun getItemViewType(position: Int): Int {
        // Matching is by exact string, so a null or unrecognised itemType also becomes -1 and is
        // drawn by SFItemViewHolder.
        return when (itemModels[position].itemType) {
            "MERCHANT_SUMMARY" -> 2

            "MERCHANT_SUMMARY_V2" -> 4

            else -> -1
        }
    }

    /**
     * Each view type gets its own layout and holder class; onBindViewHolder relies on this pairing
     * when it casts the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var holder: ViewHolder
        val view: View
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context)
        }
        // Inflating with the parent and attachToRoot false gives the layout root layout params
        // generated by this RecyclerView, while adding the view is left to RecyclerView.
        holder = when (viewType) {
            2 -> {
                view = layoutInflater?.inflate(R.layout.similar_merchant_item, parent, false)
                        ?: LayoutInflater.from(context).inflate(R.layout.similar_merchant_item, parent, false)
                SimilarMerchantViewHolder(view,isNextItemVisible)
            }

            4 -> {
                view = layoutInflater?.inflate(R.layout.similar_merchant_item_v2, parent, false)
                        ?: LayoutInflater.from(context).inflate(R.layout.similar_merchant_item_v2, parent, false)
                SimilarMerchantV2ViewHolder(view,isNextItemVisible)
            }

            else -> {
                view = layoutInflater?.inflate(R.layout.item_sf_promo_merchant_layout, parent, false)
                        ?: LayoutInflater.from(context).inflate(R.layout.item_sf_promo_merchant_layout, parent, false)
                SFItemViewHolder(view,addToImpresiionTracker)
            }
        }
        return holder
    }

    /**
     * The view type is recomputed from the model at this position, and the helper casts the holder
     * to the class made for that type; if itemModels changes without a matching notify, the cast
     * can meet a holder of another class and throw ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            2 -> setSimilarMerchantSection(holder, position)

            4 -> setSimilarMerchantV2Section(holder, position)

            else -> setOmniPresentPromoSection(holder, position)
        }
    }

    /**
     * Each of these three helpers casts the holder to the class onCreateViewHolder made for the
     * view type and passes it the model at this position.
     */
    private fun setOmniPresentPromoSection(holder: ViewHolder, position: Int) {
        val sfItemViewHolder = holder as SFItemViewHolder
        sfItemViewHolder.setData(itemModels[position], position)
    }

    private fun setSimilarMerchantSection(holder: ViewHolder, position: Int) {
        val similarMerchantViewHolder = holder as SimilarMerchantViewHolder
        similarMerchantViewHolder.setData(itemModels[position], position)
    }

    private fun setSimilarMerchantV2Section(holder: ViewHolder, position: Int) {
        val similarMerchantViewHolder = holder as SimilarMerchantV2ViewHolder
        similarMerchantViewHolder.setData(itemModels[position], position)
    }

    /**
     * Returns the largest offerings size in the list, or 0 for an empty list or when every model
     * has null offerings; for offerings sizes 2, null and 5 it returns 5.
     */
    private fun getMaxOfferingCount(itemModelList: ArrayList<ItemModel>): Int {
        var count = 0
        for (itemModel in itemModelList) {
            if (itemModel.offerings != null && itemModel.offerings.size > count) {
                count = itemModel.offerings.size
            }
        }
        return count
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    /**
     * Swaps the list and recomputes maxOfferingCount but sends no change notification, so the
     * caller must notify RecyclerView before it binds again, or positions may point past the end
     * of the new list.
     */
    fun updateData(items: ArrayList<ItemModel>) {
        itemModels = items
        this.maxOfferingCount = getMaxOfferingCount(items)
    }

    /**
     * Holds a LinearLayout, llParent, whose child is rebuilt on each bind from the view that
     * SFItemFactory makes for the model.
     */
    private inner class SFItemViewHolder(itemView: View,val addToImpressionTracker : ((ItemModel)->Unit)? = null) : RecyclerView.ViewHolder(itemView) {

        fun setData(itemModel: ItemModel, position: Int) {
            // Runs on every bind, so a model scrolled back into view is reported again.
            addToImpressionTracker?.invoke(itemModel)
            // These two writes change the shared model itself, and they come before createSFItem,
            // which receives the model with its type and list position already set.
            itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
            itemModel.promoPosition = position

            val sfItem = SFItemFactory().createSFItem(itemModel, -1)
            if (sfItem != null) {
                val llParent = itemView.findViewById<View>(R.id.llParent) as LinearLayout
                // Clearing first keeps a recycled holder from stacking the previous item's view
                // next to the new one.
                llParent.removeAllViews()
                val promoView = sfItem.getView(layoutInflater, context)
                promoView.setBackgroundColor(context.resources.getColor(R.color.transparent))
                // The image item types keep whatever padding getView gave them except at the last
                // position, where both sides get 15 dp; every other type goes to the sized-card
                // branch below.
                when (itemModel.itemType) {

                    "BIG_IMAGE_ITEM" -> if (position == itemCount - 1) {
                        promoView.setPadding(AppUtil.dpToPx(15f, context.resources), 0, AppUtil.dpToPx(15f, context.resources), 0)
                    }


                    "MULTI_IMAGE_PROMO" -> {

                        // MULTI_IMAGE_PROMO always has a 12 dp left inset and gets a matching
                        // right inset only as the last item, and its width wraps its content
                        // instead of following the screen width.
                        val rightmargin = if (position == itemCount - 1) AppUtil.dpToPx(12f, context.resources) else 0
                        promoView.setPadding(AppUtil.dpToPx(12f, context.resources), 0, rightmargin, 0)
                        promoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }

                    "SMALL_IMAGE_ITEM" -> if (position == itemCount - 1) {
                        promoView.setPadding(AppUtil.dpToPx(15f, context.resources), 0, AppUtil.dpToPx(15f, context.resources), 0)
                    }

                    else -> {
                        // Card width and padding depend on the item's position in the horizontal list
                        var w = screenWidth - AppUtil.dpToPx(60f, context.resources)
                        // w starts at screenWidth minus 60 dp. Example with dpToPx(1f) = 3 and a
                        // 1080 px screen: w starts at 900; a lone card adds 40 dp to reach 1020
                        // px, or 60 dp to reach the full 1080 px when noSideMargin is set; the
                        // first of several adds 20 dp to reach 960 px.
                        if (position == 0) {
                            if (itemCount == 1) {
                                w += if (!noSideMargin) AppUtil.dpToPx(40f, context.resources) else AppUtil.dpToPx(60f, context.resources)
                                // A lone SINGLE_IMAGE_PROMO gets 17 dp on the right and any other
                                // lone card 14 dp; both get 15 dp on the left.
                                if (itemModel.itemType == "SINGLE_IMAGE_PROMO") {
                                    promoView.setPadding(AppUtil.dpToPx(15f, context.resources), 0, AppUtil.dpToPx(17f, context.resources), 0)
                                } else {
                                    promoView.setPadding(AppUtil.dpToPx(15f, context.resources), 0, AppUtil.dpToPx(14f, context.resources), 0)
                                }

                            } else {
                                w += AppUtil.dpToPx(20f, context.resources)
                                // itemMargin * 3 / 4 is integer arithmetic, so a 20 dp margin of
                                // 61 px gives 45 px, not 45.75.
                                promoView.setPadding(itemMargin * 3 / 4, 0, AppUtil.dpToPx(5f, context.resources), 0)
                            }
                        } else if (position == itemCount - 1) {
                            // Tested before the position 1 branch, so in a two-item list the
                            // second card counts as the last: 20 dp wider, with the outer inset on
                            // its right.
                            w += AppUtil.dpToPx(20f, context.resources)
                            promoView.setPadding(AppUtil.dpToPx(5f, context.resources), 0, itemMargin * 3 / 4, 0)
                        } else if (itemCount > 1 && position == 1) {
                            // With three items the middle card lands here rather than in the
                            // itemCount - 2 branch, which is reached only when there are at least
                            // four items; every middle card adds 8 dp and has half of 5 dp,
                            // rounded down in pixels, on its inner sides.
                            w += AppUtil.dpToPx(8f, context.resources)
                            promoView.setPadding(0, 0, AppUtil.dpToPx(5f, context.resources) / 2, 0)
                        } else if (itemCount > 1 && position == itemCount - 2) {
                            w += AppUtil.dpToPx(8f, context.resources)
                            promoView.setPadding(AppUtil.dpToPx(5f, context.resources) / 2, 0, 0, 0)
                        } else {
                            w += AppUtil.dpToPx(8f, context.resources)
                            promoView.setPadding(AppUtil.dpToPx(5f, context.resources) / 2, 0, AppUtil.dpToPx(5f, context.resources) / 2, 0)
                        }
                        // Fixes the card to width w, with its height wrapping the content.
                        promoView.layoutParams = ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }

                llParent.addView(promoView)
            }

        }
    }

    /**
     * Fills a merchant summary card with name, image, rating, primary CTA, location line and
     * offering rows from getOfferingView, then sets a width chosen by position.
     */
    inner class SimilarMerchantViewHolder(itemView: View, val nextItemVisible : Boolean) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lets code that holds only the holder reach the enclosing adapter.
         */
        internal val adapter get() = this@OmnipresentPromosAdapter
        fun setData(itemModel: ItemModel, position: Int) {

            // Name, image and rating are each set or hidden in both branches, so a recycled card
            // does not keep the previous merchant's values; the image falls back to the
            // placeholder when the URL is null or empty.
            if (!itemModel.merchantName.isNullOrEmpty()) {
                itemView.tv_merchant_name.text = itemModel.merchantName
                itemView.tv_merchant_name.visibility = View.VISIBLE
            } else {
                itemView.tv_merchant_name.visibility = View.GONE
            }
            if (itemModel.image?.url?.length ?: 0 > 0) {
                AppUtil.getInstance().loadImageGlide(context, itemModel.image.url, itemView.ivImage, R.drawable.placeholder)
            } else {
                itemView.ivImage.setImageResource(R.drawable.placeholder)
            }

            if (itemModel.rating != null) {
                itemView.ll_rating.visibility = View.VISIBLE
                itemView.ll_rating.setRatingData(itemModel.rating, false)
            } else {
                itemView.ll_rating.visibility = View.GONE
            }

            // Both CTA views share one handler from primaryCtaHandler, wrapped separately for the
            // text and the icon; a model without primaryCTA hides both views instead.
            if(itemModel.primaryCTA!= null){
                val freeCancellationClickHandler = primaryCtaHandler(this@SimilarMerchantViewHolder)

                itemView?.apply {
                    freeCancellationCTA.applyTo(TextModel(itemModel.primaryCTA.title, itemModel.primaryCTA.textColor))
                    infoIcon.loadImageFromObject(itemModel.primaryCTA.icon)
                    freeCancellationCTA.onClick(handler = ctaTextClickHandler(data = itemModel.primaryCTA, clickHandler = freeCancellationClickHandler))
                    infoIcon.onClick(handler = ctaIconClickHandler(data = itemModel.primaryCTA,clickHandler = freeCancellationClickHandler))
                }

            }
            if(itemModel.primaryCTA == null){
                itemView?.apply {
                    freeCancellationCTA.hide()
                    infoIcon.hide()
                }
            }

            // setLocationText runs only when locationText is non-empty.
            if (!itemModel.locationText.isNullOrEmpty()) {
                setLocationText(itemModel.distance, itemModel.locationText, itemView.tv_distance, itemView.tv_hypen, itemView.tv_distance_text)
            }

            // Rows are rebuilt from scratch on each bind; the last MLPSection is flagged so
            // getOfferingView hides its divider, so with three offerings only index 2 has
            // isLastItem true.
            if (itemModel.offerings?.size ?: 0 > 0) {
                itemView.ll_offerings.visibility = View.VISIBLE
                itemView.ll_offerings.removeAllViews()
                var index = 0
                for (mlpSection in itemModel.offerings) {
                    var isLastItem: Boolean = index == itemModel.offerings.size - 1
                    itemView.ll_offerings.addView(getOfferingView(mlpSection, isLastItem, itemModel.gaPayload))
                    index++
                }
            } else {
                itemView.ll_offerings.visibility = View.GONE
            }

            // Card width and padding depend on the item's position in the horizontal list
            val props = AppUtil.dpToPx(20f, context.resources)
            // expectedWidth starts at screenWidth minus 20 dp. With a 1080 px screen and
            // dpToPx(1f) = 3 that is 1020 px; a lone card gets the full 1080 px, the first or last
            // of three or more gets 1038 px, and a middle card gets 990 px.
            var expectedWidth = screenWidth - props
            // For exactly two cards, each is narrowed by 3 dp here and then widened by 6 dp in the
            // first or last branch below, ending at 1029 px in the example above; that later
            // branch sets the final padding.
            if (itemModels.size == 2) {
                if (position == 0) {
                    expectedWidth -= AppUtil.dpToPx(3f, context.resources)
                    itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(8f, context.resources), 0, 0, 0)
                } else if (position == 1) {
                    expectedWidth -= AppUtil.dpToPx(3f, context.resources)
                    itemView.similar_merchant_section.setPadding(0, 0, AppUtil.dpToPx(8f, context.resources), 0)
                }
            }


            // A lone card adds back the 20 dp and so spans the full screen width, with 8 dp left
            // and 11 dp right padding.
            if (position == 0 && itemModels.size == 1) {
                expectedWidth += props
                itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(8f, context.resources), 0, AppUtil.dpToPx(11f, context.resources), 0)
            } else if (position == 0) {
                expectedWidth += AppUtil.dpToPx(6f, context.resources)
                itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(8f, context.resources), 0, AppUtil.dpToPx(5f, context.resources), 0)
            } else {
                if (position == itemCount - 1) {
                    expectedWidth += AppUtil.dpToPx(6f, context.resources)
                    itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(5f, context.resources), 0, AppUtil.dpToPx(8f, context.resources), 0)
                } else if (itemModels.size > 1 && position == 1) {
                    expectedWidth -= AppUtil.dpToPx(10f, context.resources)
                    itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(1f, context.resources), 0, AppUtil.dpToPx(3f, context.resources), 0)
                } else if (itemModels.size > 1 && position == itemCount - 2) {
                    expectedWidth -= AppUtil.dpToPx(10f, context.resources)
                    itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(3f, context.resources), 0, AppUtil.dpToPx(1f, context.resources), 0)
                } else {
                    expectedWidth -= AppUtil.dpToPx(10f, context.resources)
                    itemView.similar_merchant_section.setPadding(AppUtil.dpToPx(3f, context.resources), 0, AppUtil.dpToPx(3f, context.resources), 0)
                }
            }
            // Height matches the parent, and the width is the value derived above.
            itemView.similar_merchant_section.layoutParams = ViewGroup.LayoutParams(expectedWidth, ViewGroup.LayoutParams.MATCH_PARENT)

            // Clearing the listener when there is no deep link keeps a recycled card from keeping
            // the previous merchant's click action.
            if(AppUtil.isNotNullOrEmpty(itemModel.deepLinkAction)){
                itemView.similar_merchant_section.setOnClickListener(deepLinkClickListener(this,itemModel))
            } else {
                itemView.similar_merchant_section.setOnClickListener(null)
            }

        }

    }

    /**
     * Builds one offering row from an MLPSection: CTA pill, title, price tags, merchant info lines
     * and an offer-details link, each hidden when its data is absent. merchantPayload and the
     * section's own gaPayload reach fireEcommerceEvent only on a CTA click and only when both are
     * non-null.
     */
    private fun getOfferingView(mlpSection: MLPSection, isLastItem: Boolean, merchantPayload: ItemModel.GAPayload?): View {

        // Inflated with no parent, so the root's layout_ attributes are not applied at this point;
        // a new row is made on every call.
        var variantView = LayoutInflater.from(context).inflate(R.layout.item_mol, null)
        if (isLastItem) {
            variantView.view_divider.visibility = View.GONE
        }

        // The shimmer is first set to the disabled effect and stopped, and is switched to the
        // running effect below only for a CTA that has a background color and shimmerEnabled.
        variantView.shim_offeringType.setShimmer(AppUtil.getDisableListingShimmerEffect(context))
        variantView.shim_offeringType.clearAnimation()

        // A CTA with a null or empty title counts as absent: cv_cta is hidden and no click
        // listener is set on the row.
        if (mlpSection.cta != null && !mlpSection.cta.title.isNullOrEmpty()) {
            val cta = mlpSection.cta
            variantView.cv_cta.visibility = View.VISIBLE
            variantView.tv_offeringType.text = cta.title
            // mutate() gives this row its own background state, so setting its color leaves other
            // views that use the same drawable unchanged; the background must be a
            // GradientDrawable, and Color.parseColor throws IllegalArgumentException on a string
            // it cannot parse.
            if (!cta.bgColor.isNullOrEmpty()) {
                if(cta.shimmerEnabled){
                    variantView.shim_offeringType.setShimmer(AppUtil.getListingShimmerEffect(context))
                    variantView.shim_offeringType.startShimmer()
                }
                (variantView.tv_offeringType.background.mutate() as GradientDrawable).setColor(Color.parseColor(cta.bgColor))
            }
            if (!cta.textColor.isNullOrEmpty()) {
                variantView.tv_offeringType.setTextColor(Color.parseColor(cta.textColor))
            }
            // The whole row is the click target, and a click does nothing when the CTA has no deep
            // link; otherwise tracking fires first, the navigation source is set to "mol", and
            // only then is the deep link opened.
            variantView.setOnClickListener({ v ->
                if (!cta.deepLink.isNullOrEmpty()) {
                    if (merchantPayload != null && mlpSection.gaPayload != null) {
                        fireEcommerceEvent(merchantPayload, mlpSection.gaPayload)
                    }
                    AppTracker.getTracker(context).setNavigation("mol")
                    AppUtil.openDeepLink(context, cta.deepLink)

                }
            })
        } else {
            variantView.cv_cta.visibility = View.GONE
        }
        val tvHeader = variantView.tvMolHeader
        if (!mlpSection.title.isNullOrEmpty()) {
            tvHeader.visibility = View.VISIBLE
            tvHeader.text = mlpSection.title
        } else {
            tvHeader.visibility = View.GONE
        }
        // Without titleTextColor the header falls back to black_n, so a recycled or reused header
        // never keeps an older color.
        if (!mlpSection.titleTextColor.isNullOrEmpty()) {
            tvHeader.setTextColor(Color.parseColor(mlpSection.titleTextColor))
        } else {
            tvHeader.setTextColor(context.resources.getColor(R.color.black_n))
        }
        if (mlpSection.tags != null && mlpSection.tags.size > 0) {
            variantView.ll_price_tags.visibility = View.VISIBLE
            addTags(variantView.ll_price_tags, mlpSection.tags)
        } else {
            variantView.ll_price_tags.visibility = View.GONE
        }

        // One head_discrip_layout_item is added per merchantInfo entry, in list order, after
        // clearing earlier lines; the hyphen between heading and description shows only when the
        // heading is non-empty.
        if (mlpSection.merchantInfo != null && mlpSection.merchantInfo.size > 0) {
            variantView.ll_cuisine.visibility = View.VISIBLE
            variantView.ll_cuisine.removeAllViews()
            for (merchantInfoV2 in mlpSection.merchantInfo) {
                val headView = LayoutInflater.from(context).inflate(R.layout.head_discrip_layout_item, null)

                headView.tvHeading.text = merchantInfoV2.heading
                if (!merchantInfoV2.heading.isNullOrEmpty()) {
                    headView.tvHypen.visibility = View.VISIBLE
                } else {
                    headView.tvHypen.visibility = View.GONE
                }
                headView.tvDescription.text = merchantInfoV2.description
                variantView.ll_cuisine.addView(headView)
            }
        } else {
            variantView.ll_cuisine.visibility = View.GONE
        }

        // let runs with a non-null offerDetails to show, bind and wire the link; the elvis branch
        // hides the link when offerDetails is null.
        mlpSection.offerDetails?.let {
            var tvOfferDetails = variantView.tvOfferDetails
            tvOfferDetails.show()
            tvOfferDetails.applyTo(it.titleObj)
            tvOfferDetails.onClick(handler = offerDetailsClickHandler(it, null, variantView))
        } ?: variantView.tvOfferDetails.hide()
        return variantView
    }

    /**
     * Sends two tracking steps for an offering CTA click. First a detail step for the merchant:
     * the product built from merchantPayload is stored as the current product list and list name
     * in PreferenceKeeper, then sent with ProductAction("detail") and an ecommerce/detail event.
     * Then, only when offeringPayload has a gaProduct, an add step overwrites the stored product
     * list with the offering product and sends an add_to_cart event.
     */
    fun fireEcommerceEvent(merchantPayload: ItemModel.GAPayload, offeringPayload: ItemModel.GAPayload?) {

        val ecommerceProduct = GA_TrackingObjects.EcommerceProduct()
        ecommerceProduct.product = AppTrackerUtils.getDetailGAProduct(context, null, merchantPayload, null, merchantPayload.position, null)
        ecommerceProduct.productListName = merchantPayload.productListName
        ecommerceProduct.gaHitCdMap = merchantPayload.gaHitCdMap
        val gaProducts = ArrayList<Product>()
        gaProducts.add(ecommerceProduct.product)
        PreferenceKeeper.setCurrentProductList(ArrayList(gaProducts))
        ecommerceProduct.productListName?.let { PreferenceKeeper.setCurrentProductListName(it) }
        val productAction = ProductAction("detail")
        ecommerceProduct.productListName?.let { productAction.setProductActionList(it) }
        AppTracker.getTracker(context).trackTransaction(null, gaProducts, productAction, false)
        AppTracker.getTracker(context).trackEvent("ecommerce", "detail", null, null, ecommerceProduct.gaHitCdMap, false)


        if (offeringPayload != null && offeringPayload.gaProduct != null) {
            var gaProduct = offeringPayload.gaProduct
            var offeringEcommerceProduct = GA_TrackingObjects.EcommerceProduct()
            // The offering product takes its position and price from the offering's gaProduct and
            // is built with the merchant payload; productListName and gaHitCdMap come from the
            // merchant payload, not the offering, and the event label is fixed to "prepaid".
            offeringEcommerceProduct.product = AppTrackerUtils.getOfferingGAProduct(context, 1, gaProduct.position, null, merchantPayload, offeringPayload, null, null, gaProduct.price)
            offeringEcommerceProduct.productListName = merchantPayload.productListName
            offeringEcommerceProduct.gaEventLabel = "prepaid"
            offeringEcommerceProduct.dealPrice = gaProduct.price
            offeringEcommerceProduct.gaHitCdMap = merchantPayload.gaHitCdMap
            val addGAProducts = ArrayList<Product>()
            addGAProducts.add(offeringEcommerceProduct.product)
            PreferenceKeeper.setCurrentProductList(ArrayList(addGAProducts))
            val addProductListName = offeringEcommerceProduct.productListName
            if (addProductListName != null) {
                PreferenceKeeper.setCurrentProductListName(addProductListName)
            }
            val addProductAction = ProductAction("add")
            if (offeringEcommerceProduct.productListName != null) {
                addProductAction.setProductActionList(offeringEcommerceProduct.productListName!!)
            }
            // Revenue comes from the deal price; a NumberFormatException raised here is printed,
            // and the transaction below is still sent.
            if (offeringEcommerceProduct.dealPrice != null) {
                try {
                    addProductAction.setTransactionRevenue(offeringEcommerceProduct.dealPrice!!)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            AppTracker.getTracker(context).trackTransaction(null, addGAProducts, addProductAction, false)
            // Only the merchant-id and screen-label custom dimensions are copied from the hit map
            // into the add_to_cart event; keys that are absent or map to null are left out, and a
            // null hit map gives an empty map.
            val addEventMap = HashMap<Int, String>()
            if (offeringEcommerceProduct.gaHitCdMap != null) {
                if (offeringEcommerceProduct.gaHitCdMap!!.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT)) {
                    offeringEcommerceProduct.gaHitCdMap!![MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT]?.let { addEventMap[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it }
                }
                if (offeringEcommerceProduct.gaHitCdMap!!.containsKey(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL)) {
                    offeringEcommerceProduct.gaHitCdMap!![MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL]?.let { addEventMap[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = it }
                }
            }
            AppTracker.getTracker(context).trackEventWithScreenName("add_to_cart", "add to cart", offeringEcommerceProduct.gaEventLabel, null, addEventMap, false, null)
        }
    }

    /**
     * Rebuilds the price-tag row after clearing it; tags with a null or empty title are skipped,
     * so two tags where one has no title give a single view.
     */
    private fun addTags(llPriceTags: FlexboxLayout, priceTags: java.util.ArrayList<Tag>) {
        llPriceTags.removeAllViews()
        for (tag in priceTags) {
            if (!tag.title.isNullOrEmpty()) {
                // The !! relies on onCreateViewHolder having set layoutInflater, which holds
                // whenever this runs from a bind.
                val tagView = layoutInflater!!.inflate(R.layout.item_price_tag, null)
                tagView.tv_tag.text = tag.title
                if (!tag.textColor.isNullOrEmpty()) {
                    tagView.tv_tag.setTextColor(Color.parseColor(tag.textColor))
                }
                if (tag.isStrikeThrough) {
                    tagView.tv_tag.setStrike()
                }
                // BOLD, OFFER and TEXT each set a text style and a matching typeface; any other
                // type, or none, keeps the appearance from item_price_tag.
                if (!tag.type.isNullOrEmpty()) {
                    when (tag.type) {
                        "BOLD" -> {
                            tagView.tv_tag.setTextAppearance(context, R.style.body_2_b)
                            tagView.tv_tag.setTypeFace("Roboto-Bold.ttf")
                        }
                        "OFFER" -> {
                            tagView.tv_tag.setTextAppearance(context, R.style.body_2_m)
                            tagView.tv_tag.setTypeFace("Roboto-Medium.ttf")
                        }
                        "TEXT" -> {
                            tagView.tv_tag.setTextAppearance(context, R.style.body_2_r)
                            tagView.tv_tag.setTypeFace("Roboto-Regular.ttf")
                        }
                    }
                }
                llPriceTags.addView(tagView)
            }
        }
    }

    /**
     * Shows distance and location text independently, and the hyphen only when both are non-empty:
     * both set shows all three views, an empty distance with a location shows only the location,
     * and an empty location hides the hyphen and the location whatever the distance.
     */
    private fun setLocationText(distance: String?, locationText: String?, distanceView: NB_TextView, tvHypen: NB_TextView, tvLocationText: NB_TextView) {
        if (!distance.isNullOrEmpty()) {
            distanceView.text = distance
            distanceView.visibility = View.VISIBLE
        } else {
            distanceView.visibility = View.GONE
        }
        if (!locationText.isNullOrEmpty()) {
            if (!distance.isNullOrEmpty()) {
                tvHypen.visibility = View.VISIBLE
            } else {
                tvHypen.visibility = View.GONE
            }
            tvLocationText.visibility = View.VISIBLE
            tvLocationText.text = locationText
        } else {
            tvHypen.visibility = View.GONE
            tvLocationText.visibility = View.GONE
        }
    }

    /**
     * Fills the second merchant card layout as SimilarMerchantViewHolder does, but with an
     * mdpRating badge, a 50 dp base margin and the v2 view ids; the safe calls let binding go on
     * when a view id is not found in the inflated layout.
     */
    inner class SimilarMerchantV2ViewHolder(itemView: View, val nextItemVisible : Boolean) : RecyclerView.ViewHolder(itemView) {
        internal val adapter get() = this@OmnipresentPromosAdapter
        fun setData(itemModel: ItemModel, position: Int) {
            if (!itemModel.merchantName.isNullOrEmpty()) {
                itemView.tv_merchant_name_v2?.text = itemModel.merchantName
                itemView.tv_merchant_name_v2?.visibility = View.VISIBLE
            } else {
                itemView.tv_merchant_name_v2?.visibility = View.GONE
            }
            if (itemModel.image?.url?.length ?: 0 > 0) {
                AppUtil.getInstance().loadImageGlide(context, itemModel.image.url, itemView.ivImage_v2, R.drawable.placeholder)
            }

            // Both rating views are hidden first, then at most one is shown: mdpRating takes
            // priority, and rating is used only when mdpRating is null.
            itemView.ll_rating_v2?.visibility = View.GONE
            itemView.llMdpRating_v2?.visibility = View.GONE

            if (itemModel.mdpRating != null) {
                itemView.llMdpRating_v2?.visibility = View.VISIBLE
                // The badge background is mutated so its color change stays on this view, then
                // colored from bgColor, or a fixed default when bgColor is empty, and assigned
                // back; if the background is not a GradientDrawable the cast yields null and the
                // color calls are skipped.
                var drawable = itemView.llMdpRating_v2?.background?.mutate() as? GradientDrawable
                if(!itemModel.mdpRating?.bgColor.isNullOrEmpty()){
                    drawable?.setColor(Color.parseColor(itemModel.mdpRating?.bgColor))
                }else{
                    drawable?.setColor(Color.parseColor("#4fb25f"))
                }
                itemView.llMdpRating_v2?.background = drawable
                itemView.ratingText_v2?.applyTo(itemModel.mdpRating?.ratingTitle)
                itemView.ratingStar_v2?.loadImageFromObject(itemModel.mdpRating?.icon)
            }else if (itemModel.rating != null) {
                itemView.ll_rating_v2?.visibility = View.VISIBLE
                itemView.ll_rating_v2?.setRatingData(itemModel.rating, false)
            }

            // As in the first card, one handler from primaryCtaHandlerV2 backs both the CTA text
            // and its icon, and both views are hidden when primaryCTA is null.
            if(itemModel.primaryCTA!= null){
                val freeCancellationClickHandler = primaryCtaHandlerV2(this@SimilarMerchantV2ViewHolder)

                itemView?.apply {
                    freeCancellationCTA_v2?.applyTo(TextModel(itemModel.primaryCTA.title, itemModel.primaryCTA.textColor))
                    infoIcon_v2?.loadImageFromObject(itemModel.primaryCTA.icon)
                    freeCancellationCTA_v2?.onClick(handler = ctaTextClickHandlerV2(data = itemModel.primaryCTA, clickHandler = freeCancellationClickHandler))
                    infoIcon_v2?.onClick(handler = ctaIconClickHandlerV2(data = itemModel.primaryCTA,clickHandler = freeCancellationClickHandler))
                }

            }
            if(itemModel.primaryCTA == null){
                itemView?.apply {
                    freeCancellationCTA_v2?.hide()
                    infoIcon_v2?.hide()
                }
            }

            if (!itemModel.locationText.isNullOrEmpty()) {
                setLocationText(itemModel.distance, itemModel.locationText, itemView.tv_distance_v2, itemView.tv_hypen_v2, itemView.tv_distance_text_v2)
            }


            // Offering rows are rebuilt as in the first card, with the last row's divider hidden.
            if (itemModel.offerings?.size ?: 0 > 0) {
                itemView.ll_offerings_v2?.visibility = View.VISIBLE
                itemView.ll_offerings_v2?.removeAllViews()
                var index = 0
                for (mlpSection in itemModel.offerings) {
                    var isLastItem: Boolean = index == itemModel.offerings.size - 1
                    itemView.ll_offerings_v2?.addView(getOfferingView(mlpSection, isLastItem, itemModel.gaPayload))
                    index++
                }
            } else {
                itemView.ll_offerings_v2?.visibility = View.GONE
            }

            // Card width and padding depend on the item's position in the horizontal list
            val props = AppUtil.dpToPx(50f, context.resources)
            // expectedWidth starts at screenWidth minus 50 dp. With a 1080 px screen and
            // dpToPx(1f) = 3 that is 930 px; a lone card takes the full 1080 px, the first and
            // last of several 948 px, and every middle card 900 px with 7.5 dp padding on each
            // side.
            var expectedWidth = screenWidth - props

            if (position == 0 && itemModels.size == 1) {
                expectedWidth += props
                itemView.similar_merchant_section_v2?.setPadding(AppUtil.dpToPx(15f, context.resources), 0, AppUtil.dpToPx(15f, context.resources), 0)
            } else if (position == 0) {
                expectedWidth += AppUtil.dpToPx(6f, context.resources)
                itemView.similar_merchant_section_v2?.setPadding(AppUtil.dpToPx(15f, context.resources), 0, AppUtil.dpToPx(7.5f, context.resources), 0)
            } else {
                // Unlike the first card layout, position 1 and itemCount - 2 get no special case
                // here; only the last card differs from the middle ones.
                if (position == itemCount - 1) {
                    expectedWidth += AppUtil.dpToPx(6f, context.resources)
                    itemView.similar_merchant_section_v2?.setPadding(AppUtil.dpToPx(7.5f, context.resources), 0, AppUtil.dpToPx(15f, context.resources), 0)
                } else {
                    expectedWidth -= AppUtil.dpToPx(10f, context.resources)
                    itemView.similar_merchant_section_v2?.setPadding(AppUtil.dpToPx(7.5f, context.resources), 0, AppUtil.dpToPx(7.5f, context.resources), 0)
                }
            }

            itemView.similar_merchant_section_v2?.layoutParams = ViewGroup.LayoutParams(expectedWidth, ViewGroup.LayoutParams.MATCH_PARENT)

            // As in the first card, the listener is cleared when there is no deep link, so a
            // recycled card carries no earlier click action.
            if(AppUtil.isNotNullOrEmpty(itemModel.deepLinkAction)){
                itemView.similar_merchant_section_v2?.setOnClickListener(deepLinkClickListener(this,itemModel))

            } else {
                itemView.similar_merchant_section_v2?.setOnClickListener(null)
            }

        }

    }

}
