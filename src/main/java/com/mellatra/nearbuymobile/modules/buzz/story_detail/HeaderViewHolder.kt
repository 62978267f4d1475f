/*
 * Binds the call-to-action row of the story footer. It shows the CTA title in tvKnowMore, applies
 * the CTA's optional text colour and forwards taps to the FooterListener, or hides the row when
 * there is no titled CTA.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class HeaderViewHolder(val view: View, val listener: FooterListener) :
    RecyclerView.ViewHolder(view) {

    fun setData(cta: CTA?) {
        Log.d("StoryAdapter", "CTA: $cta")
        itemView.apply {
            // A CTA without a title is treated like no CTA, so the row is hidden in both cases.
            if (cta != null && cta.title != null) {
                findViewById<NB_TextView>(R.id.tvKnowMore)?.show()
                findViewById<NB_TextView>(R.id.tvKnowMore)?.text = cta.title
                if (cta.textColor != null)
                    // A bad colour string only skips the colour; the title and the click handler
                    // are still set.
                    try {
                        findViewById<NB_TextView>(R.id.tvKnowMore)?.setTextColor(Color.parseColor(cta.textColor))
                    } catch (e: IllegalArgumentException) {
                        Log.d("StoryAdapter", "Unparsable CTA text colour: ${cta.textColor}")
                    } catch (e: StringIndexOutOfBoundsException) {
                        Log.d("StoryAdapter", "Empty CTA text colour")
                    }
                findViewById<NB_TextView>(R.id.tvKnowMore)?.onClick { listener.onHeaderClick(cta) }
            } else
                findViewById<NB_TextView>(R.id.tvKnowMore)?.hide()
        }

    }

}
