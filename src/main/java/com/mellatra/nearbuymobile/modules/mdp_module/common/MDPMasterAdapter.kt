/*
 * Backs the merchant detail screen's RecyclerView. It keeps a flat list of MDPItemModel rows, uses
 * each row's layout id as its view type, and creates a holder for that type. Promo and
 * similar-merchant cards are built in code, and every other holder is built by reflecting on the
 * holder class its layout maps to. Many holders receive the adapter on bind, so their clicks call
 * the navigation helpers here. Most of those helpers log an analytics event with commonCD and then
 * start the matching activity from MDPActivity.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MerchantRatingIntentExtraKey
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuCta
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuShowActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCall
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCallActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailFullImageActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocationActivity
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.KeyValueDialog
import com.mellatra.nearbuymobile.model.KeyValueTextModels
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity
import com.mellatra.nearbuymobile.modules.mdp_module.MDPViewModel
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.EmptyViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.HeadingViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ImageCarouselHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.InfoCarouselHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.InfoItemViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.MOLCardViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.MerchantDescriptionHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.NSMCardViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.PromoViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ReviewCarouselViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ReviewItemViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.SimilarMerchantViewHolder
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.SocialListingViewHolder
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.ctaClickListener

import kotlin.reflect.full.primaryConstructor

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Needs MDPActivity rather than a plain Context, because the helpers read its viewModel and clear
 * its shouldTrackScreenView flag. isTabAdapter is passed unchanged to every holder built here.
 */
