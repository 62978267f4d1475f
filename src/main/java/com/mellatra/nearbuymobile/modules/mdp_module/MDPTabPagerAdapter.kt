/*
 * Pages one MDPTabFragment per tab. Each item id packs a generation counter into the upper 32 bits
 * and the position into the lower 32, so generation 1 at position 2 gives 4294967298. refreshTabs
 * bumps the generation, every old id then fails containsItem, and ViewPager2 drops the old
 * fragments and creates new ones from the new list.
 */
package com.mellatra.nearbuymobile.modules.mdp_module

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mellatra.nearbuymobile.modules.mdp_module.common.TabModel

class MDPTabPagerAdapter(activity: AppCompatActivity, private val tabs: ArrayList<TabModel>) : FragmentStateAdapter(activity) {

    private var generation = 0L

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return MDPTabFragment.newInstance(tabs[position])
    }

    override fun getItemId(position: Int): Long {
        return (generation shl 32) + position
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id is kept only if it comes from the current generation and its position is still in
        // range.
        return (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < tabs.size
    }

    fun refreshTabs(newTabs: ArrayList<TabModel>) {
        // This mutates the list the adapter was built with.
        tabs.clear()
        tabs.addAll(newTabs)
        generation++
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<TabModel> {
        // Returns the live list, not a copy; MDPActivity reads tab titles and types from it.
        return tabs
    }

}
