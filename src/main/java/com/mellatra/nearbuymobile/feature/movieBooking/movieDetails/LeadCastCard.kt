/*
 * Storefront card that shows one cast member's image and name and opens a deep link when the card
 * is tapped. getView stores the activity, inflates the layout and fills it through setDataInUI
 * using the model passed to the constructor. setDataInUI does nothing until a view exists, so
 * getView must run first. Each tracking hook is either empty or returns null.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class LeadCastCard(private val mainItemModel: ItemModel?) : SFItem {
    private var view: View? = null
    private var activity: Activity? = null
    override fun getView(inflater: LayoutInflater?, activity: Activity?): View?{
        this.activity = activity
        // With a null inflater nothing is inflated, and the view from an earlier call, or null, is
        // returned.
        if (inflater != null) {
            view = inflater.inflate(R.layout.about_movie_cast_layout, null)
            setDataInUI(mainItemModel)
        }
        return view
    }

    override fun setDataInUI(model: ItemModel?) {
        // Both the inflated view and the model must be present; otherwise the card is left
        // unfilled without any error.
        if (view != null && model != null) {
            val leadImage: ImageView = view!!.findViewById(R.id.leadimage)
            leadImage.loadImageFromObject(
                Icon(iconUrl = model.bgImageUrl)
            )
            val leadName: NB_TextView = view!!.findViewById(R.id.leadName)
            leadName.safeAssign(model.title)
            // The click listener is attached only when the model's deep link and the activity
            // given to getView are both non-null. Otherwise tapping the card does nothing here.
            model.deepLink?.let { deepLink ->
                activity?.let { activity ->
                    view!!.findViewById<CardView>(R.id.lead_image_card).setOnClickListener {
                        AppUtil.openDeepLink(activity, deepLink)

                    }
                }
            }
        }
    }
    /**
     * The same constant item type is returned for every instance of this card.
     */
    override fun getItemType() = 55
    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>?) {

    }

    override fun trackGAData(): GAEntity? {
        return null
    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener?) {

    }
}
