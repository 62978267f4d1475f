package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MlpGalleryLayoutBinding
import com.mellatra.nearbuymobile.databinding.MlpMolSectionBinding
import com.mellatra.nearbuymobile.databinding.MlpNavigationInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpNbPromiseBinding
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpSecondaryInfoBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.util.AppUtil
import java.util.HashMap

/**
 * Builds one row per MLPSection, choosing the layout from the section's type string. The context
 * must implement AdapterCallback, because the cast further down runs while the adapter is being
 * built.
 */
class MLPAdapter(mRecyclerView1: RecyclerView?, val context: Activity, private val sections: List<MLPSection>?, private val merchantId: String?, private val merchantName: String?, private val categoryId: String?, val isSelling: Boolean? = false, private val gaPayload: ItemModel.GAPayload?, private val molSection: MOLSection?, private val trackingObjects: GA_TrackingObjects?, private val sfGaPaylood: ItemModel.GAPayload?, private val stringStringHashMap: java.util.HashMap<String, String>?, private val startingPrice: Double?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are RecyclerView view-type ids. Each one must be distinct and must not be -1, which
     * marks unknown sections. The numbering has gaps, so a new value only has to avoid the
     * existing ones.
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

    private val mRecyclerView: RecyclerView? = mRecyclerView1

    /**
     * The favourites map is read once, when the adapter is built.
     */
    private val favDeals: java.util.HashMap<String, Event.FavUnFavEvent> = com.mellatra.nearbuymobile.manager.PreferenceKeeper.getFavDealsMap()

    private val zoominZoomOut: Animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
    val mlpScreen: StaticStringModel.MLPScreen? = StaticStringPrefHelper.getInstance().mlpScreen
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * SNAP_TO_START makes a smooth scroll stop with the target row aligned to the top of the list,
     * not just brought into view.
     */
    private val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    private var layoutInflater: LayoutInflater? = null

    /**
     * A new map is built on every read, so changes to the result never reach later reads. Key 22
     * is set first, and putAll then lets gaHitCdMap override it. For example, if isSelling is null
     * and the payload has no key 22, the map holds 22 -> "nsm".
     */
    private val commonCD: HashMap<Int, String>
        get() {
            val list = HashMap<Int, String>()
            // Comparing with true makes a null isSelling count as not selling.
            list.put(22, if (isSelling == true) "selling" else "nsm")
            if (gaPayload?.gaHitCdMap != null)
                list.putAll(gaPayload.gaHitCdMap)
            return list
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the RecyclerView this adapter is attached to, separately from the one passed to
        // the constructor.
        attachedRecyclerView = recyclerView
    }

    inner class LayoutMolNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpMolSectionBinding: MlpMolSectionBinding?

        init {
            mlpMolSectionBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class MerchantImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpGalleryLayoutBinding: MlpGalleryLayoutBinding?

        init {
            mlpGalleryLayoutBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class MerchantPrimaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpPrimaryInfoBinding: MlpPrimaryInfoBinding?

        init {
            mlpPrimaryInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class NavigationInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var navigationInfoBinding: MlpNavigationInfoBinding?

        init {
            navigationInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class MellatraPromiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpNbPromiseBinding: MlpNbPromiseBinding?

        init {
            mlpNbPromiseBinding = DataBindingUtil.bind(itemView)
        }
    }

    inner class MerchantSecondaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mlpSecondaryInfoBinding: MlpSecondaryInfoBinding?

        init {
            mlpSecondaryInfoBinding = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * This cast runs during construction, so an Activity that does not implement AdapterCallback
     * throws ClassCastException as soon as the adapter is created.
     */
    private val callback = context as AdapterCallback

    interface AdapterCallback {
        fun onMethodCallback(type: String, position: Int)
    }

    override fun getItemCount(): Int {
        // A null sections list throws NullPointerException here. getItemViewType checks for null,
        // but the item count does not.
        return sections!!.size
    }

    override fun getItemViewType(position: Int): Int {

        // A null list, a null section, or a null or empty type skips the lookup and returns -1.
        // Type strings that are not listed also return -1.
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

        // -1 matches no view-type constant, so onCreateViewHolder gives these rows the empty
        // placeholder holder.
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created on first use and then reused for every later row.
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


            // Omnipresent and SF rows share OmnipresentPromosView. Only the omnipresent row gets
            // the dp_14 bottom margin, and toInt() truncates any fractional pixels.
            OMNIPRESENT_NEW -> {

                val omnipresentPromosMSView = OmnipresentPromosView(context)
                omnipresentPromosMSView.initView(parent)
                omnipresentPromosMSView.setMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_14).toInt())
                return OmnipresentPromoHolder(omnipresentPromosMSView)
            }

            // Unlike the omnipresent row, this row keeps the view's default margins.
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

}
