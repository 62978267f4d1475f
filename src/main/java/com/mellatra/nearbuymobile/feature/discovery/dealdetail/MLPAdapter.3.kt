package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MlpNavigationInfoBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.AboutThisPlaceAdapter
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil

/**
 * Each position indexes straight into sections, so item positions map one-to-one to list entries.
 * The bind methods dereference sections with !! and throw if it is null.
 */
class MLPAdapter(val context: Activity, private val sections: List<MLPSection>?,
                  private val merchantId: String, private val merchantName: String,
                  private val categoryId: String,
                  val isSelling: Boolean?, private val gaPayload: ItemModel.GAPayload,
                  private val sfGaPaylood: ItemModel.GAPayload,
                  private val stringStringHashMap: HashMap<String,String>,
                  private val callback: AdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {




    inner class NavigationInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind can return null, but the bind methods assume non-null with !!.
         */
        internal var navigationInfoBinding: MlpNavigationInfoBinding? = DataBindingUtil.bind(itemView)
    }

    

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
            // Nested rows are shown only for a non-empty child list. A null or empty list hides
            // the RecyclerView.
            if (section.sections != null && section.sections!!.size > 0) {
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.visibility = View.VISIBLE
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.layoutManager = LinearLayoutManager(context)
                // A new inner adapter and layout manager are created on every bind, so nothing
                // from a recycled holder is reused.
                sectionHolder.itemAdapter = AboutThisPlaceAdapter(context, this, section.sections, merchantName)
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.adapter = sectionHolder.itemAdapter
            } else {
                sectionHolder.mlpAboutThisPlaceBinding!!.rvItems.visibility = View.GONE
            }

        }

    }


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

    private fun setNavigationSection(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as NavigationInfoViewHolder

        val section = sections!!.get(position)
        if (section != null) {
            sectionHolder.navigationInfoBinding!!.section = section
            // An offer that is already requested overrides any server-supplied colours with fixed
            // theme colours for both title and subtitle.
            if (section.isOfferRequested) {
                sectionHolder.navigationInfoBinding!!.navigationTitle.setTextColor(context.getResources().getColor(R.color.black_n));
            } else {
                if (AppUtil.isNotNullOrEmpty(section.titleTextColor)) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so only a non-empty value reaches this call.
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

            // The background is changed only for a non-empty colour on a card whose offer is not
            // yet requested. Otherwise the view keeps whatever background it already has.
            if (AppUtil.isNotNullOrEmpty(section.bgColorCode) && !section.isOfferRequested) {
                sectionHolder.navigationInfoBinding!!.navigationSection.setBackgroundColor(Color.parseColor(section.bgColorCode))
            }

            // Three mutually exclusive card states: an already requested offer shows only the
            // request icon, info text shows the info panel, and anything else shows the navigation
            // arrow.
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

            // A deep link takes priority over the request-offer action. Tapping a card whose offer
            // is already requested and has no deep link does nothing.
            sectionHolder.navigationInfoBinding!!.navigationSection.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(section.deepLink)) {
                    // The tracker's navigation source is set before the deep link opens.
                    AppTracker.getTracker(context).navigation = "mol"
                    // The query map passed to the adapter is applied to the section's deep link
                    // before it is opened.
                    AppUtil.openDeepLink(context, AppUtil.getDeepLinkFromQueryMap(section.deepLink, stringStringHashMap), sfGaPaylood)
                }
                else if (section.isRequestAnOfferCard && !section.isOfferRequested){
                    AppTracker.getTracker(context).trackEvent("nsm actions", "request an offer",
                            null,null,getCommonCD(), false)
                    // The position is captured at bind time, so the callback receives the adapter
                    // position of this section as it was when bound.
                    callback.onMethodCallback("REQUEST_OFFER",position)
                }
            }
        }

    }

}
