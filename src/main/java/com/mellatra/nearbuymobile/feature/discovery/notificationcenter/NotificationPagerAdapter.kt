/*
 * Pages through notification tabs, building one NotificationCenterFragment per tab. With no tab
 * list, the pager has zero pages.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab

class NotificationPagerAdapter : FragmentPagerAdapter{

    constructor(fm : FragmentManager) : super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    private var alertTabs : ArrayList<Tab>?= null

    constructor(fm: FragmentManager, tabs: ArrayList<Tab>?) : this(fm){
        this.alertTabs = tabs
    }

    override fun getItem(position: Int): Fragment {
        // The pager only asks for positions below getCount, so the position indexes alertTabs
        // directly.
        return NotificationCenterFragment.newInstance(alertTabs?.get(position))
    }

    override fun getCount(): Int {
        return alertTabs?.size ?: 0
    }
}
