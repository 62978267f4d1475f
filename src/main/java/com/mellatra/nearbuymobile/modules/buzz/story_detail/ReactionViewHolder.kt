/*
 * Binds one reaction item in the story footer: it loads the icon, shows the reacted indicator when
 * the reaction is active, and forwards taps on the whole item to the FooterListener.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.buzz.Reaction
import com.mellatra.nearbuymobile.util.invisible
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show

import org.jetbrains.anko.sdk27.coroutines.onClick

class ReactionViewHolder(val view: View, val listener: FooterListener) :
    RecyclerView.ViewHolder(view) {

    fun setData(reaction: Reaction) {
        itemView.apply {
            // Only a reaction with an icon gets its image, indicator state and click listener set
            // here.
            reaction.icon?.let { icon ->
                findViewById<ImageView>(R.id.ivReaction)?.let { imageView ->
                    imageView.loadImageFromObject(icon, R.drawable.emo_placeholder, false)

                }
                // isActive is nullable; null is treated the same as false.
                if (reaction.isActive == true)
                    findViewById<ImageView>(R.id.ivreactedReaction).show()
                else
                    findViewById<ImageView>(R.id.ivreactedReaction).invisible()
                onClick { listener.onItemClick(reaction) }
            }
        }
    }
}
