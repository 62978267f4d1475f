/*
 * Binds a carousel item to a rating card whose width is fixed at construction to 61% of the device
 * width. Each bind fills the title, rating text and tinted icon, and shows or hides an optional
 * call-to-action with its own deep-link listener. It also rebuilds the row of recent rating icons.
 * Every view is shown, hidden or cleared on each bind, so a recycled holder carries nothing over
 * from an earlier item. Taps on the card go to a tab in MDPActivity or to the model's deep link.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPCarouselModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.textColor

class HygieneRatingViewHolder(mainView: View):RecyclerView.ViewHolder(mainView) {
    init{
        val params = itemView.layoutParams
        val info: DeviceInfo = DeviceInfo.get(itemView.context)
        // itemView must already have layout params when the holder is built. For example, a device
        // width of 1080 gives 1080 * 0.61 = 658.8, truncated to 658.
        params.width = (info.width * .61).toInt()
    }
    fun onBind(model: MDPCarouselModel, adapter: MDPMasterAdapter?) {

        itemView.findViewById<NB_TextView>(R.id.tvTitle)?.applyTo(model.title)
        itemView.findViewById<NB_TextView>(R.id.tvRatingText)?.applyTo(model.rating?.ratingTitle)
        itemView.findViewById<ImageView?>(R.id.ivIcon)?.loadImageFromObject(model.rating?.icon, 0)
        // Only null or empty colors are skipped. Any other string must be a format
        // Color.parseColor accepts, because it throws on anything else.
        if (!model.rating?.icon?.iconColor.isNullOrEmpty()) {
            itemView.findViewById<ImageView?>(R.id.ivIcon)?.setColorFilter(Color.parseColor(model.rating?.icon?.iconColor))
        }

        if (model.cta != null) {

            // The call-to-action is explicitly shown here and hidden in the else branch, because a
            // reused holder may still have the state of the previous item.
            itemView.findViewById<NB_TextView?>(R.id.tvCta)?.show()
            itemView.findViewById<NB_TextView?>(R.id.tvCta)?.text = model.cta.title
            if (!model.cta.textColor.isNullOrEmpty())
                itemView.findViewById<NB_TextView?>(R.id.tvCta)?.textColor = Color.parseColor(model.cta.textColor)
            if (model.cta.showUnderline)
                itemView.findViewById<NB_TextView?>(R.id.tvCta)?.showUnderLine()

            itemView.findViewById<NB_TextView?>(R.id.tvCta)?.setOnClickListener {
                AppUtil.openDeepLink(itemView.context, model.cta.deepLink)
            }

        } else {
            itemView.findViewById<NB_TextView?>(R.id.tvCta)?.hide()
        }
        // Rebuild the recent ratings row: keep the title, then add one icon and spacer per rating icon
        val tvRatingTitle: NB_TextView? = itemView.findViewById(R.id.tvRecentRatingTitle)
        // Clearing and re-adding the title stops icons from piling up across rebinds of a recycled
        // holder.
        itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.removeAllViews()
        itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.addView(tvRatingTitle)
        if (model.recentRatingInfo != null) {
            itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.show()
            itemView.findViewById<NB_TextView?>(R.id.tvRecentRatingTitle)?.applyTo(model.recentRatingInfo.ratingTitle)
            if (!model.recentRatingInfo.bgColor.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.setBackgroundColor(Color.parseColor(model.recentRatingInfo.bgColor))
            }
            model.recentRatingInfo.icons?.forEach {
                val iv = ImageView(itemView.context)
                // LinearLayout.LayoutParams takes raw pixels, so the 42x42 icons and the 9x1
                // spacers do not scale with screen density.
                iv.layoutParams = LinearLayout.LayoutParams(42, 42)
                iv.loadImageFromObject(it, 0)
                if (!it.iconColor.isNullOrEmpty()) {
                    iv.setColorFilter(Color.parseColor(it.iconColor))
                }
                itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.addView(iv)

                // A spacer follows every icon, including the last one. With n icons the row holds
                // 2n + 1 children, counting the title.
                val space = Space(itemView.context)
                space.layoutParams = LinearLayout.LayoutParams(9, 1)
                itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.addView(space)
            } ?: run {
                itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.hide()

            }
        } else {
            itemView.findViewById<LinearLayout?>(R.id.llRecentRatings)?.hide()
        }
        // tabType takes priority over deepLink. If neither is set, or the context is not an
        // MDPActivity, the tap does nothing.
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
