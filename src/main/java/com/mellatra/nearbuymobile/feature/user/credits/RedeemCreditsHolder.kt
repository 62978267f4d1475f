/*
 * Fills the redeem-credits row from one credits screen item: title and subtitle text, an info
 * line, a barcode image generated from barCode, and the visibility of the OrGroup views. Nothing
 * changes when the item is null. Every view is looked up by id on each bind.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class RedeemCreditsHolder(itemView: View): BaseViewHolder(itemView) {
     /**
      * A view missing from the layout is skipped through the null-checked findViewById calls.
      */
     fun bind(item: MyCreditsModel.CreditsScreenItem?) {
        itemView?.let { view ->
            item?.let { item ->
                view.findViewById<NB_TextView>(R.id.redeemTitle)?.let {
                    KotlinUtils.safeAssign(it, item.title)
                }
                view.findViewById<NB_TextView>(R.id.redeemSubtitle)?.let {
                    KotlinUtils.safeAssign(it, item.subtitle)
                }
                view.findViewById<NB_TextView>(R.id.redeemInfo)?.let {
                    KotlinUtils.applyTo(it, item.infoText)
                }
                item.barCode?.let {
                    // A null barCode skips generation, and the image is set only when
                    // GenerateBarCode returns a bitmap.
                    val bitmap = KotlinUtils.GenerateBarCode(it)
                    if(bitmap != null) {
                        view.findViewById<ImageView>(R.id.barCode)?.setImageBitmap(bitmap)
                    }
                }
                // OrGroup follows infoText: it is shown for any non-null value, even an empty one,
                // and hidden when infoText is null.
                if(item.infoText != null){
                    view.findViewById<Group>(R.id.OrGroup)?.let {
                        KotlinUtils.show(it)
                    }
                }else{
                    view.findViewById<Group>(R.id.OrGroup)?.let {
                        KotlinUtils.hide(it)
                    }
                }
            }
        }
    }
}
