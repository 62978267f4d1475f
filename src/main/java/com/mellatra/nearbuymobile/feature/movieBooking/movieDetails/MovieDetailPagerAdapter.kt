/*
 * Gives a ViewPager one new MovieDetailFragment per tab model and passes each fragment its tab in
 * a Bundle argument under the key "tab". Only the visible fragment is moved to the resumed state.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class MovieDetailPagerAdapter : FragmentStatePagerAdapter {
    private var movieDetailTabs : ArrayList<MovieDetailTabModel>? = null

    private val tab = "tab"

    /**
     * With this constructor the list stays null, so getCount returns 0.
     */
    constructor(fm : FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    constructor(fm : FragmentManager, tabs : ArrayList<MovieDetailTabModel>) : this(fm){
        movieDetailTabs = tabs
    }

    override fun getCount(): Int{
        return movieDetailTabs?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        val fragment = MovieDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable(tab, movieDetailTabs?.get(position))
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Returning POSITION_NONE makes the pager treat every existing page as removed on
     * notifyDataSetChanged, so all pages are rebuilt from the current list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
