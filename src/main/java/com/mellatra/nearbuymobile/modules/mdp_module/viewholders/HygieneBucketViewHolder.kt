/*
 * Binds a carousel item to a single banner image and routes taps on the whole item. The sizing and
 * image load run inside a posted block, after the banner has a measured height. The model's image
 * info is written to 600x150 to get the aspect ratio and then reset to null before loading. A tap
 * selects a tab in the hosting MDPActivity when tabType is set, and otherwise opens the deep link.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPCarouselModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.toPx

class HygieneBucketViewHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {
    fun onBind(model: MDPCarouselModel, adapter: MDPMasterAdapter?) {
        val banner: ImageView? = itemView.findViewById(R.id.ivBanner)
        if (banner != null) {
            // Posting defers the work until after layout, so the banner's height is its measured
            // value instead of zero.
            banner.post {
                // Size the banner to a fixed 600x150 aspect ratio at the view's height, then load the image
                val info = model.imageInfo
                if (info != null) {
                    info.width = 600
                }
                if (info != null) {
                    info.height = 150

                }
                if (info != null && info.width != null && info.height != null) {
                    val height: Int = itemView.findViewById<ImageView>(R.id.ivBanner)?.height ?: 0
                    // A zero height falls back to 50F.toPx. For example, a height of 120 gives a
                    // width of 120 * (600 / 150) = 480.
                    val viewHeight = if (height == 0) 50F.toPx(itemView.context).toInt() else height
                    val viewWidth = (viewHeight * (info.width!!.toDouble() * 1.0 / info.height!!.toDouble() * 1.0).toFloat()).toInt()
                    itemView.findViewById<ImageView?>(R.id.ivBanner)?.layoutParams?.width = viewWidth
                    itemView.findViewById<ImageView?>(R.id.ivBanner)?.layoutParams?.height = viewHeight
                }
                // The model's shared image info is mutated on every bind, so it ends with null
                // width and height by the time the image is loaded.
                if (info != null) {
                    info.width = null
                }
                if (info != null) {
                    info.height = null
                }

                itemView.findViewById<ImageView?>(R.id.ivBanner)?.loadImageFromObject(model.imageInfo, R.drawable.placeholder)
            }

        }
        // tabType wins over deepLink. If both are empty, or the context is not an MDPActivity, the
        // tap does nothing.
        itemView.setOnClickListener {
            if(!model.tabType.isNullOrEmpty()){
                val activity = itemView.context as? MDPActivity
                activity?.selectTab(model.tabType)

            }else if(!model.deepLink.isNullOrEmpty()){
                AppUtil.openDeepLink(itemView.context, model.deepLink)
            }
        }
    }

}
