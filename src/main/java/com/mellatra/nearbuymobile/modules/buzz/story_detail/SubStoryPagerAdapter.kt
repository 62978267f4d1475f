/*
 * Supplies a ViewPager2 with one SubStoryFragment per sub-story, passing each page its model and
 * index; the page count follows the list size.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mellatra.nearbuymobile.modules.buzz.SubStoryModel

class SubStoryPagerAdapter(fragment: Fragment, private val subStories: ArrayList<SubStoryModel>): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = subStories.size

    override fun createFragment(position: Int): Fragment = SubStoryFragment.newInstance(subStories[position], position)
}
