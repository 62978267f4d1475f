/*
 * Turns a merchant page's list of MLPSection objects into RecyclerView rows and wires each row's
 * taps to deep links, activities and tracking events. getItemViewType maps each section's type
 * string to an int view type, onCreateViewHolder inflates a layout or builds an
 * OmnipresentPromosView for it, and onBindViewHolder sends each row to one set…Section method or
 * to the holder's own bind method. The constructor values (merchant ids and names, gaPayload,
 * sfGaPaylood, queryParams, molSection, trackingObjects) are shared by all binders and end up in
 * intents, tracking calls and deep-link query merging. Several binders read the sections just
 * before or after their own position to pick spacing, dividers or margins. The public
 * scrollToIndex and setCtaClick let the host scroll to a section or act on a CTA through the same
 * shared state.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.databinding.MerchantExtraInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpAboutThisPlaceBinding
import com.mellatra.nearbuymobile.databinding.MlpEventLayoutBinding
import com.mellatra.nearbuymobile.databinding.MlpGalleryLayoutBinding
import com.mellatra.nearbuymobile.databinding.MlpMerchantRelatedInfoSectionBinding
import com.mellatra.nearbuymobile.databinding.MlpMolSectionBinding
import com.mellatra.nearbuymobile.databinding.MlpNavigationInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpNbPromiseBinding
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpSecondaryInfoBinding
import com.mellatra.nearbuymobile.databinding.MolSuggestionLayoutBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.AboutThisPlaceAdapter
import com.mellatra.nearbuymobile.feature.discovery.mlp.EventInfo
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.Info
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.Image
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.view.NB_TextView
import java.text.MessageFormat
import java.util.HashMap

/**
 * The hosting Activity is passed as context and is cast to AdapterCallback when the adapter is
 * built, and to MLPActivity or AppBaseActivity inside click paths, so it must be of those types.
 * sections must be non-null, since getItemCount reads its size through !!. isSelling is nullable
 * and is only ever compared with == true or defaulted with ?: false, so null behaves like false.
 */
