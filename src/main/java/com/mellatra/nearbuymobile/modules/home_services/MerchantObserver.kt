/*
 * Draws the merchant selected in the view model onto the listing activity's views each time a
 * non-null value arrives. It stores the merchant on the activity, closes the change-merchant sheet
 * and fills the price, banner, info-row, cancellation, rating and tab sections, hiding sections
 * whose data is absent. Views are looked up by id on every change. State that must not build up
 * across changes is removed before a replacement is added: the tab-selected listener held on the
 * activity and the page-change listener held here.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.HSMerchantListingInfoShowTypes
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptions
import com.mellatra.nearbuymobile.model.HSMerchant
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.openValidDeepLink
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.CustomViewPager
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

internal class MerchantObserver(val activity: HomeServicesMerchantListingActivity) :
    Observer<HSMerchant?> {
    /**
     * Kept so that the previous page listener can be removed from the pager before a new one is
     * attached on the next merchant change.
     */
    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null

    /**
     * Null emissions are ignored, and the last merchant shown stays on screen.
     */
    override fun onChanged(merchant: HSMerchant?) {
        merchant?.let {
            activity.run {
                selectedMerchant = it
                // Any new merchant closes the change-merchant sheet if it is open.
                if (merchantChangeBottomSheetDialog?.isShowing == true) merchantChangeBottomSheetDialog?.dismiss()
                findViewById<NB_TextView>(R.id.serviceName).applyTo(it.serviceName)
                findViewById<NB_TextView>(R.id.mrpText).applyTo(it.mrpText)
                findViewById<NB_TextView>(R.id.mspText).applyTo(it.mspText)
                findViewById<NB_TextView>(R.id.discountText).applyTo(it.discountedText)
                findViewById<ImageView>(R.id.merchantInfoBanner1).loadImageFromObject(it.infoBanners?.getOrNull(0))
                findViewById<ImageView>(R.id.merchantInfoBanner2).loadImageFromObject(it.infoBanners?.getOrNull(1))
                findViewById<LinearLayout>(R.id.timeAndInfoLayout).run {
                    // Cleared first so no rows from the previous merchant remain. Only info items
                    // of the first offering whose showOnCard contains OUTER become rows, so
                    // offerings, when non-null, must be non-empty.
                    removeAllViews()
                    it.offerings?.get(0)?.infoList?.filter {
                        it.showOnCard?.contains(HSMerchantListingInfoShowTypes.OUTER) == true
                    }?.forEach {
                        val itemView =
                            inflater?.inflate(R.layout.home_services_time_and_info_layout_item, null)?.apply {
                                findViewById<ImageView>(R.id.infoIcon).loadImageFromObject(it.icon)
                                findViewById<NB_TextView>(R.id.infoText).applyTo(it.title)
                            }
                        addView(itemView)
                    }
                    requestFocusFromTouch()
                }
                it.cancellationCta?.let {
                    val freeCancellationIcon = findViewById<ImageView>(R.id.freeCancellationIcon)
                    val freeCancellationText = findViewById<NB_TextView>(R.id.freeCancellationText)
                    freeCancellationIcon.loadImageFromObject(it.icon)
                    freeCancellationText.safeAssign(it.title, it.textColor)
                    // The text and the icon share one handler; a missing or blank deep link makes
                    // the tap do nothing.
                    val onCancellationClick = {
                        it.deepLink?.takeIf { deeplink -> deeplink.isNotBlank() }?.let { deeplink ->
                            openValidDeepLink(this, deeplink, SCREENNAME)
                        }
                    }
                    freeCancellationText.onClick { onCancellationClick() }
                    freeCancellationIcon.onClick { onCancellationClick() }
                } ?: run {
                    // Without a cancellation CTA, both the icon and the text are hidden.
                    findViewById<ImageView>(R.id.freeCancellationIcon).hide()
                    findViewById<NB_TextView>(R.id.freeCancellationText).hide()
                }
                configData?.let { findViewById<NB_TextView>(R.id.merchantNameTitle).applyTo(it.merchantNameTitle) }
                findViewById<NB_TextView>(R.id.merchantName).safeAssign(it.merchantName)
                val rating = it.rating
                // A rating shows its text and colour, and it recolours the layout background when
                // that background is a GradientDrawable. mutate gives this view its own drawable
                // state, so the tint does not reach other views sharing the drawable. bgColor must
                // be a string that Color.parseColor accepts, such as #1A9E4B.
                if (rating != null) {
                    findViewById<RelativeLayout>(R.id.merchantRatingLayout).show()
                    findViewById<NB_TextView>(R.id.merchantRatingText).safeAssign(rating.text, rating.color)
                    rating.bgColor?.let {
                        (findViewById<RelativeLayout>(R.id.merchantRatingLayout).background.mutate() as? GradientDrawable)?.setColor(
                            Color.parseColor(it)
                        )
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.merchantRatingLayout).hide()
                }
                // Only the first offering's sections of type TAB become tabs; with none, the tab
                // area is hidden.
                val merchantDescriptionList = it.offerings?.get(0)?.offerDetails?.details
                    ?.sections?.filter { it.type == "TAB" }
                val merchantAdditionalInfoTabLayout =
                    findViewById<ConstraintLayout>(R.id.merchantAdditionalInfoTabLayout)
                if (merchantDescriptionList.isNullOrEmpty()) {
                    merchantAdditionalInfoTabLayout.hide()
                } else {
                    merchantAdditionalInfoTabLayout.show()

                    val merchantInfoTab = findViewById<TabLayout>(R.id.merchantInfoTab)
                    val merchantInfoTabPager = findViewById<CustomViewPager>(R.id.merchantInfoTabPager)

                    // Removes the listener added on the previous change, so merchantInfoTab keeps
                    // a single tab listener from this code.
                    if (activity.tabSelectListener != null) merchantInfoTab.removeOnTabSelectedListener(
                        activity.tabSelectListener!!
                    )

                    activity.tabSelectListener = object : TabLayout.OnTabSelectedListener {
                        // keep the pager in step with the selected tab
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.let { merchantInfoTabPager.currentItem = it.position }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    }

                    if (activity.tabSelectListener != null) merchantInfoTab.addOnTabSelectedListener(
                        activity.tabSelectListener!!
                    )

                    // The adapter is set first. Then removeAllTabs and one custom-view tab per
                    // section keep tab positions in line with pager pages, so three TAB sections
                    // give tabs 0 to 2 matching pages 0 to 2.
                    val fragmentList = ArrayList<MerchantDescriptions>(merchantDescriptionList)
                    val infoTabPagerAdapter =
                        MerchantInfoPagerAdapter(fragmentList, layoutInflater)
                    merchantInfoTabPager.adapter = infoTabPagerAdapter
                    merchantInfoTab.removeAllTabs()

                    for (merchantDesc in merchantDescriptionList) {
                        // inflate custom view for each tab
                        val customView =
                            inflater?.inflate(R.layout.merchant_addition_info_tab_header_item, null)?.also {
                                it.findViewById<NB_TextView>(R.id.tabText).text =
                                    merchantDesc.heading
                            }

                        merchantInfoTab.addTab(
                            merchantInfoTab.newTab().setCustomView(customView)
                        )
                    }

                    // The tab listener moves the pager when a tab is tapped, and this page
                    // listener moves the tab indicator when the pager is swiped; the old page
                    // listener is removed first.
                    this@MerchantObserver.pageChangeListener?.let { merchantInfoTabPager.removeOnPageChangeListener(it) }
                    val pageListener = TabLayout.TabLayoutOnPageChangeListener(merchantInfoTab)
                    this@MerchantObserver.pageChangeListener = pageListener
                    merchantInfoTabPager.addOnPageChangeListener(pageListener)
                }
            }
        }
    }
}
