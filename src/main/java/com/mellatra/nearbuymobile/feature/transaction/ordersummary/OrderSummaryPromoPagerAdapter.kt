/*
 * Supplies one ViewPager page per ItemModel by inflating a promo layout and binding it through
 * PromoViewManager. Each page receives two click handlers: one opens a "know more" dialog and logs
 * a tracking event, and the other applies the promo title as a coupon in OrderSummaryActivity. A
 * null list yields zero pages. When the visible page changes, the adapter asks its CustomPager to
 * measure that page.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.app.Activity
import android.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment
import com.mellatra.nearbuymobile.manager.AppTracker

class OrderSummaryPromoPagerAdapter(
    private val activity: Activity,
    private val itemModels: ArrayList<ItemModel>?,
    private val isNewResponse: Boolean,
) :
    PagerAdapter() {

    /**
     * The last dialog opened is kept so that a second tap cannot stack another dialog on top of
     * one that is still showing.
     */
    private var dialogFragment: DialogFragment? = null
    private val inflater by lazy { LayoutInflater.from(activity) }
    /**
     * Starts at -1 so the first setPrimaryItem call always measures, since real positions are 0 or
     * greater.
     */
    private var mCurrentPosition = -1

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // For a missing list or an out-of-range position, a blank View is returned and is not
        // added to the container.
        if (itemModels == null || position >= itemModels.size) {
            return View(activity)
        }
        val promoView =
            inflater.inflate(R.layout.layout_order_summary_promo_view, container, false)
        val promoViewManager = PromoViewManager(promoView)
        promoViewManager.setDataInView(
            itemModels[position], activity, onKnowMoreClicked(), onPromoClick(), isNewResponse
        )
        container.addView(promoViewManager.mainView)
        return promoViewManager.mainView
    }

    private fun onKnowMoreClicked(): (ItemModel?) -> Unit {
        return {
            // Nothing happens unless the item has CTA dialog data.
            it?.cta?.dialogData?.let { dialogData ->
                // Only open a new dialog when none is currently showing
                if (dialogFragment?.dialog == null || !dialogFragment!!.dialog.isShowing) {
                    dialogFragment = NB_DialogFragment.newInstance(
                        dialogData, activity, "", "", false
                    )
                    dialogFragment?.setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        R.style.InAppNotificationDialogThemeWithoutAnimation
                    )
                    dialogFragment?.show(
                        activity.fragmentManager,
                        "InAppNotification"
                    )
                    // Tracking runs only when a new dialog is actually shown, not on taps ignored
                    // while one is open.
                    it.eventCategoryPayload?.let {
                        AppTracker.getTracker(activity).trackEvent(
                            it.category, it.action, it.label, null, it.gaCdMap, false
                        )
                    }
                }
            }
        }
    }

    private fun onPromoClick(): (ItemModel?) -> Unit {
        return {
            it?.title?.let { title ->
                (activity as OrderSummaryActivity).onApplyInCouponDialog(title, isFromPromo = true)
                AppTracker.getTracker(activity).trackSFPromotionClick(it)
            }
        }
    }

    override fun getCount(): Int {
        return itemModels?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object here is the view returned by instantiateItem, so it can be removed directly.
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Measures only on a change of position. For example, swiping from page 0 to page 1
        // measures page 1 once, and later calls for page 1 are skipped.
        if (position != mCurrentPosition) {
            val currentView = `object` as View
            // The container must be a CustomPager, or this cast throws.
            val pager = container as CustomPager
            mCurrentPosition = position
            pager.measureCurrentView(currentView)
        }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Pages are keyed by the view itself, so identity comparison is enough.
        return view === any
    }
}
