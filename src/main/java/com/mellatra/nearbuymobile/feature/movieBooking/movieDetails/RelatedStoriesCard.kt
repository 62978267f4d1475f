/*
 * A storefront card that shows one related story, with a background image, a title and a subtitle,
 * taken from an ItemModel. getView inflates the layout and fills it right away. setDataInUI writes
 * into whatever view was last inflated and, when a deep link exists, makes the image open it. All
 * tracking hooks return null or do nothing, so the card reports no analytics entities.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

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

class RelatedStoriesCard(private var mainItemModel: ItemModel?) : SFItem {

    private var view: View? = null
    private var activity: Activity? = null

    override fun getItemType(): Int {
        return 54
    }

    override fun getView(inflater: LayoutInflater?, activity: Activity?): View?{
        // The activity is stored before binding because the image click handler set up in
        // setDataInUI needs it.
        this.activity = activity
        // With a null inflater, no layout is created and the view from any earlier call is
        // returned, which is null on the first call.
        inflater?.let {
            view = inflater.inflate(R.layout.about_movie_related_stories_layout, null)
            setDataInUI(mainItemModel)
        }
        return view
    }

    override fun setDataInUI(itemModel: ItemModel?) {

        // Nothing happens if no view has been inflated yet or the model is null.
        view?.let {  mView ->
            itemModel?.let { itemModel ->
                mView.findViewById<ImageView>(R.id.movieImage).loadImageFromObject(
                    Icon(
                        iconUrl = itemModel.bgImageUrl
                    )
                )

                mView.findViewById<NB_TextView>(R.id.relatedStoriesTitle).safeAssign(itemModel.title)

                mView.findViewById<NB_TextView>(R.id.relatedStoriesSubtitle).safeAssign(
                    itemModel.subtitle
                )

                val deepLink = itemModel.deepLink

                // Without a deep link or an activity, no click listener is attached, so the image
                // stays inert.
                if(deepLink != null) {
                    activity?.let { activity ->

                        mView.findViewById<ImageView>(R.id.movieImage).setOnClickListener {
                            AppUtil.openDeepLink(activity, deepLink)
                        }
                    }

                }
            }
        }

    }

    override fun trackGAData(): GAEntity? {
        return null
    }

    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>?) {
    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener?) {

    }

}
