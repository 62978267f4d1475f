/*
 * Sizes and binds one rating card in an MDP carousel. The constructor fixes the card width once,
 * from the screen width. onBind builds a combined address and visited-on line and fits the title's
 * line limit around it. It then sets up a rating bar whose changes go to the adapter along with
 * the rating model.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPCarouselModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.applyTo
import com.mellatra.nearbuymobile.util.KotlinUtils.safeAssign
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.singleLine

class RatingViewHolder(mainView: View, ratio: Float, isSingleItem: Boolean = false) : RecyclerView.ViewHolder(mainView) {

    /**
     * Normal cards take ratio of the screen width, e.g. 1080 px at 0.8 gives 864 px; a single card
     * takes the width minus toPx(40f), e.g. 1080 - 120 = 960 px.
     */
    init {
        if(!isSingleItem)
        mainView.layoutParams.width = (DeviceInfo.get(mainView.context).width * ratio).toInt()
        else
            mainView.layoutParams.width = (DeviceInfo.get(mainView.context).width -(KotlinUtils.toPx(40f,mainView.context))).toInt()
    }

    fun onBind(model: MDPCarouselModel, adapter: MDPMasterAdapter?) {
        val rating = model.ratingModel
        var address : TextModel? = null

        rating?.apply ratingModel@{
            // The separator appears only when both parts exist, e.g. Indiranagar and Visited
            // recently give "Indiranagar | Visited recently"; if one part is missing, the other
            // shows alone.
            val prefix : String = if(this.address != null && this.visitedOn?.text != null){
                " | "
            }else{
                ""
            }
            // Copying visitedOn keeps its styling for the combined line. Without it, a plain
            // TextModel is built from the address. address stays null when both are missing.
            address = this.visitedOn?.copy()
            if(address != null){
                address?.text = "${this.address?:""}${prefix}${this.visitedOn?.text?:""}"
            }else{
                if(this.address != null){
                    address = TextModel(this.address)
                }
            }

            // When a second line sits under the title, the title is held to one ellipsized line;
            // otherwise it may take two.
            if(address != null){
                itemView.findViewById<NB_TextView>(R.id.ratingCardTitle)?.apply{
                    this.ellipsize = TextUtils.TruncateAt.END
                    this.maxLines=1
                    this.singleLine = true
                }
            }else{
                itemView.findViewById<NB_TextView>(R.id.ratingCardTitle)?.apply{
                    this.ellipsize = TextUtils.TruncateAt.END
                    this.maxLines=2
                    this.singleLine = false
                }
            }
            itemView.findViewById<NB_TextView>(R.id.ratingCardTitle)?.safeAssign(this.title)
            itemView.findViewById<NB_TextView>(R.id.ratingCardAddressVisitedOn)?.applyTo(address)

            itemView.findViewById<androidx.appcompat.widget.AppCompatRatingBar>(R.id.ratingCardRatingBar)?.apply {
                this.numStars = scoreSystem
                this.stepSize = 1.0f
                // Layers 1 and 2 of the bar's layered drawable get the same color filter; layer 0
                // is left as is.
                val stars = this.progressDrawable as LayerDrawable
                stars.getDrawable(1).setColorFilter(Color.parseColor("#FAB000"), PorterDuff.Mode.SRC_ATOP)
                stars.getDrawable(2).setColorFilter(Color.parseColor("#FAB000"), PorterDuff.Mode.SRC_ATOP)

                // Fires on any change, whether the user made it or not, and passes the new rating
                // with the rating model (this@ratingModel, not the bar); with a null adapter
                // nothing happens.
                this.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
                    override
                    fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                        adapter?.openRatingScreen(rating, this@ratingModel)
                    }
                }
            }
        }
    }
}
