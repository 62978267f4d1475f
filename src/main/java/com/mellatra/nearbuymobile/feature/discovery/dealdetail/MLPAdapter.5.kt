package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MolSuggestionLayoutBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.HashMap

class MLPAdapter(internal val context: Activity, private val sections: List<MLPSection>?, private val gaPayload: ItemModel.GAPayload?,
                 private val trackingObjects: GA_TrackingObjects?, private val sfGaPaylood: ItemModel.GAPayload,
                 private val stringStringHashMap: HashMap<String, String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null


    inner class PoweredByViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var poweredBy: ImageView = itemView.findViewById<View>(R.id.powered_by) as ImageView
    }

    inner  class MolSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var molSuggestionLayoutBinding: MolSuggestionLayoutBinding? = null

        init {
            // The binding is read later with !!, so itemView must be the root of a data-binding
            // layout.
            molSuggestionLayoutBinding = DataBindingUtil.bind(itemView)
        }
    }

    class OmnipresentPromoHolder(omnipresentPromos: OmnipresentPromosView) : RecyclerView.ViewHolder(omnipresentPromos) {
        internal var omnipresentPromos: OmnipresentPromosView =
            omnipresentPromos
    }


    private fun setPoweredBySection(holder: RecyclerView.ViewHolder?, position: Int) {
        // The holder must be a PoweredByViewHolder or this cast throws ClassCastException;
        // sections must be non-null for the position.
        val poweredByViewHolder = holder as PoweredByViewHolder
        val poweredBy = sections!![position]
        // A null or empty image URL hides the image instead of leaving a placeholder.
        if (AppUtil.isNotNullOrEmpty(poweredBy.imageUrl)) {
            poweredByViewHolder.poweredBy.visibility = View.VISIBLE
            AppUtil.getInstance().loadImageGlide(context, poweredBy.imageUrl, poweredByViewHolder.poweredBy, R.drawable.placeholder)
        } else {
            poweredByViewHolder.poweredBy.visibility = View.GONE
        }
    }

    private fun setMolSuggestionSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val molViewHolder = holder as MolSuggestionViewHolder
        val molSuggestionSection = sections!![position]

        if (AppUtil.isNotNullOrEmpty(molSuggestionSection.heading)) {
            molViewHolder.molSuggestionLayoutBinding!!.heading.visibility = View.VISIBLE
            molViewHolder.molSuggestionLayoutBinding!!.heading.text = molSuggestionSection.heading
        } else {
            molViewHolder.molSuggestionLayoutBinding!!.heading.visibility = View.GONE
        }

        // Holders are recycled, so suggestions added for an earlier position are cleared first;
        // without this they would pile up on every rebind.
        molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.removeAllViews()

        val ctaList = molSuggestionSection.ctaResponseList

        // A null or empty CTA list hides the whole suggestion container.
        if (ctaList != null && ctaList.size > 0) {
            molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.visibility = View.VISIBLE
            // Each non-null CTA becomes a tappable suggestion item that opens its deep link
            for (cta in ctaList) {
                // Null CTAs are skipped, so fewer items than list entries may be shown.
                if (cta == null) {
                    continue
                }
                val items = layoutInflater!!.inflate(R.layout.mol_suggestion_item, null)
                (items.findViewById<View>(R.id.title) as NB_TextView).text =cta.getTitle()

                if (AppUtil.isNotNullOrEmpty(cta.bgColor))
                {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse; only null or empty values are skipped here.
                    items.findViewById<View>(R.id.suggestion_item).setBackgroundColor(Color.parseColor(cta.bgColor))
                }

                if (AppUtil.isNotNullOrEmpty(cta.textColor)) {
                    (items.findViewById<View>(R.id.title) as NB_TextView).setTextColor(Color.parseColor(cta.textColor))
                }
                molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.addView(items)

                // The listener captures this iteration's cta, so each item opens its own deep link
                // with the shared query map applied.
                items.findViewById<View>(R.id.suggestion_item).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Navigation is set to "mol" before the deep link opens, so the tracker
                        // already holds it when the next screen starts.
                        AppTracker.getTracker(context).setNavigation("mol")
                            AppUtil.openDeepLink(context,
                                AppUtil.getDeepLinkFromQueryMap(cta.getDeepLink(), stringStringHashMap), sfGaPaylood)

                    }
                })
            }
        } else {
            molViewHolder.molSuggestionLayoutBinding!!.molSuggestionLayout.visibility = View.GONE
        }
    }

    private fun setSimilarMerchantSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val omnipresentPromoHolder = holder as OmnipresentPromoHolder
        val similarMerchantSection = sections!![position]
        // With no promo model the holder is returned unchanged.
        if (sections!![position].omnipresentPromoModel == null)
            return
        // This writes into the shared section model, so the heading must be copied before setData
        // reads the model.
        similarMerchantSection.omnipresentPromoModel.headerSubtitle = similarMerchantSection.heading
        sections!![position].omnipresentPromoModel.gaPayload = sfGaPaylood
        omnipresentPromoHolder.omnipresentPromos.setData(context, sections!![position].omnipresentPromoModel, layoutInflater, stringStringHashMap, object : OmnipresentPromosView.TrackOmnipresentImpression {
            override fun trackImpression(bannerModules: ItemModel) {

                // The adapter-level search dimension maps are copied onto the banner's payload
                // before trackSMProduct runs; without a banner payload the banner is tracked
                // without them.
                if (bannerModules.gaPayload != null && gaPayload != null) {
                    bannerModules.gaPayload.gaSearchProductCdMap = gaPayload.gaSearchProductCdMap
                    bannerModules.gaPayload.gaSearchCdMap = gaPayload.gaSearchCdMap
                }

                val gaEntity = AppTracker.getTracker(context).trackSMProduct(bannerModules, gaPayload, sfGaPaylood)
                // A scroll object is recorded only when the tracker returns a product and the
                // banner has a payload to supply position and list name.
                if (gaEntity?.product != null && bannerModules.gaPayload != null) {
                    if (trackingObjects != null) {
                        trackingObjects.addScrollObject(bannerModules.gaPayload.position, gaEntity.product, bannerModules.gaPayload.productListName)
                    }
                }
            }
        }, "SIMILAR_MERCHANT")

    }


    private fun  setPromoSection(holder: RecyclerView.ViewHolder?, position: Int) {
        val omnipresentPromoHolder = holder as OmnipresentPromoHolder
        if (sections != null && sections[position] != null && sections[position].omnipresentPromoModel != null) {
            // The flag and both margins are set before setData, so the view is laid out flush with
            // the sides.
            sections[position].omnipresentPromoModel.noSideMargin = true
            omnipresentPromoHolder.omnipresentPromos.setMargin(0, context.getResources().getDimension(R.dimen.dp_15).toInt(), 0, context.getResources().getDimension(R.dimen.dp_11).toInt())
            omnipresentPromoHolder.omnipresentPromos.setRootMargin(0, 0, 0, context.getResources().getDimension(R.dimen.dp_10).toInt())
            omnipresentPromoHolder.omnipresentPromos.setData(context, sections[position].omnipresentPromoModel, layoutInflater, stringStringHashMap, object : OmnipresentPromosView.TrackOmnipresentImpression {
                override fun trackImpression(bannerModules: ItemModel) {

                    if (bannerModules != null && bannerModules.gaPayload != null) {
                        // Promo items are tracked as promotions and all others as products, each
                        // feeding its own entity to the scroll objects.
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


}
