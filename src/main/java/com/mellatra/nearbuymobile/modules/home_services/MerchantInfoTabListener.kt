/*
 * Responds to tab changes on the merchant info tabs. The selected tab's label turns bold and the
 * one being left turns regular. Each selection is logged with the tab label and the selected
 * merchant's service name, and the merchant info pager moves to the tab's position. Reselecting a
 * tab does nothing.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.google.android.material.tabs.TabLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.CustomViewPager
import com.mellatra.nearbuymobile.view.NB_TextView

internal class MerchantInfoTabListener(private val observer : MerchantObserver): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.view?.findViewById<NB_TextView>(R.id.tabText)?.run {
                setTypeFace("Roboto-Regular.ttf")
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            it.view?.findViewById<NB_TextView>(R.id.tabText)?.run {
                setTypeFace("Roboto-Bold.ttf")
            }
        }
        // The event label comes from the tab's text view, so it is null when the tab has no view
        // with that id.
        observer!!.activity.gaTracker?.let {
            it.trackEvent(
                "home services",
                tab?.view?.findViewById<NB_TextView>(R.id.tabText)?.text?.toString(),
                observer.activity.selectedMerchant?.serviceName?.text,
                null,
                observer.activity.selectedMerchant?.gaPayload?.gaHitCdMap,
                false
            )
        }
        tab?.let {
            observer!!.activity.findViewById<CustomViewPager>(R.id.merchantInfoTabPager)?.run {
                setCurrentItem(it.position)
            }
        }
    }

}
