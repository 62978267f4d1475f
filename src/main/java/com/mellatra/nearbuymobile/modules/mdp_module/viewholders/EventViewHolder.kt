/*
 * Sizes an event carousel card against the screen width and fills it from an MDPCarouselModel. The
 * constructor fixes the width once. onBind runs on every bind and sets the event tag, the title
 * line limits, the icons and texts, the status tag styling, the background gradient and the click
 * action. Holders are recycled, so most optional parts are set in one branch and hidden or reset
 * in the other.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPCarouselModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.singleLine

class EventViewHolder(mainView: View, ratio: Float, isSingleItem: Boolean = false) : RecyclerView.ViewHolder(mainView) {

    /**
     * mainView must already carry layout params, since width is written without a null check.
     */
    init {
        if(!isSingleItem) {
            // Example: with a 1080-wide screen and ratio 0.8, the card is 864 wide.
            mainView.layoutParams.width = (DeviceInfo.get(mainView.context).width * ratio).toInt()
        } else {
            // A single card fills the screen width minus 40f.toPx, ignoring ratio; if that
            // converts to 120 on a 1080-wide screen, the card is 960 wide.
            mainView.layoutParams.width = (DeviceInfo.get(mainView.context).width.toFloat() - 40f.toPx(mainView.context)).toInt()
        }
    }

    fun onBind(model: MDPCarouselModel) {
        with (itemView) {
            // With a tag, the barrier collapses to height 0; without one, the tag views are hidden
            // and the barrier keeps a 10f.toPx gap instead.
            model.eventTag?.let { eventTag ->
                findViewById<NB_TextView>(R.id.eventTagText).applyTo(eventTag.tagTitle, attachedViews = listOf(findViewById<ImageView>(R.id.emojiView)))
                findViewById<ImageView>(R.id.emojiView).loadImageFromObject(eventTag.tagIcon)
                findViewById<LinearLayout>(R.id.barrier1)?.layoutParams?.let { params ->
                    params.height = 0
                }
            } ?: run {
                findViewById<NB_TextView>(R.id.eventTagText).hide()
                findViewById<ImageView>(R.id.emojiView).hide()
                findViewById<LinearLayout>(R.id.barrier1)?.layoutParams?.let { params ->
                    params.height = 10f.toPx(context).toInt()
                }

            }


            // A subtitle limits the title to one ellipsized line; without one, the title may wrap
            // to two lines.
            if(model.eventSubtitle != null) {
                findViewById<NB_TextView>(R.id.eventTitle)?.ellipsize = TextUtils.TruncateAt.END
                findViewById<NB_TextView>(R.id.eventTitle)?.maxLines = 1
                findViewById<NB_TextView>(R.id.eventTitle)?.singleLine = true
            } else {
                findViewById<NB_TextView>(R.id.eventTitle)?.ellipsize = TextUtils.TruncateAt.END
                findViewById<NB_TextView>(R.id.eventTitle)?.maxLines = 2
                findViewById<NB_TextView>(R.id.eventTitle)?.singleLine = false
            }

            findViewById<ImageView>(R.id.right_arrow).loadImageFromObject(model.rightIcon)
            findViewById<ImageView>(R.id.eventIcon).loadImageFromObject(model.eventIcon)
            findViewById<NB_TextView>(R.id.eventTitle).applyTo(model.eventTitle)
            findViewById<NB_TextView>(R.id.eventSubtitle).applyTo(model.eventSubtitle)

            // When a tag is present, the status label is shown first, because a previous bind may
            // have hidden it.
            model.tag?.let { tag ->
                findViewById<TextView>(R.id.statusTagText).show()
                findViewById<TextView>(R.id.statusTagText).safeAssign(tag.title, textColor = tag.textColor)


                (findViewById<TextView>(R.id.statusTagText).background.mutate() as? GradientDrawable)?.let { gradientBg ->
                    tag.bgColor?.let { gradientBg.setColor(Color.parseColor(it)) }
                    tag.borderColor?.let {
                        // The stroke falls back to 1f.toPx when borderWidth is null;
                        // Color.parseColor throws on colour strings it cannot parse.
                        gradientBg.setStroke((tag.borderWidth?.toFloat()?.toPx(context)
                                ?: 1f.toPx(context)).toInt(), Color.parseColor(it))
                    }
                }

            }
            if (model.tag == null) {
                findViewById<TextView>(R.id.statusTagText).hide()
            }


            model.bgGradient?.let { gradient ->
                (background.mutate() as? GradientDrawable)?.let { gradientDrawable ->
                    gradientDrawable.applyGradient(gradient)
                }
            }
            // Setting the listener on each bind replaces the previous one, so it always uses the
            // current model; a null deepLink makes the tap do nothing.
            onClick {
                model.deepLink?.let { AppUtil.openDeepLink(context, it) }
            }
        }

    }
}
