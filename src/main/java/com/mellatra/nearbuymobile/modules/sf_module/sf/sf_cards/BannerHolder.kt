/*
 * Binds a promotional banner item into a RecyclerView row. bind stores the item, sizes the row and
 * sets the card's aspect ratio from the item's dimensions. It then loads the background image and
 * sends taps to tracking and click handling. trackImpression reports the item saved by the last
 * bind, so it does nothing before bind or after bind(null).
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.KotlinUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

class BannerHolder(itemView: View, val screenWidth: Int,val activity: Activity, val isSingleItem: Boolean = false) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set on every bind, including to null.
     */
    var itemModel: ItemModel? = null
    fun bind(item: ItemModel?) {
        this.itemModel = item
        item?.let {
            // A carousel row gets three quarters of the screen, so 1080 gives 810.0. A single
            // banner gets the full width minus KotlinUtils.toPx(30F) pixels.
            val itemWidth = if(!isSingleItem) screenWidth*0.75 else screenWidth-KotlinUtils.toPx(30F,activity).toDouble()
            itemView?.apply {
                // toInt truncates any fraction of the computed width.
                layoutParams.width = itemWidth.toInt()
                val cardView = findViewById<CardView>(R.id.image_v1_card)
                // If the card is not inside a ConstraintLayout, the cast yields null and the ratio
                // is left unchanged.
                val imageConstraintParam = (cardView.layoutParams as? ConstraintLayout.LayoutParams)
                imageConstraintParam?.apply {
                    // fall back to a fixed ratio when the banner has no size
                    imageConstraintParam.dimensionRatio = when {
                        // A 1200×750 banner gives "1200:750".
                        item.height == 0 || item.width == 0 -> "1.6"
                        else -> "${item.width }:${item.height }"
                    }
                }
                val imgV1 = findViewById<ImageView>(R.id.imagev1)
                // Only the background image URL is filled in on the Icon passed to the loader.
                KotlinUtils.loadImageFromObject(imageView = imgV1, icon = Icon(null, item.bgImageUrl, null, null))
                // The listener captures this bind's item and attaches to the whole row.
                onClick {
                    KotlinUtils.trackGAAndHandleClick(item,activity,"PROMOTION")
                }
            }
        }
    }

    /**
     * With no tracker passed, nothing is reported.
     */
    fun trackImpression(addToImpresiionTracker: ((ItemModel) -> Unit)? = null){
        itemModel?.let {
            addToImpresiionTracker?.invoke(it)
        }
    }


}
