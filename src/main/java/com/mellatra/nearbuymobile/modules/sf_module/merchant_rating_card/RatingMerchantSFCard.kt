/*
 * Adapts a merchant rating-and-reviews card to the SFItem contract. getView builds the card from
 * the constructor's model and stores the activity. setDataInUI later binds the rating data into
 * that view. trackGAData reports the card as either a product or a promotion.
 */
package com.mellatra.nearbuymobile.modules.sf_module.merchant_rating_card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.independentViewCards.getRatingMerchantCardView
import com.mellatra.nearbuymobile.modules.independentViewCards.setRatingMerchantCardData

class RatingMerchantSFCard(val itemModel: ItemModel?) : SFItem {

    private var view: View? = null
    private var activity: Activity? = null


    override fun getView(
        layoutInflater: LayoutInflater?,
        activity: Activity?
    ): View {
        this.activity = activity
        // activity!! throws if no activity is passed. The view is built from the constructor
        // model's ratingAndReviews, not from a later model.
        view = getRatingMerchantCardView(activity!!, itemModel?.ratingAndReviews, false, true)
        return view as View
    }

    override fun setDataInUI(model: ItemModel?) {
        // Binding needs a view, an activity and a non-empty ratingAndReviews list. Only element 0
        // is bound, so a list of three entries shows just its first.
        view?.let { view ->
            activity?.let { activity ->
                model?.let { itemModel ->
                    itemModel.ratingAndReviews?.let {
                        if (it.size > 0) {
                            setRatingMerchantCardData(activity, view, it[0], false, true)
                        }
                    }

                }

            }

        }

        // This branch runs only while view is still null. Because activity is assigned only in
        // getView, nothing is built unless getView was called first.
        if (view == null) {
            activity?.let { activity ->
                model?.let { itemModel ->
                    itemModel.ratingAndReviews?.let {
                        if(it.size > 0) {
                            view = getRatingMerchantCardView(this.activity!!, itemModel.ratingAndReviews, false, true)

                        }

                    }

                }

            }

        }
    }

    override fun trackGaEntity(listener: ImpressionTrackListener?) {

    }

    override fun trackHorizontalScrollGAData(gaEntityList: ArrayList<GAEntity>?) {

    }

    override fun getModel(): ItemModel? {
        return itemModel
    }

    override fun trackGAData(): GAEntity? {
        var gaEntity: GAEntity? = GAEntity()
        itemModel?.let {
            // This is called on each trackGAData call that has a non-null model, before the
            // tracker runs.
            PreferenceKeeper.mangeCount(itemModel)
            val sfCardType = it.trackingType
            // A trackingType of "PRODUCT", in any letter case, goes to trackSFProduct. A null or
            // any other value goes to trackSFPromotion. With a null itemModel, an empty GAEntity
            // is returned.
            if (sfCardType!=null && sfCardType.equals("PRODUCT", ignoreCase = true)) {
                gaEntity = AppTracker.getTracker(activity).trackSFProduct(it)
            } else {
                gaEntity = AppTracker.getTracker(activity).trackSFPromotion(it)
            }
        }
        return gaEntity

    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    override fun getItemType(): Int {
        // This is a fixed value for every instance, whatever the model holds.
        return 59

    }


}
