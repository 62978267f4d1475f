/*
 * Binds a section heading: the title text and an underlined CTA. A tap on the CTA is passed to the
 * adapter's setCtaClick together with the model's cta.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

class HeadingViewHolder constructor(
    mainView: View,
    val viewPool: RecyclerView.RecycledViewPool,
    val isTabAdapter: Boolean? = false
) : RecyclerView.ViewHolder(mainView) {

    fun onBind(
        model: MDPItemModel,
        adapter: MDPMasterAdapter?
    ) {

        itemView?.run {
            findViewById<NB_TextView>(R.id.headingTitle)?.applyTo(model.title)

            findViewById<NB_TextView>(R.id.headingCta)?.applyCTA(model.cta, isTextUnderlined = true)

            // The listener is set again on each bind, so it captures the current model; with a
            // null adapter the tap does nothing.
            findViewById<NB_TextView>(R.id.headingCta)?.onClick {
                adapter?.setCtaClick(model.cta)
            }
        }
    }
}
