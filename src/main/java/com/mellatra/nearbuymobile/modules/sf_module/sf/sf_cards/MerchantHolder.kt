/*
 * Draws one merchant tile in a horizontal list and sizes it so a whole number of tiles fills 85%
 * of the screen width. The width is worked out once in init and applied on every bind. bind also
 * fills the title, subtitle and image and sets the click handler. trackImpression reports the last
 * bound model, so it has no effect before bind is called.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.applyTo
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlin.math.roundToInt
import org.jetbrains.anko.sdk27.coroutines.onClick

class MerchantHolder(private val item_view:View,val screenWidth:Int,val activity: Activity): RecyclerView.ViewHolder(item_view) {

    var itemModel:ItemModel?=null
    /**
     * Starting value, replaced in init by the computed tile width.
     */
    var finalWidth= KotlinUtils.toPx(90f,activity).toFloat()
    init {


        // 15dp is taken off the screen width before sizing. If toPx(15f) gives 45 on a 1080px
        // screen, 1035 remains.
        val availableWidth=(screenWidth-KotlinUtils.toPx(15f,activity)).toDouble()
        // number of 90px-wide items that fit into 85% of the available width
        val onePointFiveView= ((availableWidth*(0.85)).toFloat() / KotlinUtils.toPx(90f,activity)).roundToInt().toDouble()
        // Continuing the example, 85% of 1035 is 879.75. With 270 for 90dp, 879.75/270 rounds to 3
        // tiles, each 293.25px wide.
        finalWidth= (availableWidth*(0.85)/onePointFiveView).toFloat()

    }

    fun bind(model: ItemModel?) {
        this.itemModel=model
        model?.let {
            item_view?.let {

                // The existing layout params are changed in place, so every bound tile gets the
                // same width.
                item_view.layoutParams.width=finalWidth.toInt()

                val merchantTitle = item_view.findViewById<NB_TextView>(R.id.merchantTitle)
                KotlinUtils.safeAssign(merchantTitle,model.title)

                val merchanntSubtitle = item_view.findViewById<NB_TextView>(R.id.merchantSubtitle)
                KotlinUtils.safeAssign(merchanntSubtitle,model.subtitle)

                // Style objects are applied after the plain text, so their settings take
                // precedence.
                model.titleObj?.let {
                    merchantTitle.applyTo(it)
                }

                model.subtitleObj?.let {
                    merchanntSubtitle.applyTo(it)
                }



                val imageView = item_view.findViewById<ImageView>(R.id.merchantImage)

                KotlinUtils.loadImageFromObject(imageView, Icon(iconUrl = model.bgImageUrl))

                // The listener is replaced on each bind, so a click always tracks and handles the
                // current model.
                item_view.onClick {

                    KotlinUtils.trackGAAndHandleClick(model, activity)

                }

            }
        }
    }

    /**
     * Like InfoCard, it sets the tracking type to "PRODUCT" when it is missing before calling the
     * tracker.
     */
    fun trackImpression(addToImpresiionTracker: (( ItemModel)-> Unit)?=null) {
        //track impression

        itemModel?.let {

            if(it.trackingType==null){
                it.trackingType="PRODUCT"
            }
            addToImpresiionTracker?.invoke(it)
        }

    }


}
