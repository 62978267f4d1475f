package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.MlpAboutThisPlaceBinding
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBinding
import com.mellatra.nearbuymobile.databinding.MlpSecondaryInfoBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.Image
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import java.text.MessageFormat

class MLPAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mRecyclerView: RecyclerView? = null
    lateinit var context: Activity
    private var sections: List<MLPSection>? = null
    private lateinit var merchantId: String
    private lateinit var merchantName: String
    private lateinit var categoryId: String
    var isSelling: Boolean? = null
    private var gaPayload: ItemModel.GAPayload? = null
    private var molSection: MOLSection? = null
    private var startingPrice: Double? = null
    private lateinit var favDeals: HashMap<String, Event.FavUnFavEvent>
    inner class MerchantSecondaryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         internal var mlpSecondaryInfoBinding: MlpSecondaryInfoBinding? = DataBindingUtil.bind<MlpSecondaryInfoBinding>(itemView)
    }
    private lateinit var zoominZoomOut: Animation
    var mlpScreen: StaticStringModel.MLPScreen? = null
    private fun setFavSection(mlpAboutThisPlaceBinding: MlpAboutThisPlaceBinding, favModel: FavModel, pos: Int) {
        var favCount: Int
        try {
            // A null or non-numeric count becomes 0, which shows the add-to-favourites text rather
            // than hiding the section.
            favCount = Integer.parseInt(favModel.favCount)
        } catch (e: Exception) {
            e.printStackTrace()
            favCount = 0
        }


        var isMerchantFav = false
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
                            // The format gets one less than the merged total, so 4 favourites give
                            // 3. This branch only runs when this merchant's local entry is marked
                            // favourite.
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
                // This is reached only when the merged count is negative.
                mlpAboutThisPlaceBinding.favSection.visibility = View.GONE
            }
            // When a local entry exists, the icon follows it and not favModel.isFav.
            mlpAboutThisPlaceBinding.favIcon.isSelected = isMerchantFav
        } else {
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
                    // This text comes from the model, so unlike the other branches it is set even
                    // when mlpScreen is null.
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
        // This runs on every bind because the click handler disables the section.
        mlpAboutThisPlaceBinding.favSection.isEnabled = true
        // This captures the parsed server count for the listener, whose own favCount variable
        // hides this one.
        val finalFavCount = favCount
        // Toggles the favourite state of the merchant
        mlpAboutThisPlaceBinding.favSection.setOnClickListener(View.OnClickListener { v: View? ->
            if (PreferenceKeeper.isUserLogedIn()) {
                // The section stays disabled until the next bind re-enables it, so repeat taps are
                // ignored meanwhile. Logged-out users keep it enabled.
                mlpAboutThisPlaceBinding.favSection.isEnabled = false
                mlpAboutThisPlaceBinding.favIcon.startAnimation(zoominZoomOut)
            }
            var isFav = false
            var isFav1 = favModel.isFav
            var favCount = finalFavCount
            if (!favDeals.isEmpty() && favDeals.containsKey(merchantId)) {
                isFav1 = favDeals[merchantId]?.isFav ?: false

                // In the click handler the local count is used as-is, falling back to 0. It is not
                // compared with the server count the way the displayed count is.
                favCount = favDeals[merchantId]?.favCount ?: 0
            }
            // The requested state is the inverse of the current one, with the local entry taking
            // precedence over favModel.
            isFav = !isFav1
            // Without gaPayload or its hit map, no handler is called for the toggle.
            if (gaPayload != null && gaPayload!!.gaHitCdMap != null) {
                (context as AppBaseActivity).handleMerchantFilterState(isFav, merchantId, favCount, categoryId, pos, isSelling == true, startingPrice, null, null, if(isSelling==true) "selling merchant actions" else "nsm actions", gaPayload!!.gaHitCdMap.get(158))
            }
        })
    }

    fun openNumberInDialer(phoneNumber: String?) {
        // ACTION_DIAL only pre-fills the dialer and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }

    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    /**
     * Smoothly scrolls to the first section of the given type
     * @param type section type to scroll to
     */
    fun scrollToIndex(type: String?) {
        // An empty type or a detached RecyclerView makes this a no-op.
        if (AppUtil.isNotNullOrEmpty(type) && mRecyclerView != null) {
            // The counter doubles as the adapter position because item positions index sections
            // directly, as in sections!![position].
            var counter = 0
            // A null section list ends the call. Only the first section of a matching type is
            // scrolled to.
            for (section in sections ?: return) {
                if (section.type != null && section.type.equals(type)) {
                    // smoothScroller is lateinit and must be assigned before this runs.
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
        // CTA types not listed below are ignored.
        if (cta != null && AppUtil.isNotNullOrEmpty(cta.ctaTypeEnum)) {
            when (cta.ctaTypeEnum) {
                "SCROLL" -> scrollToIndex("MERCHANT_RELATED_INFO")
                "MAP" -> if (cta.redemptionLocation != null) openInAppMap(cta)
                "CALL" -> if (cta.phoneNumbers != null && cta.phoneNumbers.size > 0) {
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
                "DEEPLINK" -> if (AppUtil.isNotNullOrEmpty(cta.getDeepLink())) AppUtil.openDeepLink(context, cta.getDeepLink())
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
        // This must follow startActivity to apply to that transition.
        context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    private fun setMerchantRating(section: MLPSection, binding: MlpPrimaryInfoBinding?) {
        if (section.rating != null) {
            // The caller must pass a non-null binding.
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
        // The holder must have been created as a MerchantSecondaryInfoViewHolder.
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
            // There is a 4dp top gap only when the phone block is the first block, with no address
            // and no description above it.
            if (section.merchantAddress == null && !AppUtil.isNotNullOrEmpty(section.description)) {
                viewHolder.mlpSecondaryInfoBinding!!.phoneNumSection.setPadding(0, AppUtil.dpToPx(4f, context.getResources()), 0, 0)
            } else {
                viewHolder.mlpSecondaryInfoBinding!!.phoneNumSection.setPadding(0, 0, 0, 0)
            }
        }
        // Holders are recycled, so old rows are cleared before refilling, otherwise they would
        // pile up on each bind.
        viewHolder.mlpSecondaryInfoBinding!!.needToKnowLayout.removeAllViews()
        if (AppUtil.isNotNullOrEmpty(section.needToKnowText) && section.needToKnow != null && section.needToKnow.size > 0) {
            setNeedToKnowSection(viewHolder, section)
        }
        // The award rows are cleared for the same reason as the need-to-know rows.
        viewHolder.mlpSecondaryInfoBinding!!.awardLayout.removeAllViews()
        if (AppUtil.isNotNullOrEmpty(section.awardsText) && section.awards != null && section.awards.size > 0) {
            setAwardsSection(viewHolder, section)
        }
    }

}
