/*
 * Supplies one StoryFragment per story to a ViewPager2 and passes each story with its index; the
 * page count is read from the list given to the constructor.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mellatra.nearbuymobile.modules.buzz.StoryModel

class StoryPagerAdapter(activity: AppCompatActivity, private val stories: ArrayList<StoryModel>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return stories.size
    }

    override fun createFragment(position: Int): Fragment {
        return StoryFragment.newInstance(stories[position], position)
    }
}
