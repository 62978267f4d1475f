/*
 * Binds a section with a heading and a wrapping row of tappable social links. Each bind first
 * empties the flexbox container. If the model has any social apps, it shows the container and
 * inflates one item view per app, with its icon (social_fb when none loads) and title; a tap on an
 * item hands that app's CTA to the adapter. A null or empty list hides the container instead.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class SocialListingViewHolder(mainView: View, val viewPool: RecyclerView.RecycledViewPool,val isTabAdapter:Boolean? = false) : RecyclerView.ViewHolder(mainView) {

    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter?) {
        itemView.findViewById<NB_TextView>(R.id.title)?.applyTo(model.headingObj)

        // Holders are reused, so without this clear a rebind would add the new links after the
        // previous model's links.
        itemView.findViewById<FlexboxLayout>(R.id.social_link_section)?.removeAllViews()

        if (model.socialAppList.isNullOrEmpty().not()){
            itemView.findViewById<FlexboxLayout>(R.id.social_link_section)?.show()
            val layoutInflater = LayoutInflater.from(itemView.context)
            model.socialAppList?.forEach { socialApp ->
                val view = layoutInflater.inflate(R.layout.mlp_social_item, null)
                view.findViewById<ImageView>(R.id.img)?.loadImageFromObject(socialApp.cta?.icon,R.drawable.social_fb)
                view.findViewById<NB_TextView>(R.id.title)?.applyTo(socialApp.title)
                view.setOnClickListener {
                    // The adapter may be null, and then a tap on the link does nothing.
                    adapter?.setCtaClick(socialApp.cta)
                }
                itemView.findViewById<FlexboxLayout>(R.id.social_link_section).addView(view)
            }
        }else{
            // Reached for both a null list and an empty one.
            itemView.findViewById<FlexboxLayout>(R.id.social_link_section)?.hide()
        }



    }

}