class MLPAdapter(recyclerView: RecyclerView?, val context: Activity, private val sections: List<MLPSection>?, private val merchantId: String?, private val merchantName: String?, private val categoryId: String?, val isSelling: Boolean? = false, private val gaPayload: ItemModel.GAPayload?, private val molSection: MOLSection?, private val trackingObjects: GA_TrackingObjects?, private val sfGaPaylood: ItemModel.GAPayload?, private val queryParams: java.util.HashMap<String, String>?, private val startingPrice: Double?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. Only their distinctness matters; gaps in the numbering have no effect, and
     * -1, used for unknown types, falls to the placeholder branch.
     */
    companion object {
        const val MERCHANT_IMAGE_CARD = 1
        const val MERCHANT_PRIMARY_INFO = 2
        const val NAVIGATION_INFO = 3
        const val MERCHANT_SECONDARY_INFO = 4
        const val MERCHANT_EXTRA_INFO = 7
        const val POWERED_BY_ZOMATO_INFO = 8
        const val MOL_SUGGESTION = 10
        const val OMNIPRESENT_NEW = 11
        const val EVENTS = 13
        const val SF_SECTION = 14
        const val MOL_NEW = 15
        const val ABOUT_THIS_PLACE = 16
        const val NB_MELLATRA_PROMISE = 17
        const val MERCHANT_RELATED_INFO = 18
        const val EXPANDABLE_INFO = 19
        const val EVENT_INFO_CARD = 20
        const val EVENT_INFO = 21
        const val RATING_INFO = 22
    }

    /**
     * Constructor list used only by scrollToIndex; when it is null, scrollToIndex does nothing. It
     * is separate from attachedRecyclerView, which is set on attach.
     */
    private val mRecyclerView: RecyclerView? = recyclerView

    /**
     * Favourite states keyed by merchant id, fetched from PreferenceKeeper once when the adapter
     * is created; the adapter never reassigns this field. setFavSection prefers an entry here over
     * the server's FavModel values.
     */
    private val favDeals: java.util.HashMap<String, Event.FavUnFavEvent> = com.mellatra.nearbuymobile.manager.PreferenceKeeper.getFavDealsMap()

    /**
     * Loaded once and replayed on the favourite icon each time a logged-in user taps the favourite
     * section.
     */
    private val zoominZoomOut: Animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
    /**
     * Screen strings for the favourite text; it may be null, and each favourite text that depends
     * on it is only set when it is present.
     */
    val mlpScreen: StaticStringModel.MLPScreen? = StaticStringPrefHelper.getInstance().mlpScreen
    /**
     * Null until RecyclerView calls onAttachedToRecyclerView; it is handed to
     * ExpandableInfoViewHolder.bindData.
     */
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * One scroller reused by every scrollToIndex call, retargeted each time. SNAP_TO_START lines
     * the target row's top up with the list's top instead of scrolling the least distance.
     */
    private val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    /**
     * Created on the first onCreateViewHolder call. The binders and tag builders use it with !!,
     * which holds because RecyclerView creates a holder before it binds one.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Builds a fresh map on each read. SCREEN_LABEL is "selling" when isSelling is true and "nsm"
     * for false or null; gaHitCdMap entries are then copied over it, so a SCREEN_LABEL key in that
     * map replaces the computed label. With isSelling null and no gaHitCdMap the result holds only
     * SCREEN_LABEL to "nsm".
     */
    internal val commonCD: HashMap<Int, String>
        get() {
            val list = HashMap<Int, String>()
            list.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, if (isSelling == true) "selling" else "nsm")
            if (gaPayload?.gaHitCdMap != null)
                list.putAll(gaPayload.gaHitCdMap)
            return list
        }

    /**
     * Keeps the list this adapter is attached to so expandable rows can be given it at bind time.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    /**
     * Holder for MOL_CARD rows; the binding is made from the view inflated from mlp_mol_section
     * and is read with !! by setNewMolSection and the extra-cashback addTags.
     */
    inner class LayoutMolNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpMolSectionBinding: MlpMolSectionBinding?

        init {
            mlpMolSectionBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Holder for the image gallery row, used by setMerchantImagesSection for its three image slots
     * and count overlay.
     */
    inner class MerchantImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpGalleryLayoutBinding: MlpGalleryLayoutBinding?

        init {
            mlpGalleryLayoutBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Holder for the primary info card; setMerchantPrimaryInfoSection changes its card margins and
     * padding depending on the next section.
     */
    inner class MerchantPrimaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpPrimaryInfoBinding: MlpPrimaryInfoBinding?

        init {
            mlpPrimaryInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Holder for NAVIGATION_CARD rows, whose colours, icons and click action setNavigationSection
     * picks.
     */
    inner class NavigationInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var navigationInfoBinding: MlpNavigationInfoBinding?

        init {
            navigationInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Holder for the promise card row.
     */
    inner class MellatraPromiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpNbPromiseBinding: MlpNbPromiseBinding?

        init {
            mlpNbPromiseBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Holder for the secondary info row, whose sub-sections are filled by
     * setMerchantSecondaryInfoSection and its helpers.
     */
    inner class MerchantSecondaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpSecondaryInfoBinding: MlpSecondaryInfoBinding?

        init {
            mlpSecondaryInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Cast once at construction; a context that does not implement AdapterCallback throws
     * ClassCastException here. It is only called from the navigation card's request-offer tap.
     */
    private val callback = context as AdapterCallback

    /**
     * Lets row taps report an action name and the adapter position to the host Activity, for
     * example "REQUEST_OFFER" with the navigation card's position.
     */
    interface AdapterCallback {
        fun onMethodCallback(type: String, position: Int)
    }

    /**
     * One row per section, including sections with unknown types, which get an empty placeholder
     * view.
     */
    override fun getItemCount(): Int {
        return sections!!.size
    }

    /**
     * Translates the section's server type string into a view type. For example "MOL_CARD" gives
     * MOL_NEW and "RATING" gives RATING_INFO. A null or empty type, or any string not listed,
     * falls through to -1.
     */
    override fun getItemViewType(position: Int): Int {

        if (sections != null && sections.isNotEmpty() && sections[position] != null && AppUtil.isNotNullOrEmpty(sections[position].type))
            when (sections[position].type) {
                "MERCHANT_IMAGES" -> return MERCHANT_IMAGE_CARD
                "MERCHANT_PRIMARY_INFO" -> return MERCHANT_PRIMARY_INFO
                "MOL_SUGGESTION" -> return MOL_SUGGESTION
                "POWEREDBYZOMATO" -> return POWERED_BY_ZOMATO_INFO
                "MERCHANT_EXTRA_INFO" -> return MERCHANT_EXTRA_INFO
                "NAVIGATION_CARD" -> return NAVIGATION_INFO
                "MERCHANT_SECONDARY_INFO" -> return MERCHANT_SECONDARY_INFO
                "OMNIPRESENT_MODEL" -> return OMNIPRESENT_NEW
                "EVENTS" -> return EVENTS
                "SFSECTION" -> return SF_SECTION
                "MOL_CARD" -> return MOL_NEW
                "ABOUT_THIS_PLACE" -> return ABOUT_THIS_PLACE
                "MLP_PROMISE_CARD" -> return NB_MELLATRA_PROMISE
                "MERCHANT_RELATED_INFO" -> return MERCHANT_RELATED_INFO
                "EXPANDABLE_INFO" -> return EXPANDABLE_INFO
                "EVENT_INFO_CARD" -> return EVENT_INFO_CARD
                "EVENT_INFO" -> return EVENT_INFO
                "RATING" -> return RATING_INFO
            }

        return -1
    }

    /**
     * Each view type gets its own layout and holder class; any other value, including -1, gets an
     * empty View in an anonymous holder that onBindViewHolder never fills, so unknown sections
     * take no visible space.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lazily created here so every binder that later inflates child views with
        // layoutInflater!! finds it set.
        if( layoutInflater == null ) layoutInflater = LayoutInflater.from(context)
        when (viewType) {
            MERCHANT_IMAGE_CARD -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_gallery_layout, parent, false)
                return MerchantImageViewHolder(itemView)
            }

            MERCHANT_PRIMARY_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_primary_info, parent, false)
                return MerchantPrimaryInfoViewHolder(itemView)
            }

            MOL_NEW -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_mol_section, parent, false)
                return LayoutMolNewViewHolder(itemView)
            }

            ABOUT_THIS_PLACE -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_about_this_place, parent, false)
                return MerchantAboutThisPlaceViewHolder(itemView)
            }

            NB_MELLATRA_PROMISE -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_nb_promise, parent, false)
                return MellatraPromiseViewHolder(itemView)
            }


            OMNIPRESENT_NEW -> {

                // The promo view is built in code rather than inflated; initView is given the
                // parent before it is wrapped, and this type gets a bottom margin of dp_14.
                val omnipresentPromosMSView = OmnipresentPromosView(context)
                omnipresentPromosMSView.initView(parent)
                omnipresentPromosMSView.setMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_14).toInt())
                return OmnipresentPromoHolder(omnipresentPromosMSView)
            }

            // Same view class as OMNIPRESENT_NEW but without a margin here; setPromoSection sets
            // its margins on every bind.
            SF_SECTION -> {
                val sfPromosView = OmnipresentPromosView(context)
                sfPromosView.initView(parent)
                return OmnipresentPromoHolder(sfPromosView)
            }

            EVENTS -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_event_layout, parent, false)
                return EventSectionViewHolder(itemView)
            }

            NAVIGATION_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_navigation_info, parent, false)
                return NavigationInfoViewHolder(itemView)
            }

            MERCHANT_SECONDARY_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_secondary_info, parent, false)
                return MerchantSecondaryInfoViewHolder(itemView)
            }

            MOL_SUGGESTION -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mol_suggestion_layout, parent, false)
                return MolSuggestionViewHolder(itemView)
            }

            MERCHANT_EXTRA_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.merchant_extra_info, parent, false)
                return MerchantExtraInfoViewHolder(itemView)
            }

            POWERED_BY_ZOMATO_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.powered_by_layout, parent, false)
                return PoweredByViewHolder(itemView)
            }

            MERCHANT_RELATED_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_merchant_related_info_section, parent, false)
                return LayoutMerchantRelatedInfoViewHolder(itemView)
            }

            EVENT_INFO_CARD -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_event_info, parent, false)
                return MerchantEventInfoViewHolder(itemView)
            }

            EVENT_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_events_info_layout, parent, false)
                return EventInfoViewHolder(itemView)
            }

            RATING_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.rating_merchant_card_view, parent, false)
                return RatingViewHolder(itemView)
            }

            EXPANDABLE_INFO -> {
                val itemView: View = layoutInflater!!.inflate(R.layout.mlp_expandable_info, parent, false)
                return ExpandableInfoViewHolder(itemView)
            }


            else -> {
                // Unknown section types get an empty placeholder view
                return object : RecyclerView.ViewHolder(View(context)) {
                    override fun toString(): String {
                        return super.toString()
                    }
                }
            }
        }
    }


    /**
     * The view type is worked out again from the position rather than read from the holder, so it
     * relies on RecyclerView having created the holder for the same type. The last four types
     * delegate to the holder's own bind method and pass the section through sections?.get, and
     * each checks the holder class before binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            MERCHANT_IMAGE_CARD -> {
                setMerchantImagesSection(holder, position)
            }
            MERCHANT_PRIMARY_INFO -> {
                setMerchantPrimaryInfoSection(holder, position)
            }
            NAVIGATION_INFO -> {
                setNavigationSection(holder, position)
            }
            MERCHANT_SECONDARY_INFO -> {
                setMerchantSecondaryInfoSection(holder, position)
            }
            MERCHANT_EXTRA_INFO -> {
                setMerchantExtraInfoSection(holder, position)
            }
            POWERED_BY_ZOMATO_INFO -> {
                setPoweredBySection(holder, position)
            }
            MOL_SUGGESTION -> {
                setMolSuggestionSection(holder, position)
            }
            OMNIPRESENT_NEW -> {
                setSimilarMerchantSection(holder, position)
            }
            EVENTS -> {
                setMlpEventSection(holder, position)
            }
            SF_SECTION -> {
                setPromoSection(holder, position)
            }
            MOL_NEW -> {
                setNewMolSection(holder, position)
            }
            ABOUT_THIS_PLACE -> {
                setAboutThisPlaceSection(holder, position)
            }
            NB_MELLATRA_PROMISE -> {
                setMellatraPromiseSection(holder, position)
            }
            MERCHANT_RELATED_INFO -> {
                setMerchantRelatedInfoSection(holder, position)
            }
            EXPANDABLE_INFO ->{
                if (holder is ExpandableInfoViewHolder) {
                    holder.bindData(sections?.get(position), context, attachedRecyclerView)
                }
            }
            EVENT_INFO_CARD -> {
                if (holder is MerchantEventInfoViewHolder) {
                    holder.bindView(sections?.get(position))
                }
            }
            EVENT_INFO -> {
                if (holder is EventInfoViewHolder) {
                    holder.bindData(sections?.get(position), context)
                }
            }
            RATING_INFO -> {
                if (holder is RatingViewHolder) {
                    holder.bindData(sections?.get(position), context)
                }
            }
        }
    }

    /**
     * Fills at most three image slots from the first three images. A slot is loaded and made
     * clickable only when its image and url are present; the count overlay shows only with more
     * than three images and a non-empty imageText. For example 5 images and imageText "+2" load
     * img1 to img3 and show "+2" over the last slot.
     */
    private fun setMerchantImagesSection(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MerchantImageViewHolder
        val section = sections!![position]
        if (section != null) {
            val images = section.images
            if (images != null && images.size != 0) {
                val size = images.size
                if (images[0] != null && AppUtil.isNotNullOrEmpty(images[0].url)) {
                    AppUtil.getInstance().loadImageGlide(
                        context,
                        images[0].url,
                        viewHolder.mlpGalleryLayoutBinding!!.img1,
                        R.drawable.placeholder
                    )

                    // Opens the full-screen gallery at index 0, with the section heading as title
                    // and merchantName as sub-heading.
                    viewHolder.mlpGalleryLayoutBinding!!.img1.setOnClickListener {
                        setGalleryClickListener(
                            images,
                            0,
                            section.heading,
                            merchantName
                        )
                    }
                }

                if (size > 1 && images[1] != null && AppUtil.isNotNullOrEmpty(images[1].url)) {
                    AppUtil.getInstance().loadImageGlide(
                        context,
                        images[1].url,
                        viewHolder.mlpGalleryLayoutBinding!!.img2,
                        R.drawable.placeholder
                    )

                    viewHolder.mlpGalleryLayoutBinding!!.img2.setOnClickListener {
                        setGalleryClickListener(
                            images,
                            1,
                            section.heading,
                            merchantName
                        )
                    }
                }
                if (size > 2 && images[2] != null && AppUtil.isNotNullOrEmpty(images[2].url)) {
                    AppUtil.getInstance().loadImageGlide(
                        context,
                        images[2].url,
                        viewHolder.mlpGalleryLayoutBinding!!.img3,
                        R.drawable.placeholder
                    )

                    viewHolder.mlpGalleryLayoutBinding!!.img3.setOnClickListener {
                        setGalleryClickListener(
                            images,
                            2,
                            section.heading,
                            merchantName
                        )
                    }
                }

                // Four or more images are needed before the overlay can show, because only three
                // slots exist and the overlay text stands for the rest.
                if (size > 3 && AppUtil.isNotNullOrEmpty(section.imageText)) {
                    viewHolder.mlpGalleryLayoutBinding!!.flOverLay.visibility = View.VISIBLE
                    viewHolder.mlpGalleryLayoutBinding!!.imageCountText.text = section.imageText
                } else {
                    viewHolder.mlpGalleryLayoutBinding!!.flOverLay.visibility = View.GONE
                }
                // Skips the fallback below, which only runs for a null section or an empty image
                // list.
                return
            }
        }
        viewHolder.mlpGalleryLayoutBinding!!.flOverLay.visibility = View.GONE
    }

    /**
     * Binds the merchant's main card: spacing depends on the next section, then the rating, the
     * sub-heading line and the location text are set.
     */
    private fun setMerchantPrimaryInfoSection(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MerchantPrimaryInfoViewHolder
        val section = sections!![position]

        if (section != null) {
            val sectionsList = sections
            var isSubHeadingVisible = false


            // When the next row is an EVENT_INFO_CARD that is not shown separately, this card
            // drops its bottom margin and bottom padding so the two cards join; otherwise it gets
            // a 10dp bottom margin and 12dp bottom padding. Both branches set the margins, so a
            // recycled holder does not keep the other case's values.
            if (sectionsList.size > position + 1 &&
                sectionsList[position + 1].type == "EVENT_INFO_CARD" &&
                !sectionsList[position + 1].showSeparately
            ) {
                val layoutParams: RecyclerView.LayoutParams =
                    viewHolder.mlpPrimaryInfoBinding!!.cvMain.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                viewHolder.mlpPrimaryInfoBinding!!.rlMain.setPadding(
                    AppUtil.dpToPx(
                        15.0f,
                        context.resources
                    ), 0, 0, 0
                )
            } else {
                val layoutParams: RecyclerView.LayoutParams =
                    viewHolder.mlpPrimaryInfoBinding!!.cvMain.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    0, 0, 0,
                    AppUtil.dpToPx(
                        10.0f,
                        context.resources
                    )
                )
                viewHolder.mlpPrimaryInfoBinding!!.rlMain.setPadding(
                    AppUtil.dpToPx(
                        15.0f,
                        context.resources
                    ), 0, 0, AppUtil.dpToPx(12f, context.resources)
                )
            }

            // Gives the layout's data-binding expressions the whole section.
            viewHolder.mlpPrimaryInfoBinding!!.section = section

            // A rating only counts when its type is non-empty; it is drawn through
            // setMerchantRating and marks the sub-heading row as needed for spacing.
            val rating = section.rating
            if (rating != null) {
                if (AppUtil.isNotNullOrEmpty(rating.type)) {
                    setMerchantRating(
                        section,
                        viewHolder.mlpPrimaryInfoBinding
                    )
                    isSubHeadingVisible = true
                }
            }


            // Three-way choice: VISIBLE when there is sub-heading text, INVISIBLE when only a
            // rating was drawn so the row keeps its height, and GONE when neither exists.
            if (AppUtil.isNotNullOrEmpty(section.subHeading)) {
                viewHolder.mlpPrimaryInfoBinding!!.llSubHeading.visibility = View.VISIBLE
            } else if (isSubHeadingVisible) {
                viewHolder.mlpPrimaryInfoBinding!!.llSubHeading.visibility = View.INVISIBLE
            } else {
                viewHolder.mlpPrimaryInfoBinding!!.llSubHeading.visibility = View.GONE
            }

            // The location line is only touched when locationInfo exists; setLocationText hides it
            // when both its heading and description are empty.
            val merchantLocationInfo = section.locationInfo
            if (merchantLocationInfo != null)
                setLocationText(merchantLocationInfo, viewHolder)

        }
    }

    /**
     * To show MellatraPromise Section
     */
    private fun setMellatraPromiseSection(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds the promise card and opens DialogActivity with the section's nbPromise under the
        // "data" extra on tap; overridePendingTransition(0, 0) turns off the open animation.
        val mellatraPromiseViewHolder = holder as MellatraPromiseViewHolder
        val section = sections!![position]
        if (section != null) {
            (mellatraPromiseViewHolder.mlpNbPromiseBinding!!).section = section
            if (AppUtil.isNotNullOrEmpty(section.title)) {
                (mellatraPromiseViewHolder.mlpNbPromiseBinding!!).tvItemText.text = section.title
            }
            mellatraPromiseViewHolder.mlpNbPromiseBinding!!.llViewRoot.setOnClickListener {
                Intent(
                    context,
                    DialogActivity::class.java
                ).run {
                    putExtra(
                        "data",
                        section.nbPromise
                    )
                    context.startActivity(this)
                    context.overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * Shows the heading and a nested list of child sections. A new AboutThisPlaceAdapter is built
     * on every bind and kept on the holder; it is given this adapter and merchantName along with
     * the child sections.
     */
    private fun setAboutThisPlaceSection(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as MerchantAboutThisPlaceViewHolder

        val section = sections!!.get(position)
        if (section != null) {
            sectionHolder.mlpAboutThisPlaceBinding!!.section = section
            if (AppUtil.isNotNullOrEmpty(section.heading)) {
                sectionHolder.mlpAboutThisPlaceBinding!!.tvHeading.visibility = View.VISIBLE
                sectionHolder.mlpAboutThisPlaceBinding!!.tvHeading.text = section.heading
            } else {
                sectionHolder.mlpAboutThisPlaceBinding!!.tvHeading.visibility = View.GONE
            }
            // An empty or null child list hides the nested list instead of attaching an empty
            // adapter.
            if (section.sections != null && section.sections!!.size > 0) {
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.visibility = View.VISIBLE
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.layoutManager = LinearLayoutManager(context)
                sectionHolder.itemAdapter = AboutThisPlaceAdapter(context, this, section.sections, merchantName)
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.adapter = sectionHolder.itemAdapter
            } else {
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.visibility = View.GONE
            }

        }

    }

    /**
     * Same heading-and-nested-list pattern as the about-this-place row, with a
     * MerchantRelatedInfoAdapter built on every bind from the merchant ids, category, gaPayload
     * and isSelling, where null isSelling becomes false.
     */
    private fun setMerchantRelatedInfoSection(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as LayoutMerchantRelatedInfoViewHolder

        val section = sections!!.get(position)
        if (section != null) {
            sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.section = section
            if (AppUtil.isNotNullOrEmpty(section.heading)) {
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.tvHeading.visibility = View.VISIBLE
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.tvHeading.text = section.heading
            } else {
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.tvHeading.visibility = View.GONE
            }
            if (section.sections != null && section.sections!!.size > 0) {
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.rvItems.visibility = View.VISIBLE
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.rvItems.layoutManager = LinearLayoutManager(context)
                sectionHolder.itemAdapter = MerchantRelatedInfoAdapter(context, section.sections, merchantId,
                        merchantName, categoryId,
                        isSelling ?: false,
                        gaPayload)
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.rvItems.adapter = sectionHolder.itemAdapter
            } else {
                sectionHolder.mlpMerchantRelatedInfoSectionBinding!!.rvItems.visibility = View.GONE
            }

        }

    }

    /**
     * Colours, icons and tap action of a navigation card.
     */
    private fun setNavigationSection(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as NavigationInfoViewHolder

        val section = sections!!.get(position)
        if (section != null) {
            sectionHolder.navigationInfoBinding!!.section = section
            // Once an offer has been requested, fixed black_n and grey_n text colours are used and
            // the server colours are ignored. Otherwise the server's title and subtitle colours
            // win, with white as default. Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse, so these colour fields must hold valid colour strings.
            if (section.isOfferRequested) {
                sectionHolder.navigationInfoBinding!!.navigationTitle.setTextColor(context.getResources().getColor(R.color.black_n));
            } else {
                if (AppUtil.isNotNullOrEmpty(section.titleTextColor)) {
                    sectionHolder.navigationInfoBinding!!.navigationTitle.setTextColor(Color.parseColor(section.titleTextColor))
                } else {
                    sectionHolder.navigationInfoBinding!!.navigationTitle.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
            if (section.isOfferRequested) {
                sectionHolder.navigationInfoBinding!!.navigationSubtitle.setTextColor(context.getResources().getColor(R.color.grey_n));
            } else {
                if (AppUtil.isNotNullOrEmpty(section.subTitleTextColor)) {
                    sectionHolder.navigationInfoBinding!!.navigationSubtitle.setTextColor(Color.parseColor(section.subTitleTextColor))
                } else {
                    sectionHolder.navigationInfoBinding!!.navigationSubtitle.setTextColor(context.getResources().getColor(R.color.white));
                }
            }

            // The background colour is only applied when the offer has not been requested.
            if (AppUtil.isNotNullOrEmpty(section.bgColorCode) && !section.isOfferRequested) {
                sectionHolder.navigationInfoBinding!!.navigationSection.setBackgroundColor(Color.parseColor(section.bgColorCode))
            }

            // Picks one of three looks. A request-offer card that is already requested shows only
            // the request icon. A card with infoText shows that text over the translucent view,
            // with no arrow. Any other card shows the arrow and the translucent view and hides the
            // info area.
            if (section.isRequestAnOfferCard && section.isOfferRequested){
                sectionHolder.navigationInfoBinding!!.ivRequestOffer.visibility = View.VISIBLE
                sectionHolder.navigationInfoBinding!!.navigationArrow.visibility = View.GONE
                sectionHolder.navigationInfoBinding!!.translucentView.visibility = View.GONE
                sectionHolder.navigationInfoBinding!!.infoSection.visibility = View.GONE
        } else if (AppUtil.isNotNullOrEmpty(section.infoText)){
                sectionHolder.navigationInfoBinding!!.ivRequestOffer.visibility = View.GONE
                sectionHolder.navigationInfoBinding!!.navigationArrow.visibility = View.GONE
                sectionHolder.navigationInfoBinding!!.translucentView.visibility = View.VISIBLE
                sectionHolder.navigationInfoBinding!!.infoSection.visibility = View.VISIBLE
                sectionHolder.navigationInfoBinding!!.tvInfo.visibility = View.VISIBLE
                sectionHolder.navigationInfoBinding!!.tvInfo.text = section.infoText
            } else {
                sectionHolder.navigationInfoBinding!!.ivRequestOffer.visibility = View.GONE
                sectionHolder.navigationInfoBinding!!.navigationArrow.visibility = View.VISIBLE
                sectionHolder.navigationInfoBinding!!.translucentView.visibility = View.VISIBLE
                sectionHolder.navigationInfoBinding!!.infoSection.visibility = View.GONE
            }

            // A deep link takes priority and is opened with queryParams merged in. Without one, a
            // request-offer card that is not yet requested sends a tracking event and reports
            // "REQUEST_OFFER" with the position captured at bind time. A requested card without a
            // deep link does nothing on tap.
            sectionHolder.navigationInfoBinding!!.navigationSection.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(section.deepLink)) {
                    AppTracker.getTracker(context).setNavigation("mol")
                    AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.deepLink, queryParams), sfGaPaylood)
                }
                else if (section.isRequestAnOfferCard && !section.isOfferRequested){
                    AppTracker.getTracker(context).trackEvent("nsm actions", "request an offer",
                            null,null,commonCD, false)
                    callback.onMethodCallback("REQUEST_OFFER",position)
                }
            }
        }

    }

    /**
     * Binds one MOL_CARD row. Consecutive MOL_CARD rows are drawn as one group, so spacing and
     * dividers depend on the neighbouring sections.
     */
    private fun setNewMolSection(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LayoutMolNewViewHolder
        val section: MLPSection? = sections!![position]

        section?.let {
            viewHolder.mlpMolSectionBinding!!.section = it

            // Writes isLastItem onto the section model when a typed next section exists: true when
            // the next type is not "MOL_CARD". For [MOL_CARD, MOL_CARD, EVENTS] the first gets
            // false and the second true. The final row of the list keeps whatever value the model
            // already had.
            if (sections.size > (position + 1) && AppUtil.isNotNullOrEmpty(sections[position + 1].type)) {
                it.isLastItem = (sections[position + 1].type != "MOL_CARD")
            }

            // A top spacer marks the start of a group, shown when the previous section is not
            // MOL_CARD. Position 0 never gets it because of the position > 0 check.
            if (position > 0 && sections[position-1].type != "MOL_CARD") {
                viewHolder.mlpMolSectionBinding!!.viewSpaceTop.visibility = View.VISIBLE
            } else {
                viewHolder.mlpMolSectionBinding!!.viewSpaceTop.visibility = View.GONE
            }

            // The last card of a group gets 15dp top padding and no divider; the others get 10dp
            // and a divider before the next card.
            if (it.isLastItem) {
                viewHolder.mlpMolSectionBinding!!.viewSpace.setPadding(0, AppUtil.dpToPx(15f, context.resources), 0, 0)
                viewHolder.mlpMolSectionBinding!!.viewDivider.visibility = View.GONE
            } else {
                viewHolder.mlpMolSectionBinding!!.viewSpace.setPadding(0, AppUtil.dpToPx(10f, context.resources), 0,  0)
                viewHolder.mlpMolSectionBinding!!.viewDivider.visibility = View.VISIBLE
            }

            // The CTA badge shows only when ctaV2 has a title. The disabled shimmer is set and the
            // animation cleared first, so a recycled holder does not keep shimmering. A real
            // shimmer starts only when bgColor is set and shimmerEnabled is true. mutate() gives
            // this view its own drawable state so the new colour does not reach other views built
            // from the same resource, and the background must be a GradientDrawable for the cast
            // to work.
            if (it.ctaV2 != null && AppUtil.isNotNullOrEmpty(it.ctaV2!!.title)) {
                viewHolder.mlpMolSectionBinding!!.cvCta.visibility = View.VISIBLE
                viewHolder.mlpMolSectionBinding!!.tvOfferingType.text = it.ctaV2!!.title
                viewHolder.mlpMolSectionBinding!!.shimOfferingType.setShimmer(AppUtil.getDisableListingShimmerEffect(context))
                viewHolder.mlpMolSectionBinding!!.shimOfferingType.clearAnimation()
                if (AppUtil.isNotNullOrEmpty(it.ctaV2!!.textColor)) {
                    viewHolder.mlpMolSectionBinding!!.tvOfferingType.setTextColor(Color.parseColor(it.ctaV2!!.textColor))
                }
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


            // Title colour is set on every bind, falling back to black_n, so a recycled holder
            // does not keep the previous section's colour.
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
            // Extra cashback tags are added only when the list is non-empty, through the
            // MLPSection overload of addTags.
            if (it.extraCashbackTags != null && it.extraCashbackTags!!.size > 0) {
                addTags(viewHolder, it)
            }

            // A tap does nothing when the section has no deep link. Otherwise queryParams
            // is merged into the link before it opens.
            viewHolder.mlpMolSectionBinding!!.molSection.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(section.deepLink)) {
                    AppTracker.getTracker(context).setNavigation("mol")
                    AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.deepLink, queryParams), sfGaPaylood)
                }
            }

            // Both booking views start hidden and are shown again only when bookingDetails exists,
            // so a recycled holder does not show the previous section's booking strip.
            viewHolder.mlpMolSectionBinding!!.reservationBackground.visibility = View.GONE
            viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.GONE
            if (section.bookingDetails != null) {
                viewHolder.mlpMolSectionBinding!!.reservationBackground.visibility = View.VISIBLE
                viewHolder.mlpMolSectionBinding!!.moreBookingText.visibility = View.VISIBLE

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

                // The reservation strip opens its deep link as given, without queryParams merging
                // or sfGaPaylood.
                if (section.bookingDetails!!.deeplink != null) {
                    viewHolder.mlpMolSectionBinding!!.reservationBackground.setOnClickListener {
                        AppUtil.openDeepLink(context, section.bookingDetails!!.deeplink)
                    }
                }

                if (section.bookingDetails!!.title != null) {
                    viewHolder.mlpMolSectionBinding!!.reservationText.applyTo(section.bookingDetails!!.title)
                }

                // The booking CTA text gets its own title and colour, and its tap goes through
                // onCTAClick after the navigation source is set to "view details"; without a CTA
                // the text is hidden.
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

    /**
     * The powered-by image is shown and loaded through Glide with a placeholder only when the
     * section has a non-empty imageUrl; otherwise it is hidden.
     */
    private fun setPoweredBySection(holder: RecyclerView.ViewHolder?, position: Int) {
        val poweredByViewHolder = holder as PoweredByViewHolder
        val poweredBy = sections!![position]
        if (AppUtil.isNotNullOrEmpty(poweredBy.imageUrl)) {
            poweredByViewHolder.poweredBy.visibility = View.VISIBLE
            AppUtil.getInstance().loadImageGlide(context, poweredBy.imageUrl, poweredByViewHolder.poweredBy, R.drawable.placeholder)
        } else {
            poweredByViewHolder.poweredBy.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the suggestion list on every bind.
     */
    private fun setMolSuggestionSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val molViewHolder = holder as MolSuggestionViewHolder
        val molSuggestionSection = sections!![position]

        if (AppUtil.isNotNullOrEmpty(molSuggestionSection.heading)) {
            molViewHolder.molSuggestionLayoutBinding!!.heading.visibility = View.VISIBLE
            molViewHolder.molSuggestionLayoutBinding!!.heading.text = molSuggestionSection.heading
        } else {
            molViewHolder.molSuggestionLayoutBinding!!.heading.visibility = View.GONE
        }

        // Cleared first because the holder may be recycled with another section's suggestion items
        // still inside it.
        molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.removeAllViews()

        val ctaList = molSuggestionSection.ctaResponseList

        if (ctaList != null && ctaList.size > 0) {
            molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.visibility = View.VISIBLE
            // Each non-null CTA becomes a tappable suggestion item that opens its deep link
            for (cta in ctaList) {
                if (cta == null) {
                    continue
                }
                // Inflating with a null parent means the item's root layout_ attributes are not
                // applied when it is added to the container.
                val items = layoutInflater!!.inflate(R.layout.mol_suggestion_item, null)
                (items.findViewById<View>(R.id.title) as NB_TextView).text =cta.title

                if (AppUtil.isNotNullOrEmpty(cta.bgColor))
                {
                    items.findViewById<View>(R.id.suggestion_item).setBackgroundColor(Color.parseColor(cta.bgColor))
                }

                if (AppUtil.isNotNullOrEmpty(cta.textColor)) {
                    (items.findViewById<View>(R.id.title) as NB_TextView).setTextColor(Color.parseColor(cta.textColor))
                }
                molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.addView(items)

                // Each suggestion opens its own CTA's deep link with queryParams merged in, after
                // marking the navigation source as "mol".
                items.findViewById<View>(R.id.suggestion_item).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        AppTracker.getTracker(context).setNavigation("mol")
                            AppUtil.openDeepLink(context,
                                AppUtil.getDeepLinkFromQueryMap(cta.deepLink, queryParams), sfGaPaylood)

                    }
                })
            }
        } else {
            molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.visibility = View.GONE
        }
    }

    /**
     * Binds the similar-merchants carousel, returning early when there is no
     * omnipresentPromoModel. On each bind it writes the section heading into the model's
     * headerSubtitle and sfGaPaylood into its gaPayload, so the shared model object changes, then
     * hands the model to the view with the "SIMILAR_MERCHANT" tag.
     */
    private fun setSimilarMerchantSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val omnipresentPromoHolder = holder as OmnipresentPromoHolder
        val similarMerchantSection = sections!![position]
        if (sections!![position].omnipresentPromoModel == null)
            return
        similarMerchantSection.omnipresentPromoModel.headerSubtitle = similarMerchantSection.heading
        sections!![position].omnipresentPromoModel.gaPayload = sfGaPaylood
        omnipresentPromoHolder.omnipresentPromos.setData(context, sections!![position].omnipresentPromoModel, layoutInflater, queryParams, object : OmnipresentPromosView.TrackOmnipresentImpression {
            // For each banner impression, the adapter's search maps are copied onto the banner's
            // own payload when both payloads exist. Then a product is tracked, and its entity is
            // recorded as a scroll object at the banner's position when tracking objects were
            // supplied.
            override fun trackImpression(bannerModules: ItemModel) {

                if (bannerModules.gaPayload != null && gaPayload != null) {
                    bannerModules.gaPayload.gaSearchProductCdMap = gaPayload.gaSearchProductCdMap
                    bannerModules.gaPayload.gaSearchCdMap = gaPayload.gaSearchCdMap
                }

                val gaEntity = AppTracker.getTracker(context).trackSMProduct(bannerModules, gaPayload, sfGaPaylood)
                if (gaEntity?.product != null && bannerModules.gaPayload != null) {
                    if (trackingObjects != null) {
                        trackingObjects.addScrollObject(bannerModules.gaPayload.position, gaEntity.product, bannerModules.gaPayload.productListName)
                    }
                }
            }
        }, "SIMILAR_MERCHANT")

    }

    /**
     * Binds the promo carousel only when the section and its model exist. It marks the model as
     * having no side margin and sets the view's inner and root margins here on every bind, then
     * hands the model over with the "MLP_PROMO" tag.
     */
    private fun  setPromoSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val omnipresentPromoHolder = holder as OmnipresentPromoHolder
        if (sections != null && sections[position] != null && sections[position].omnipresentPromoModel != null) {
            sections[position].omnipresentPromoModel.noSideMargin = true
            omnipresentPromoHolder.omnipresentPromos.setMargin(0, context.getResources().getDimension(R.dimen.dp_15).toInt(), 0, context.getResources().getDimension(R.dimen.dp_11).toInt())
            omnipresentPromoHolder.omnipresentPromos.setRootMargin(0, 0, 0, context.getResources().getDimension(R.dimen.dp_10).toInt())
            omnipresentPromoHolder.omnipresentPromos.setData(context, sections[position].omnipresentPromoModel, layoutInflater, queryParams, object : OmnipresentPromosView.TrackOmnipresentImpression {
                // Impressions are split by item type: AppUtil.isItemPromo items are tracked as
                // promotions and the rest as products, and each resulting entity is added to the
                // scroll objects at the banner's position.
                override fun trackImpression(bannerModules: ItemModel) {

                    if (bannerModules != null && bannerModules.gaPayload != null) {
                        if (AppUtil.isItemPromo(bannerModules.itemType)) {
                            val gaEntity = AppTracker.getTracker(context).trackSFPromotion(bannerModules)
                            if (gaEntity?.promotion != null && bannerModules.gaPayload != null) {
                                if (trackingObjects != null) {
                                    trackingObjects.addScrollObject(bannerModules.gaPayload.position, gaEntity.promotion, bannerModules.gaPayload.productListName)
                                }
                            }
                        }
                        else {
                            val gaEntity = AppTracker.getTracker(context).trackSFProduct(bannerModules)
                            if (gaEntity?.product != null && bannerModules.gaPayload != null) {
                                if (trackingObjects != null) {
                                    trackingObjects.addScrollObject(bannerModules.gaPayload.position, gaEntity.product, bannerModules.gaPayload.productListName)
                                }
                            }
                        }
                    }
                }
            }, "MLP_PROMO")
        }



    }

    /**
     * Rebuilds an events card: heading, subheading and CTA first, then one row per day with that
     * day's events nested inside.
     */
    @SuppressLint("InflateParams")
    private fun setMlpEventSection(holder: RecyclerView.ViewHolder?, position: Int) {

        val eventSectionViewHolder = holder as EventSectionViewHolder
        val mlpSection = sections!![position]
        // The container is cleared before anything else so a recycled holder never keeps the
        // previous section's event rows, even when this section has none.
        eventSectionViewHolder.mlpEventLayoutBinding!!.llEventSection.removeAllViews()

        if (AppUtil.isNotNullOrEmpty(mlpSection.heading)) {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvTitle.text = mlpSection.heading
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvTitle.visibility = View.VISIBLE
        } else {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvTitle.visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(mlpSection.subHeading)) {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvSubtitle.text = mlpSection.subHeading
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvSubtitle.visibility = View.VISIBLE
        } else {
            eventSectionViewHolder.mlpEventLayoutBinding!!.tvSubtitle.visibility = View.GONE
        }


        // The CTA strip is hidden without a CTA. With one, the title, text colour, background
        // colour and tap action are each applied only when their own field is set; the tap merges
        // queryParams into the deep link.
        if (mlpSection.cta != null) {
            eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.visibility = View.VISIBLE

            if (AppUtil.isNotNullOrEmpty(mlpSection.cta.title)) {
                eventSectionViewHolder.mlpEventLayoutBinding!!.tvCtaButton.text =
                    mlpSection.cta.title

                if (AppUtil.isNotNullOrEmpty(mlpSection.cta.textColor)) {
                    eventSectionViewHolder.mlpEventLayoutBinding!!.tvCtaButton.setTextColor(
                        Color.parseColor(
                            mlpSection.cta.textColor
                        )
                    )
                }
            }

            if (AppUtil.isNotNullOrEmpty(mlpSection.cta.bgColor)) {
                eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.setBackgroundColor(Color.parseColor(mlpSection.cta.bgColor))
            }

            if (AppUtil.isNotNullOrEmpty(mlpSection.cta.deepLink)) {
                eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.setOnClickListener {
                    AppUtil.openDeepLink(
                        context,
                        AppUtil.getDeepLinkFromQueryMap(
                            mlpSection.cta.deepLink,
                            queryParams
                        ), sfGaPaylood
                    )
                }
            }
        } else {
            eventSectionViewHolder.mlpEventLayoutBinding!!.ctaSection.visibility = View.GONE
        }

        // Returns after headings and CTA are set, so a section without events still shows them.
        if (mlpSection.event == null || mlpSection.event.isEmpty()) {
            return
        }

        for (eventInfo: EventInfo? in mlpSection.event) {
            if (eventInfo == null) {
                continue
            }

            // One mlp_event_item per non-null EventInfo; day and date texts are each hidden when
            // empty.
            val mainEventView = layoutInflater!!.inflate(R.layout.mlp_event_item, null)

            if (AppUtil.isNotNullOrEmpty(eventInfo.day)) {
                mainEventView.findViewById<NB_TextView>(R.id.day_text).text = eventInfo.day
                mainEventView.findViewById<NB_TextView>(R.id.day_text).visibility = View.VISIBLE
            } else {
                mainEventView.findViewById<NB_TextView>(R.id.day_text).visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(eventInfo.date)) {
                mainEventView.findViewById<NB_TextView>(R.id.date_text).text = eventInfo.date
                mainEventView.findViewById<NB_TextView>(R.id.date_text).visibility = View.VISIBLE
            } else {
                mainEventView.findViewById<NB_TextView>(R.id.date_text).visibility = View.GONE
            }

            // dateColor tints both texts and draws a 1dp stroke of the same colour around the
            // mutated date box background.
            if (AppUtil.isNotNullOrEmpty(eventInfo.dateColor)) {
                mainEventView.findViewById<NB_TextView>(R.id.day_text)
                    .setTextColor(Color.parseColor(eventInfo.dateColor))
                mainEventView.findViewById<NB_TextView>(R.id.date_text)
                    .setTextColor(Color.parseColor(eventInfo.dateColor))

                val background = mainEventView.findViewById<View>(R.id.ll_date)
                    .background.mutate() as GradientDrawable
                background.setStroke(
                    AppUtil.dpToPx(1.0f, context.resources),
                    Color.parseColor(eventInfo.dateColor)
                )
                mainEventView.findViewById<View>(R.id.ll_date).setBackgroundDrawable(background)
            }

            if (eventInfo.events != null && eventInfo.events.isNotEmpty()) {
                for (info: Info? in eventInfo.events) {
                    if (info == null) {
                        continue
                    }
                    // Both heading and description must be present, because the row text joins
                    // them and the spans are sized from the heading length.
                    if (!AppUtil.isNotNullOrEmpty(info.heading) || !AppUtil.isNotNullOrEmpty(info.description)) {
                        continue
                    }
                    val detailEventView = layoutInflater!!.inflate(R.layout.event_detail_item, null)
                    // Text is "heading, description". The bold span ends at heading length + 1 to
                    // include the comma: heading "Live" and description "Jazz night" give "Live,
                    // Jazz night" with "Live," in bold. A custom textColor colours only "Live";
                    // the default black_n also covers the comma.
                    val string = SpannableString(info.heading + ", " + info.description)
                    string.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        info.heading.length + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    if (AppUtil.isNotNullOrEmpty(info.textColor)) {
                        string.setSpan(
                            ForegroundColorSpan(Color.parseColor(info.textColor)),
                            0,
                            info.heading.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else {
                        string.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.black_n)),
                            0,
                            info.heading.length + 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }

                    detailEventView.findViewById<NB_TextView>(R.id.title).text = string

                    // The subscript line takes the same custom colour as the heading and is hidden
                    // when empty.
                    if (AppUtil.isNotNullOrEmpty(info.titleSubscript)) {
                        detailEventView.findViewById<NB_TextView>(R.id.subtitle).text =
                            info.titleSubscript
                        detailEventView.findViewById<View>(R.id.subtitle).visibility =
                            View.VISIBLE
                        if (AppUtil.isNotNullOrEmpty(info.textColor)) {
                            detailEventView.findViewById<NB_TextView>(R.id.subtitle)
                                .setTextColor(Color.parseColor(info.textColor))
                        }
                    } else {
                        detailEventView.findViewById<View>(R.id.subtitle).visibility =
                            View.GONE
                    }

                    mainEventView.findViewById<LinearLayout>(R.id.ll_event)
                        .addView(detailEventView)
                }
            }
            eventSectionViewHolder.mlpEventLayoutBinding!!.llEventSection.addView(mainEventView)
        }
    }

    /**
     * Refills a price-tag row. Tags that are null or have no title are skipped. BOLD, TEXT and
     * OFFER set text style and font, and any other type keeps the item layout's style. Every tag's
     * background is removed before it is added.
     */
    private fun addTags(llPriceTags: FlexboxLayout, priceTags: java.util.ArrayList<Tag?>) {
        llPriceTags.removeAllViews()
        for (tag in priceTags) {

            if (tag == null || !AppUtil.isNotNullOrEmpty(tag.title)) {
                continue
            }

            val tagView = layoutInflater!!.inflate(R.layout.item_price_tag, null)
            val tvTag = tagView.findViewById<NB_TextView>(R.id.tv_tag)
            tvTag.text = tag.title

            if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                tvTag.setTextColor(Color.parseColor(tag.textColor))
            }

            if (tag.isStrikeThrough) {
                tvTag.setStrike()
            }

            if (AppUtil.isNotNullOrEmpty(tag.type)) {
                when (tag.type) {
                    "BOLD" -> {
                        tvTag.setTextAppearance(context, R.style.body_2_b)
                        tvTag.setTypeFace("Roboto-Bold.ttf")
                    }
                    "TEXT" -> {
                        tvTag.setTextAppearance(context, R.style.body_2_r)
                        tvTag.setTypeFace("Roboto-Regular.ttf")
                    }
                    "OFFER" -> {
                        tvTag.setTextAppearance(context, R.style.body_2_m)
                        tvTag.setTypeFace("Roboto-Medium.ttf")
                    }
                }
            }
            tvTag.setBackgroundDrawable(null)
            llPriceTags.addView(tagView)
        }
    }

    /**
     * Rebuilds the extra cashback tag row. RECTANGLE draws a solid background tinted with bgColor
     * and a minimum width of 38dp. HOLLOW draws an outline tinted with textColor. BOLD has no
     * background and can slide in. For RECTANGLE or HOLLOW without the colour, and for BOLD, the
     * drawable stays null and the tag has no background.
     */
    private fun addTags(viewHolder: LayoutMolNewViewHolder, mlpSection: MLPSection) {
        viewHolder.mlpMolSectionBinding!!.llTags.removeAllViews()

        for (tag in mlpSection.extraCashbackTags) {
            if (tag != null && AppUtil.isNotNullOrEmpty(tag.title)) {
                var drawable: Drawable? = null

                val mHolder = layoutInflater!!.inflate(R.layout.ud_op_tag, null)

                val tagView = mHolder.findViewById<NB_TextView>(R.id.title)
                tagView.text = tag.title
                if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                    tagView.setTextColor(Color.parseColor(tag.textColor))
                }
                if (AppUtil.isNotNullOrEmpty(tag.type)) {
                    when (tag.type) {
                        "RECTANGLE" -> {
                            tagView.setTextAppearance(context, R.style.xs_m)
                            tagView.setTypeFace("Roboto-Medium.ttf")
                            tagView.setPadding(AppUtil.dpToPx(5f, context.resources), AppUtil.dpToPx(6f, context.resources), AppUtil.dpToPx(5f, context.resources), AppUtil.dpToPx(6f, context.resources))
                            tagView.minimumWidth = AppUtil.dpToPx(38f, context.resources)
                            if (AppUtil.isNotNullOrEmpty(tag.bgColor)) {
                                drawable = context.resources.getDrawable(R.drawable.background_tag_solid).mutate()
                                drawable.setColorFilter(Color.parseColor(tag.bgColor), PorterDuff.Mode.SRC_ATOP)
                            }
                        }
                        "HOLLOW" -> {
                            tagView.setTextAppearance(context, R.style.small_m)
                            tagView.setTypeFace("Roboto-Medium.ttf")
                            tagView.setPadding(AppUtil.dpToPx(8f, context.resources), AppUtil.dpToPx(6f, context.resources), AppUtil.dpToPx(8f, context.resources), AppUtil.dpToPx(6f, context.resources))
                            if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                                drawable = context.resources.getDrawable(R.drawable.background_tag_hollow).mutate()
                                drawable.setColorFilter(Color.parseColor(tag.textColor), PorterDuff.Mode.SRC_ATOP)
                            }
                        }
                        "BOLD" -> {
                            tagView.setTextAppearance(context, R.style.body_3_b)
                            tagView.setTypeFace("Roboto-Bold.ttf")
                            tagView.setPadding(0, AppUtil.dpToPx(6f, context.resources), AppUtil.dpToPx(10f, context.resources), AppUtil.dpToPx(6f, context.resources))
                            // Handler() takes the current thread's looper, here the main thread
                            // during bind. The tag stays hidden for 300ms and then animateTag runs
                            // it; animateTag clears isAnimate, so binding the same section again
                            // shows the tag at once without replaying.
                            if (mlpSection.isAnimate) {
                                // Keep the tag hidden until the slide-in animation starts
                                tagView.visibility = View.INVISIBLE
                                Handler().postDelayed({
                                    animateTag(tagView, mlpSection)
                                }, 300.toLong())
                            } else {
                                tagView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                tagView.setBackgroundDrawable(drawable)
                viewHolder.mlpMolSectionBinding!!.llTags.addView(mHolder)
            }

        }
    }

    /**
     * Fills one existing tag view for an event info card. The style rules match the cashback tags
     * with smaller padding (6dp sides, 2dp top and bottom); only RECTANGLE and HOLLOW may get a
     * background drawable.
     */
    private fun buildSingleTagView(tagView: NB_TextView, myTag: Tag?) {
        if (myTag != null) {

            tagView.visibility = View.VISIBLE
            tagView.text = myTag.title
            if (AppUtil.isNotNullOrEmpty(myTag.textColor)) {
                tagView.setTextColor(Color.parseColor(myTag.textColor))
            }
            var drawable: Drawable? = null
            if (AppUtil.isNotNullOrEmpty(myTag.type)) {
                when (myTag.type) {
                    "RECTANGLE" -> {
                        tagView.setTextAppearance(tagView.context, R.style.body_4_m)
                        tagView.setTypeFace("Roboto-Medium.ttf")
                        tagView.setPadding(AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources),
                                AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources))
                        if (AppUtil.isNotNullOrEmpty(myTag.bgColor)) {
                            drawable = tagView.context.resources.getDrawable(R.drawable.background_tag_solid).mutate()
                            drawable.setColorFilter(Color.parseColor(myTag.bgColor), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                    "HOLLOW" -> {
                        tagView.setTextAppearance(tagView.context, R.style.small_m)
                        tagView.setTypeFace("Roboto-Medium.ttf")
                        tagView.setPadding(AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources),
                                AppUtil.dpToPx(6f, tagView.context.resources),
                                AppUtil.dpToPx(2f, tagView.context.resources))
                        if (AppUtil.isNotNullOrEmpty(myTag.textColor)) {
                            drawable = tagView.context.resources.getDrawable(R.drawable.background_tag_hollow).mutate()
                            drawable!!.setColorFilter(Color.parseColor(myTag.textColor), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                    "BOLD" -> {
                        tagView.setTextAppearance(tagView.context, R.style.body_3_b)
                        tagView.setTypeFace("Roboto-Bold.ttf")
                        tagView.setPadding(0, AppUtil.dpToPx(2f, tagView.context.resources), AppUtil.dpToPx(6f, tagView.context.resources), AppUtil.dpToPx(2f, tagView.context.resources))
                        tagView.visibility = View.VISIBLE
                    }
                }
            }
            tagView.setBackgroundDrawable(drawable)
        }
        // Any non-null tag makes the view visible, and a null tag hides it.
        myTag ?: KotlinUtils.hide(tagView)
    }

    /**
     * Slides the view in from 30 pixels to the left over 700ms; OvershootInterpolator(8f) makes it
     * pass its end position and settle back. It becomes visible as the animation starts, and
     * isAnimate is cleared so the slide happens only once per section model.
     */
    private fun animateTag(view: View, molSection: MLPSection?) {
        val transAnimation = TranslateAnimation(-30f, 0f, 0f, 0f)
        transAnimation.duration = 700
        transAnimation.interpolator = OvershootInterpolator(8f)
        view.startAnimation(transAnimation)
        view.visibility = View.VISIBLE
        molSection?.isAnimate = false
    }

    /**
     * Builds the distance and location line from heading and description. Heading "1.2 km" with
     * description "Block A" gives "1.2 km, Block A", bold over the first 8 characters to cover
     * "1.2 km, ", and black_n over the first 6. A description alone is shown as plain text with no
     * spans, and when both are empty the line is hidden.
     */
    private fun setLocationText(merchantInfo: MerchantInfo, viewHolder: MerchantPrimaryInfoViewHolder) {
        var divider = false
        if (!AppUtil.isNotNullOrEmpty(merchantInfo.heading) && !AppUtil.isNotNullOrEmpty(merchantInfo.description)) {
            viewHolder.mlpPrimaryInfoBinding!!.distanceText.visibility = View.GONE
            return
        }
        val s = StringBuilder()
        if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
            s.append(merchantInfo.heading)
        }
        if (AppUtil.isNotNullOrEmpty(merchantInfo.description)) {
            if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
                divider = true
                s.append(", ")
            }
            s.append(merchantInfo.description)
        }
        val text = SpannableString(s.toString())
        if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
            // Bold span also covers the ", " separator when a description follows
            val accessibleTextCountEndPosition = if (divider) merchantInfo.heading.length + 2 else merchantInfo.heading.length
            text.setSpan(StyleSpan(Typeface.BOLD), 0, accessibleTextCountEndPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            text.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.black_n)), 0, merchantInfo.heading.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        viewHolder.mlpPrimaryInfoBinding!!.distanceText.text = text
        viewHolder.mlpPrimaryInfoBinding!!.distanceText.visibility = View.VISIBLE
    }

    /**
     * Opens the map screen for a CTA with a redemption location. Screen-view tracking on
     * MLPActivity is turned off first so that leaving for the map is not tracked as a new screen
     * view, and the tracking category depends on isSelling.
     */
    private fun openInAppMap(cta: CTA) {
        if (cta.redemptionLocation == null) {
            return
        }
        val redemptionLocation = cta.redemptionLocation
        (context as MLPActivity).setShouldTrackScreenView(false);
        AppTracker.getTracker(context).trackEventWithScreenName(if (isSelling?:false) "selling merchant actions" else "nsm actions", "view map", null, null, commonCD, false, "merchant")

        // latitude and longitude are copied into lat and lng on the same location object before it
        // is sent as a Parcelable.
        redemptionLocation?.lat = redemptionLocation?.latitude
        redemptionLocation?.lng = redemptionLocation?.longitude
        val intent = Intent(context, RedemptionLocationActivity::class.java)
        intent.putExtra("dealId", merchantId)
        intent.putExtra("merchantName", merchantName)
        intent.putExtra("redemption_location", redemptionLocation as Parcelable)
        intent.putExtra("ll", cta.locations)
        intent.putExtra("popup_mol", molSection)
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
    }

    /**
     * Nothing happens for a null or empty number list. One number goes straight to the dialer;
     * several are wrapped in a MerchantCall and opened in MerchantCallActivity for a result under
     * the merchant-call request code. Both cases turn off screen-view tracking and send a "call"
     * event first.
     */
    private fun openCallActivity(cta: CTA?) {

        if (cta?.phoneNumbers != null) {
            if (cta.phoneNumbers?.size == 0) {
                return
            }
            (context as MLPActivity).setShouldTrackScreenView(false);
            AppTracker.getTracker(context).trackEventWithScreenName(if (isSelling?:false) "selling merchant actions" else "nsm actions", "call", null, null, commonCD, false, "merchant")

            if (cta.phoneNumbers?.size == 1) {
                cta.phoneNumbers?.get(0)?.let { openNumberInDialer(it) }
            } else {
                val merchantCall = MerchantCall()
                merchantCall.phoneNumbers = cta.phoneNumbers
                val intent = Intent(context, MerchantCallActivity::class.java)
                intent.putExtra("merchantId", merchantId)
                intent.putExtra("catid", categoryId)
                intent.putExtra("merchantName", merchantName)
                intent.putExtra("merchant_contacts", merchantCall)
                intent.putExtra("popup_mol", molSection)
                context.startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_OFFER_REQUEST_MERCHANT_CALL)
                context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
            }
        }
    }

    /**
     * Sets the favourite text, icon state and tap action. A favCount that does not parse as an
     * integer counts as 0.
     */
    private fun setFavSection(mlpAboutThisPlaceBinding: MlpAboutThisPlaceBinding, favModel: FavModel, pos: Int) {
        var favCount: Int
        try {
            favCount = Integer.parseInt(favModel.favCount)
        } catch (e: Exception) {
            e.printStackTrace()
            favCount = 0
        }


        var isMerchantFav = false
        // A local entry for this merchant wins over the server values, and the larger of the local
        // and server counts is shown. With server "4", local 6 and the merchant favourited by the
        // user, the count is 6 and favTextWithCount gets 5, the other users besides this one. When
        // not favourited the full count goes to favTextWithCountnotme. A count of 1 favourited
        // shows favTextSingle, 0 shows addToFav, and a negative count hides the section.
        if (!favDeals.isEmpty() && favDeals.containsKey(merchantId)) {
            isMerchantFav = favDeals[merchantId]?.isFav ?: false

            // The locally tracked count wins when it is higher than the server count
            val count = favDeals[merchantId]?.favCount ?: favCount
            val merchantFavCount = if (count > favCount) count else favCount
            if (merchantFavCount > 0) {
                mlpAboutThisPlaceBinding.favSection.visibility = View.VISIBLE
                if (favDeals[merchantId]?.isFav ?: false) {
                    if (merchantFavCount == 1) {
                        if (mlpScreen != null) {
                            mlpAboutThisPlaceBinding.favText.text = mlpScreen!!.favTextSingle
                        }
                    } else {
                        if (mlpScreen != null) {
                            mlpAboutThisPlaceBinding.favText.text = MessageFormat.format(mlpScreen!!.favTextWithCount, merchantFavCount - 1)
                        }
                    }
                } else {
                    if (mlpScreen != null) {
                        mlpAboutThisPlaceBinding.favText.text = MessageFormat.format(mlpScreen!!.favTextWithCountnotme, merchantFavCount)
                    }
                }
            } else if (merchantFavCount == 0) {
                mlpAboutThisPlaceBinding.favSection.visibility = View.VISIBLE
                if (mlpScreen != null) {
                    mlpAboutThisPlaceBinding.favText.text = mlpScreen!!.addToFav
                }
            } else {
                mlpAboutThisPlaceBinding.favSection.visibility = View.GONE
            }
            mlpAboutThisPlaceBinding.favIcon.isSelected = isMerchantFav
        } else {
            // Without a local entry the server flag and count decide. A favourited merchant with
            // more than one fav passes the server's favText into favTextWithCountalt; a merchant
            // that is not favourited shows favText as it is.
            if (favCount > 0) {
                mlpAboutThisPlaceBinding.favSection.visibility = View.VISIBLE
                if (favModel.isFav) {
                    if (favCount == 1) {
                        if (mlpScreen != null) {
                            mlpAboutThisPlaceBinding.favText.text = mlpScreen!!.favTextSingle
                        }
                    } else {
                        if (mlpScreen != null) {
                            mlpAboutThisPlaceBinding.favText.text = MessageFormat.format(mlpScreen!!.favTextWithCountalt, favModel.favText)

                        }
                    }
                } else {
                    mlpAboutThisPlaceBinding.favText.text = favModel.favText
                }
            } else if (favCount == 0) {
                mlpAboutThisPlaceBinding.favSection.visibility = View.VISIBLE
                if (mlpScreen != null) {
                    mlpAboutThisPlaceBinding.favText.text = mlpScreen!!.addToFav
                }
            } else {
                mlpAboutThisPlaceBinding.favSection.visibility = View.GONE
            }
            mlpAboutThisPlaceBinding.favIcon.isSelected = favModel.isFav
        }
        // Re-enabled on every bind, because a logged-in tap disables the section until the row is
        // bound again.
        mlpAboutThisPlaceBinding.favSection.isEnabled = true
        val finalFavCount = favCount
        // Toggles the favourite state of the merchant
        mlpAboutThisPlaceBinding.favSection.setOnClickListener(View.OnClickListener { v: View? ->
            if (PreferenceKeeper.isUserLogedIn()) {
                mlpAboutThisPlaceBinding.favSection.isEnabled = false
                mlpAboutThisPlaceBinding.favIcon.startAnimation(zoominZoomOut)
            }
            var isFav = false
            var wasFav = favModel.isFav
            var favCount = finalFavCount
            if (!favDeals.isEmpty() && favDeals.containsKey(merchantId)) {
                wasFav = favDeals[merchantId]?.isFav ?: false

                favCount = favDeals[merchantId]?.favCount ?: 0
            }
            isFav = !wasFav
            // The change is only handed to AppBaseActivity.handleMerchantFilterState when
            // gaPayload has a gaHitCdMap, which also provides the primary category value it
            // passes.
            if (gaPayload != null && gaPayload!!.gaHitCdMap != null) {
                (context as AppBaseActivity).handleMerchantFilterState(isFav, merchantId, favCount, categoryId, pos, isSelling == true, startingPrice, null, null, if(isSelling==true) "selling merchant actions" else "nsm actions", gaPayload!!.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY))
            }
        })
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs the user to place the call.
     */
    fun openNumberInDialer(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }

    /**
     * Smoothly scrolls to the first section of the given type
     * @param type section type to scroll to
     */
    fun scrollToIndex(type: String?) {
        if (AppUtil.isNotNullOrEmpty(type) && mRecyclerView != null) {
            var counter = 0
            for (section in sections ?: return) {
                if (section.type != null && section.type.equals(type)) {
                    smoothScroller.setTargetPosition(counter)
                    mRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
                    return
                } else {
                    counter++
                }
            }
        }
    }

    /*
  Redirects call to Activity corresponding to CTA
  */
    fun setCtaClick(cta: CTA?, menuInfo: MenuCta?) {
        if (cta != null && AppUtil.isNotNullOrEmpty(cta.ctaTypeEnum)) {
            when (cta.ctaTypeEnum) {
                "SCROLL" -> scrollToIndex("MERCHANT_RELATED_INFO")
                "MAP" -> if (cta.redemptionLocation != null) openInAppMap(cta)
                "CALL" -> if (cta.phoneNumbers != null && cta.phoneNumbers!!.size > 0) {
                    openCallActivity(cta)
                }
                "MENU" -> if (menuInfo != null) {
                    (context as MLPActivity).setShouldTrackScreenView(false)
                    AppTracker.getTracker(context).trackEvent(if(isSelling==true) "selling merchant actions" else "nsm actions", "menu", null, null, commonCD, false)
                    val intent = Intent(context, MenuShowActivity::class.java)
                    intent.putExtra("menucta", menuInfo)
                    intent.putExtra("merchantName", merchantName)
                    context.startActivity(intent)
                }
                "DEEPLINK" -> if (AppUtil.isNotNullOrEmpty(cta.deepLink)) AppUtil.openDeepLink(context, cta.deepLink)
            }
        }
    }

    /**
     * Opens the full screen gallery at the clicked image
     * @param images images to show
     * @param pos Int clicked position
     */
    private fun setGalleryClickListener(images: List<Image?>?, pos: Int, heading: String?, subHeading: String?) {
        (context as MLPActivity).setShouldTrackScreenView(false)
        AppTracker.getTracker(context).trackEventWithScreenName("selling merchant actions", "view photos", null, null, commonCD, false, "merchant")
        val cta = MerchantImageCTA()
        cta.clickedPosition = pos
        cta.heading = heading
        cta.subHeading = subHeading
        cta.images = images
        val intent = Intent(context, MerchantDetailFullImageActivity::class.java)
        intent.putExtra(MerchantDetailFullImageActivity.MERCHANTCTA, cta)
        intent.putExtra("popup_mol", molSection);
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Shows the rating widget with the section's rating, or hides it when there is none.
     */
    private fun setMerchantRating(section: MLPSection, binding: MlpPrimaryInfoBinding?) {
        if (section.rating != null) {
            binding!!.ratingSection.setRatingData(section.rating, false)
            binding.ratingSection.visibility = View.VISIBLE
        } else {
            binding!!.ratingSection.visibility = View.GONE
        }
    }

    /*
    Binds MerchantSecondaryInfoSection Data
    */
    private fun setMerchantSecondaryInfoSection(holder: RecyclerView.ViewHolder, position: Int) {
        // Each part of the secondary card is filled only when all its fields are present. The
        // heading, description, address and phone views are never hidden here, so their default
        // visibility comes from the layout.
        val viewHolder = holder as MerchantSecondaryInfoViewHolder
        val section = sections!![position]
        viewHolder.mlpSecondaryInfoBinding!!.section = section
        if (AppUtil.isNotNullOrEmpty(section.heading)) {
            viewHolder.mlpSecondaryInfoBinding!!.heading.text = section.heading
            viewHolder.mlpSecondaryInfoBinding!!.heading.visibility = View.VISIBLE
        }
        if (AppUtil.isNotNullOrEmpty(section.description)) {
            setMerchantDescriptionSection(viewHolder, section)
        }
        if (section.merchantAddress != null && AppUtil.isNotNullOrEmpty(section.merchantAddress.heading) && AppUtil.isNotNullOrEmpty(section.merchantAddress.description)) {
            setMerchantAddressSection(viewHolder, section)
        }
        if (section.phoneNumberInfo != null && AppUtil.isNotNullOrEmpty(section.phoneNumberInfo.heading) && AppUtil.isNotNullOrEmpty(section.phoneNumberInfo.description)) {
            setPhoneNumberSection(viewHolder, section)
            // With no address and no description above it, the phone row gets 4dp top padding;
            // otherwise it has none.
            if (section.merchantAddress == null && !AppUtil.isNotNullOrEmpty(section.description)) {
                viewHolder.mlpSecondaryInfoBinding!!.phoneNumSection.setPadding(0, AppUtil.dpToPx(4f, context.getResources()), 0, 0)
            } else {
                viewHolder.mlpSecondaryInfoBinding!!.phoneNumSection.setPadding(0, 0, 0, 0)
            }
        }
        // The need-to-know and award containers are cleared on every bind, even when the section
        // has no items, so old rows from a recycled holder are removed.
        viewHolder.mlpSecondaryInfoBinding!!.needToKnowLayout.removeAllViews()
        if (AppUtil.isNotNullOrEmpty(section.needToKnowText) && section.needToKnow != null && section.needToKnow.size > 0) {
            setNeedToKnowSection(viewHolder, section)
        }
        viewHolder.mlpSecondaryInfoBinding!!.awardLayout.removeAllViews()
        if (AppUtil.isNotNullOrEmpty(section.awardsText) && section.awards != null && section.awards.size > 0) {
            setAwardsSection(viewHolder, section)
        }
    }

    /**
     * Shows the description only when it is non-empty and always hides the social link section.
     */
    private fun setMerchantExtraInfoSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder : MerchantExtraInfoViewHolder = holder as MerchantExtraInfoViewHolder
        val section = sections!![position]
        viewHolder.merchantExtraInfoBinding!!.section = section

        if(AppUtil.isNotNullOrEmpty(section.description)){
            viewHolder.merchantExtraInfoBinding!!.description.visibility = View.VISIBLE
            viewHolder.merchantExtraInfoBinding!!.description.setText(section.description)
        }else{
            viewHolder.merchantExtraInfoBinding!!.description.visibility = View.GONE
        }
        viewHolder.merchantExtraInfoBinding!!.socialLinkSection.visibility = View.GONE
    }

    /**
     * Shows the description. When readMoreCta has a title, the description becomes tappable only
     * if its text is cut off.
     */
    @SuppressLint("SetTextI18n")
    private fun setMerchantDescriptionSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.descriptionSection.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.description.text = section.description
        viewHolder.mlpSecondaryInfoBinding!!.description.visibility = View.VISIBLE
        if (AppUtil.isNotNullOrEmpty(section.readMoreCta.title)) {
            // Runs once the description is laid out, so its line count is known
            viewHolder.mlpSecondaryInfoBinding!!.description.post(object : Runnable {
                override fun run() {
                    val description = viewHolder.mlpSecondaryInfoBinding!!.description
                    val layout = description.layout ?: return
                    if (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                        description.setOnClickListener {
                            AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.readMoreCta.deepLink, queryParams), sfGaPaylood)
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the address heading and text. The more-locations link appears only when the address
     * CTA has both a title and a deep link; a tap marks the navigation source as "chain merchant"
     * and opens the link with queryParams merged in.
     */
    @SuppressLint("SetTextI18n")
    private fun setMerchantAddressSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.addressSection.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.addressTitle.text = section.merchantAddress.heading
        viewHolder.mlpSecondaryInfoBinding!!.addressTitle.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.addressText.text = section.merchantAddress.description
        viewHolder.mlpSecondaryInfoBinding!!.addressText.visibility = View.VISIBLE
        if (section.merchantAddress.cta != null && AppUtil.isNotNullOrEmpty(section.merchantAddress.cta.title) &&
                AppUtil.isNotNullOrEmpty(section.merchantAddress.cta.deepLink)) {
            viewHolder.mlpSecondaryInfoBinding!!.moreLocationsText.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.moreLocationsText.text = section.merchantAddress.cta.title
            viewHolder.mlpSecondaryInfoBinding!!.moreLocationsText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AppTracker.getTracker (context).setNavigation ("chain merchant")
                    AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.merchantAddress.cta.deepLink, queryParams), sfGaPaylood)
                }
            })
        }
    }

    /**
     * Builds "heading - description" with the heading in bold. Heading "Phone" gives a bold span
     * over the first 5 characters only.
     */
    @SuppressLint("SetTextI18n")
    private fun setPhoneNumberSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        val spannable = SpannableString (section.phoneNumberInfo.heading + " - " + section.phoneNumberInfo.description)
        spannable.setSpan (
                StyleSpan(Typeface.BOLD), 0, section.phoneNumberInfo.heading.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        viewHolder.mlpSecondaryInfoBinding!!.phoneNumText.text = spannable
        viewHolder.mlpSecondaryInfoBinding!!.phoneNumText.visibility = View.VISIBLE

        // The "more numbers" link needs at least one number and non-empty infoText. Its dialog
        // lists every number with infoText as title, and the items have no click listener.
        if ((section.phoneNumbers != null) && (section.phoneNumbers.phoneNumbers != null) && (section
                        .phoneNumbers.phoneNumbers.size > 0) && AppUtil
                        .isNotNullOrEmpty(section.phoneNumbers.infoText)) {
            viewHolder.mlpSecondaryInfoBinding!!.moreNumberText.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.moreNumberText.text = section.phoneNumbers.infoText
            viewHolder.mlpSecondaryInfoBinding!!.moreNumberText.setOnClickListener {
                // Lists all of the merchant's phone numbers
                AlertDialog.Builder(context)
                        .setTitle(section.phoneNumbers.infoText)
                        .setItems(section.phoneNumbers.phoneNumbers.toTypedArray(), null)
                        .show()
            }

        }
    }

    /**
     * Sets the need-to-know title and adds one row per non-null entry, each with the hand icon and
     * "heading - description" text with the heading in bold. The subtitle is set only when
     * needToKnowSubText is non-empty.
     */
    @SuppressLint("ResourceAsColor")
    private fun setNeedToKnowSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.needToKnow.text = section.needToKnowText
        viewHolder.mlpSecondaryInfoBinding!!.needToKnow.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.needToKnowLayout.visibility = View.VISIBLE
        for (info in section.needToKnow) {
            if (info == null) {
                continue
            }
            val spannable = SpannableString (info.heading + " - " + info.description)
            spannable.setSpan (
                    StyleSpan(Typeface.BOLD), 0, info.heading.length, Spannable
                    .SPAN_EXCLUSIVE_INCLUSIVE)
            val nbTextView: View = layoutInflater!!.inflate(R.layout.need_to_know_layout, null)
            val imageFilter: ImageView = nbTextView.findViewById(R.id.imageFilter)
            imageFilter.setImageDrawable(context.getResources().getDrawable(R.drawable.hand))
            val textAddress = nbTextView.findViewById<NB_TextView>(R.id.textAddress)
            textAddress.text = spannable
            viewHolder.mlpSecondaryInfoBinding!!.needToKnowLayout.addView(nbTextView)
        }
        if (AppUtil.isNotNullOrEmpty(section.needToKnowSubText)) {
            viewHolder.mlpSecondaryInfoBinding!!.needToKnowSubtitle.visibility = View.VISIBLE
            viewHolder.mlpSecondaryInfoBinding!!.needToKnowSubtitle.text = section.needToKnowSubText
        }
    }

    /**
     * Sets the awards title and adds one row per non-null award, with its icon loaded through
     * Glide and its heading as text.
     */
    private fun setAwardsSection(
            viewHolder: MerchantSecondaryInfoViewHolder,
            section: MLPSection
    ) {
        viewHolder.mlpSecondaryInfoBinding!!.awardsTitle.text = section.awardsText
        viewHolder.mlpSecondaryInfoBinding!!.awardsTitle.visibility = View.VISIBLE
        viewHolder.mlpSecondaryInfoBinding!!.awardLayout.visibility = View.VISIBLE
        for (info  in section.awards) {
            if (info == null) {
                continue
            }
            val v = layoutInflater!!.inflate(R.layout.mlp_awards_layout, null)
            AppUtil.getInstance().loadImageGlide(context, info.iconUrl, v.findViewById<View>(R.id
                    .imageFilter) as ImageView, R.drawable.placeholder)
            (v.findViewById<View>(R.id.textAddress) as NB_TextView).setText(info.heading)
            viewHolder.mlpSecondaryInfoBinding!!.awardLayout.addView(v)
        }
    }

    /**
     * Binds an event info card from the section's icons, texts and tag. mAdapter exposes the
     * enclosing adapter.
     */
    inner class MerchantEventInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal val mAdapter: MLPAdapter get() = this@MLPAdapter
        fun bindView(section: MLPSection?) {
            section?.let {
                itemView?.let { v ->
                    KotlinUtils.loadImageFromObject(
                        v.findViewById(R.id.mlp_right_icon),
                        it.rightIcon
                    )
                    KotlinUtils.loadImageFromObject(
                        v.findViewById(R.id.mlp_event_left_icon),
                        it.leftIcon
                    )
                    // eventName fills the mlp_event_title view and eventTitle fills
                    // mlp_event_name.
                    KotlinUtils.applyTo(
                        v.findViewById(R.id.mlp_event_title),
                        it.eventName
                    )
                    KotlinUtils.applyTo(
                        v.findViewById(R.id.mlp_event_name),
                        it.eventTitle
                    )
                    KotlinUtils.applyTo(
                        v.findViewById(R.id.mlp_event_detail),
                        it.eventDetail
                    )
                    // The tag view is filled, or hidden when the section has no tag, by
                    // buildSingleTagView.
                    v.findViewById<NB_TextView>(R.id.mlp_event_atg).run {
                        buildSingleTagView(this, it.tag)
                    }
                    val shape = v.resources.getDrawable(R.drawable.rounded_corner_gradient_background).mutate()
                    KotlinUtils.applyGradient(shape as GradientDrawable, it.bgGradient)
                    // The whole card is clickable; the listener gets the section twice and this
                    // holder.
                    v.setOnClickListener(
                        MerchantEventInfoClickListener(section, this, section)
                    )

                }


            }
        }
    }

    /**
     * Keeps the nested adapter built in setAboutThisPlaceSection with the holder that shows it.
     */
    inner class MerchantAboutThisPlaceViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpAboutThisPlaceBinding: MlpAboutThisPlaceBinding? =
            DataBindingUtil.bind<MlpAboutThisPlaceBinding>(itemView)
        internal var itemAdapter: AboutThisPlaceAdapter? = null

    }

    /**
     * Keeps the nested MerchantRelatedInfoAdapter built on each bind with the holder that shows
     * it.
     */
    inner class LayoutMerchantRelatedInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpMerchantRelatedInfoSectionBinding: MlpMerchantRelatedInfoSectionBinding? =
            DataBindingUtil.bind<MlpMerchantRelatedInfoSectionBinding>(itemView)
        internal var itemAdapter: MerchantRelatedInfoAdapter? = null

    }

    inner class MerchantExtraInfoViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var merchantExtraInfoBinding: MerchantExtraInfoBinding? =
            DataBindingUtil.bind<MerchantExtraInfoBinding>(itemView)

    }

    /**
     * Looks up its image with findViewById rather than data binding, because setPoweredBySection
     * only needs the one view.
     */
    inner class PoweredByViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var poweredBy: ImageView = itemView.findViewById<View>(R.id.powered_by) as ImageView

    }

    inner class MolSuggestionViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var molSuggestionLayoutBinding: MolSuggestionLayoutBinding? =
            DataBindingUtil.bind<MolSuggestionLayoutBinding>(itemView)

    }

    inner class EventSectionViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var mlpEventLayoutBinding: MlpEventLayoutBinding? =
            DataBindingUtil.bind<MlpEventLayoutBinding>(itemView)

    }

    /**
     * Nested rather than inner, since it uses no adapter state; the OmnipresentPromosView built in
     * onCreateViewHolder is itself the row view, so OMNIPRESENT_NEW and SF_SECTION rows share this
     * holder type.
     */
    class OmnipresentPromoHolder(internal var omnipresentPromos: OmnipresentPromosView) :
            RecyclerView.ViewHolder(omnipresentPromos)
}
