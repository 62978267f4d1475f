/*
 * Supplies one ReservationListFragment per tab to a view pager, passing each fragment the tab at
 * its position together with the two flags the adapter was built with.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mellatra.nearbuymobile.model.ReservationListTabItem

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page's fragment to the resumed
 * state. This primary constructor leaves alertTabs null, so getCount returns 0 and no pages
 * appear.
 */
class ReservationListPagerAdapter(fm: FragmentManager, private val isHomeServices: Boolean = false, private val isFoodDelivery: Boolean = false) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var alertTabs: ArrayList<ReservationListTabItem>? = null

    constructor(fm: FragmentManager, tabs: ArrayList<ReservationListTabItem>?, isHomeServices: Boolean = false, isFoodDelivery: Boolean = false) : this(fm, isHomeServices, isFoodDelivery) {
        alertTabs = tabs
    }


    override fun getItem(position: Int): Fragment {
        // A new fragment is built for each call, and position must be within alertTabs; getCount
        // keeps the pager inside that range.
        return ReservationListFragment.newInstance(alertTabs?.get(position), isHomeServices, isFoodDelivery)
    }

    override fun getCount(): Int {

        alertTabs?.let { return it.size } ?: return 0
    }
}
