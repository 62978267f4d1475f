/*
 * Callbacks a fragment uses to hand legends, promo text and a target RecyclerView to its activity,
 * or to toggle that list's visibility.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import androidx.recyclerview.widget.RecyclerView

interface FragmentToActivityUpdateData {
    fun setLegends(activeLegends:ArrayList<LegendsModel>?, availablePromoText:String?, legendRecyclerView:RecyclerView?)
    fun setLegendsVisibility(visibility: Boolean,legendRecyclerView: RecyclerView?)
}
