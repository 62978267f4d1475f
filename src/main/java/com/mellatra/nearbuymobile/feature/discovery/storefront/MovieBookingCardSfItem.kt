/*
 * Shows an item's movie details as a storefront card. getView inflates a container, builds the
 * shared movie details card from the constructor item and places it inside llMovieCard. The card
 * is kept so that setDataInUI can later fill it with another item's details. The analytics hooks
 * return null or do nothing.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.movieBooking.getMovieDetailsCommonCard
import com.mellatra.nearbuymobile.feature.movieBooking.setMovieDetailsCommonCardData
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.model.MovieInfo

class MovieBookingCardSfItem : SFItem {

    private var item: ItemModel
    private var view: View? = null
    private var activity: Activity? = null

    /**
     * Card built once in getView and reused, so later rebinding updates it in place instead of
     * inflating a new card.
     */
    private var commonCardView: View? = null

    constructor(item: ItemModel) {
        this.item = item
    }

    override fun getView(layoutInflater: LayoutInflater?, activity: Activity?): View? {
        this.activity = activity
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.item_movie_booking_sf, null)
            // The card is only built when an activity is passed; with a null activity
            // commonCardView stays null.
            commonCardView = activity?.let { getMovieDetailsCommonCard(MovieInfo(item.movieDetails), it) }
            view?.findViewById<LinearLayout>(R.id.llMovieCard)?.addView(commonCardView)
            // Passing null means the guard in setDataInUI skips any rebinding on this call.
            setDataInUI(null)
        }
        return view
    }

    override fun setDataInUI(itemModel: ItemModel?) {
        // Does nothing until getView has run with a non-null inflater, and uses the given item's
        // details rather than the constructor item.
        if (view != null && itemModel != null) {
            activity?.run {
                commonCardView?.let { setMovieDetailsCommonCardData(it, MovieInfo(itemModel.movieDetails), this) }
            }
        }
    }

    override fun getItemType(): Int {
        return AppConstant.StoreFrontItemIds.MOVIE_BOOKING
    }

    override fun trackGAData(): GAEntity? {
        return null
    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    override fun trackHorizontalScrollGAData(gaEntities: java.util.ArrayList<GAEntity>?) {

    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener) {
    }
}
