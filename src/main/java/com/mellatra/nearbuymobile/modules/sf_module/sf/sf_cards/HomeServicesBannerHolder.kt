/*
 * Shows an image banner as a recycler row and opens the model's deep link when the row is tapped.
 * The constructor strips the row's padding and installs one click listener, which defers to the
 * onClick field. Each bind loads the model's image and swaps in a new onClick that captures that
 * model, so a recycled holder opens the link of its latest model.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.HomeServicesListModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

class HomeServicesBannerHolder(mainView: View, activity: Activity) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mainView)
{
    /**
     * Read at tap time by the init listener; stays null until a non-null model is bound.
     */
    var onClick: ((Activity) -> Unit)? = null

    init {
        mainView.setPadding(0,0,0,0)
        // The listener is set once here, so rebinding changes behaviour by replacing onClick
        // rather than the listener.
        mainView.onClick {
            onClick?.invoke(activity)
        }
    }
    fun bind(model : HomeServicesListModel?){
        model?.let {

            val iv = itemView.findViewById<ImageView>(R.id.iv_root)
            KotlinUtils.loadImageFromObject(iv,model.image)
            // Inside this lambda, `it` is the Activity passed at tap time, not the model. With no
            // deeplink the tap does nothing.
            onClick = {
                model.deeplink?.let { deeplink -> AppUtil.openDeepLink(it, deeplink) }
            }
        }
    }
}
