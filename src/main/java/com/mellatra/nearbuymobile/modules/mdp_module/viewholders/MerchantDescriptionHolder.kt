/*
 * Fills a merchant header card from an MDPItemModel: tag, name, address with its icon, and a
 * rating badge with a review line. Each view is looked up on the item view at bind time, so any
 * view missing from the layout is skipped through the safe calls.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.changeDrawableColor
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.view.NB_TextView

class MerchantDescriptionHolder(mainView: View,val viewPool: RecyclerView.RecycledViewPool,val isTabAdapter : Boolean?=false)  : RecyclerView.ViewHolder(mainView) {
    fun onBind(model : MDPItemModel){
        with(itemView){

            findViewById<NB_TextView>(R.id.merchantTagText)?.applyTo(model.merchantTag)
            findViewById<NB_TextView>(R.id.merchantName)?.applyTo(model.title)
            // When there is an address, the icon is loaded first and then handed to applyTo as an
            // attached view of the address text.
            model.address?.let {address ->
                findViewById<ImageView>(R.id.merchantAddressIcon)?.loadImageFromObject(address.addressIcon)

                findViewById<NB_TextView>(R.id.merchantAddress)?.applyTo(address.addressTitle,
                        attachedViews = listOf(findViewById<ImageView>(R.id.merchantAddressIcon)))
            }
            // A null address hides both views here, so a recycled holder does not keep the
            // previous merchant's address.
            if(model.address == null){
                findViewById<NB_TextView>(R.id.merchantAddress).hide()
                findViewById<ImageView>(R.id.merchantAddressIcon).hide()
            }


            model.rating?.let { rating->

                findViewById<Layer>(R.id.ratingLayer)?.changeDrawableColor(rating.bgColor)
                findViewById<TextView>(R.id.ratingText)?.applyTo(rating.ratingTitle, attachedViews = listOf(findViewById<Layer>(R.id.ratingLayer)))
                findViewById<ImageView>(R.id.ratingStar)?.loadImageFromObject(rating.icon)
                // Rating was shown, so the rating views must stay visible
                findViewById<NB_TextView>(R.id.reviewText)?.applyTo(rating.reviewTitle)?.let { return@with }
            }
            // Reached when the model has no rating, or when the early return above did not fire;
            // both the rating layer and the review text are then hidden.
            findViewById<Layer>(R.id.ratingLayer)?.hide()
            findViewById<NB_TextView>(R.id.reviewText)?.hide()


        }

    }
}