class MDPMasterAdapter(val context:MDPActivity, val viewModel: MDPViewModel, val isTabAdapter:Boolean? = false):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = ArrayList<MDPItemModel>()
    /**
     * Keys are layout resource ids, so the viewType that onCreateViewHolder receives is the layout
     * id itself. If two enum values shared a layoutId, associateBy would keep only the last one.
     */
    private val typeMaps: Map<Int, MDPListViewTypes> = MDPListViewTypes.values().associateBy(MDPListViewTypes::layoutId)
    var trackingObjects = GA_TrackingObjects()
    /**
     * One pool is handed to every holder this adapter creates, so nested lists in different rows
     * can share recycled views.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    fun openGalleryActivity() {
        // The gallery, call, map and menu helpers clear this flag before leaving the screen.
        // openRatingScreen does not.
        context.shouldTrackScreenView = false
        val tracker = AppTracker.getTracker(context)
        val mdpData = context.viewModel.getMdpData()
        // A null mdpData or an isSelling that is not true is logged under the "nsm actions"
        // category.
        tracker.trackEvent("${if (mdpData?.isSelling == true) "selling merchant actions" else "nsm actions"}", "menu", null, null, commonCD, false)
        context.startActivity<MerchantDetailFullImageActivity>(MerchantDetailFullImageActivity.MERCHANTCTA to context.viewModel.getMdpMerchantImageCTA(), "popup_mol" to context.viewModel.getMdpData()?.molSection)
        context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    fun openRatingScreen(rating: Float?, ratingModel: Rating?) {
        AppTracker.getTracker(context).setNavigation("rating card")
        // The rating screen returns its result to MDPActivity under MERCHANT_RATING. The extras
        // are keyed by the enum constant names.
        context.startActivityForResult<RatingMerchantActivity>(AppConstant.RequestCodes.MERCHANT_RATING,
                MerchantRatingIntentExtraKey.RATINGMODEL.name to ratingModel,
                MerchantRatingIntentExtraKey.GIVENRATING.name to rating)
    }

    /**
     * Rebuilt on every read, so it reflects the view model's current data. Payload entries are
     * added after SCREEN_LABEL, so a payload entry with the same key replaces "selling"/"nsm".
     */
    val commonCD: HashMap<Int, String>
        get() {
            val map = HashMap<Int, String>()
            map[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = if (viewModel.getMdpData()?.isSelling == true) "selling" else "nsm"
            viewModel.getGaPayload()?.gaHitCdMap?.let { map.putAll(it) }
            return map
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Created only if the reflective branch below needs to inflate a layout.
        val layoutInflater by lazy { LayoutInflater.from(parent.context) }
        // The two exception types are checked before typeMaps. A row reaches them only when its
        // type's layoutId equals the matching ExceptionViewTypes value.
        return if (viewType == ExceptionViewTypes.PROMO_CARD.value) {
            val view = OmnipresentPromosView(context).apply { initView(parent) }
            PromoViewHolder(view, viewPool, isTabAdapter)
        }else if(viewType == ExceptionViewTypes.SIMILAR_MERCHANT.value){
            // Same view as the promo card, with a bottom margin of dp_14 added.
            val view = OmnipresentPromosView(context).apply { initView(parent); setMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_14).toInt()) }
            SimilarMerchantViewHolder(view, viewModel.getPassedGaPayload(),viewPool, isTabAdapter )
        }
        else {
            val type = typeMaps[viewType]
            // The holder's primary constructor must take (View, RecycledViewPool, Boolean?) in
            // that order. An unknown view type, such as 0 for a row with no type, gets a blank
            // EmptyViewHolder instead.
            type?.viewHolder?.primaryConstructor?.call(layoutInflater.inflate(viewType, parent, false), viewPool, isTabAdapter) ?: EmptyViewHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders not matched here, such as EmptyViewHolder, are left unbound.
        when (holder) {
            is ImageCarouselHolder -> {
                holder.onBind(data[position], this)
            }
            is MerchantDescriptionHolder -> {
                holder.onBind(data[position])
            }
            is InfoCarouselHolder -> {
                holder.onBind(data[position], this)
            }
            is InfoItemViewHolder -> {
                holder.onBind(data[position], this)
            }
            is SocialListingViewHolder -> {
                holder.onBind(data[position], this)
            }
            is ReviewItemViewHolder -> {
                holder.onBind(data[position])
            }
            is ReviewCarouselViewHolder -> {
                holder.onBind(data[position])
            }
            is HeadingViewHolder -> {
                holder.onBind(data[position], this)
            }
            is MOLCardViewHolder -> {
                holder.onBind(data[position], this)
            }
            is NSMCardViewHolder -> {
                holder.onBind(data[position], this)
            }
            is PromoViewHolder -> {
                // The last-row flag is true only for the final item. With five rows, only position
                // 4 passes true.
                holder.onBind(data[position], this, position == data.size - 1)
            }

            is SimilarMerchantViewHolder -> {
                holder.onBind(data[position], this, position == data.size - 1)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Rows with a null type report 0, which normally has no typeMaps entry and so becomes an
        // EmptyViewHolder.
        return data[position].type?.layoutId ?: 0
    }

    fun refreshItem(mData: ArrayList<MDPItemModel>) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not affect it. notifyDataSetChanged then rebinds every row.
        data.clear()
        data.addAll(mData)
        notifyDataSetChanged()
    }

    fun setCtaClick(cta: CTA?) {
        // Returns without doing anything when the CTA is null or its type string is null or empty.
        if (cta == null || !AppUtil.isNotNullOrEmpty(cta.ctaTypeEnum) || cta.ctaTypeEnum == null) return
        // MAP runs only with a redemption location, and CALL only with at least one phone number.
        // Otherwise these types do nothing and are not passed to ctaClickListener, which handles
        // only unlisted types.
        when (cta.ctaTypeEnum) {
            "MAP" -> if (cta.redemptionLocation != null) openInAppMap(cta)
            "CALL" -> if (cta.phoneNumbers != null && (cta.phoneNumbers?.size ?: 0) > 0) openCallActivity(cta)
            "TIMINGS_DIALOG" -> {
                // Builds one day/timings pair per entry, with the list pre-sized to the entry
                // count. When timings is null, the dialog gets a null list.
                val timings = cta.timingsDialog?.timings?.mapTo(ArrayList(cta.timingsDialog?.timings!!.size)) {
                    KeyValueTextModels(it.day, it.timings)
                }
                val intent = Intent(context, DialogActivity::class.java)
                intent.putExtra("data", KeyValueDialog(cta.timingsDialog?.title, timings))
                context.startActivity(intent)
                // Passing 0 for both animations opens the dialog activity without a transition.
                context.overridePendingTransition(0, 0)
            }
            "DEEPLINK" -> if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                // An empty deep link does nothing at all and is not sent to ctaClickListener.
                AppUtil.openDeepLink(context, cta.deepLink)
            }
            else -> {
                ctaClickListener(cta, context)
            }
        }

    }


    /**
     * check merchant has multiple contacts number or not and start call/call activity respectively
     * @param cta cta for call btn
     */
    private fun openCallActivity(cta: CTA) {
        // Returns before any tracking when there is no number to show.
        if (cta.phoneNumbers == null || cta.phoneNumbers?.size == 0) {
            return
        }
        context.shouldTrackScreenView = false
        val tracker = AppTracker.getTracker(context)
        val mdpData = viewModel.getMdpData()
        tracker.trackEventWithScreenName("${if (mdpData?.isSelling == true) "selling merchant actions" else "nsm actions"}", "call", null, null, commonCD, false, "merchant")

        // With exactly one number, the dialer opens directly. With two or more,
        // MerchantCallActivity opens so the user can choose, and its result returns to MDPActivity
        // under request code 1013.
        if (cta.phoneNumbers != null && cta.phoneNumbers?.size == 1) {
            if (cta.phoneNumbers?.get(0) != null) {
                cta.phoneNumbers?.get(0)?.let { openNumberInDialer(it) }
                return
            }
        } else {
            val call = MerchantCall()
            call.phoneNumbers = cta.phoneNumbers
            val intent = Intent(context, MerchantCallActivity::class.java)
            intent.putExtra("merchantId", viewModel.getMdpData()?.id)
            intent.putExtra("catid", viewModel.getMdpData()?.category)
            intent.putExtra("merchantName", viewModel.getMdpData()?.name)
            intent.putExtra("merchant_contacts", call)
            intent.putExtra("popup_mol", viewModel.getMdpData()?.molSection)
            context.startActivityForResult(intent, 1013)
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
        }
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not place
     * the call. For example, "123" becomes "tel:123".
     */
    private fun openNumberInDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent) // it shows the dialer.
    }


    /**
     * open map screen for providing
     * @param cta cta model that contain map from where we show details about redemption location
     */
    private fun openInAppMap(cta: CTA) {
        // Returns silently when the CTA has no redemption location.
        val redemptionLocation = cta.redemptionLocation ?: return
        context.shouldTrackScreenView = false
        val tracker = AppTracker.getTracker(context)
        val mdpData = viewModel.getMdpData()
        tracker.trackEventWithScreenName("${if (mdpData?.isSelling == true) "selling merchant actions" else "nsm actions"}", "view map", null, null, commonCD, false, "merchant")
        // Copies latitude and longitude into lat and lng on the CTA's own location object, so the
        // CTA itself is changed.
        redemptionLocation.lat = redemptionLocation.latitude
        redemptionLocation.lng = redemptionLocation.longitude

        val intent = Intent(context, RedemptionLocationActivity::class.java)
        intent.putExtra("merchantId", viewModel.getMdpData()?.id)
        intent.putExtra("merchantName", viewModel.getMdpData()?.name)
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("redemption_location", redemptionLocation as Parcelable)
        intent.putExtra("ll", cta.locations)
        intent.putExtra("popup_mol", viewModel.getMdpData()?.molSection)
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
    }

    /**
     * Logs the same "menu" action as openGalleryActivity, so the two cannot be told apart by that
     * event. The menu CTA may be null and is passed through as is.
     */
    fun openMenuScreen(menuObj: MenuCta?) {
        context.shouldTrackScreenView = false
        val tracker = AppTracker.getTracker(context)
        val mdpData = context.viewModel.getMdpData()
        tracker.trackEvent("${if (mdpData?.isSelling == true) "selling merchant actions" else "nsm actions"}", "menu", null, null, commonCD, false)
        val intent = Intent(context, MenuShowActivity::class.java)
        intent.putExtra("menucta", menuObj)
        intent.putExtra("merchantName", context.viewModel.getMdpData()?.name)
        context.startActivity(intent)
    }
}
