/*
 * Hosts a horizontal RecyclerView of info cards inside an MDP row. init sets up the layout
 * manager, an InfoCarouselAdapter, MDPCarouselDecorator spacing and a centre-snapping pager helper
 * once per holder. onBind shares the parent's view pool, then passes the model's informationCards
 * and the master adapter into the child adapter. Nothing changes when informationCards is null.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.modules.utility.GravityPagerSnapHelper
import com.mellatra.nearbuymobile.util.toPx

class InfoCarouselHolder(
    mainView: View,
    val viewPool: RecyclerView.RecycledViewPool,
    val isTabAdapter: Boolean? = false
) : RecyclerView.ViewHolder(mainView) {

    init {
        mainView.run {
            findViewById<RecyclerView>(R.id.infoCarousel).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.infoCarousel).adapter = InfoCarouselAdapter()
            findViewById<RecyclerView>(R.id.infoCarousel).addItemDecoration(MDPCarouselDecorator())
            val snapHelper = GravityPagerSnapHelper(Gravity.CENTER, nextFocusPage = true)
            // The snap helper is given the decoration width as 15dp converted to pixels for the
            // screen's density.
            snapHelper.setDecoratorWidth(15f.toPx(context).toInt())
            snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.infoCarousel))
        }
    }

    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter) {
        itemView.run {
            model.informationCards?.let {
                // A shared pool lets card holders be reused across carousels in different rows.
                findViewById<RecyclerView>(R.id.infoCarousel)?.setRecycledViewPool(viewPool)
                findViewById<RecyclerView>(R.id.infoCarousel)?.setRecycledViewPool(viewPool)
                // The usual path refreshes the adapter set in init; the else branch rebuilds the
                // layout manager and adapter if that adapter was replaced or is missing.
                when (val carouselAdapter = findViewById<RecyclerView>(R.id.infoCarousel)?.adapter) {
                    is InfoCarouselAdapter -> {
                        // Assigned before refreshItem so the rebind it triggers already sees the
                        // master adapter.
                        carouselAdapter.adapter = adapter
                        carouselAdapter.refreshItem(it)
                    }
                    else -> {
                        findViewById<RecyclerView>(R.id.infoCarousel)?.layoutManager =
                            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        findViewById<RecyclerView>(R.id.infoCarousel)?.adapter = InfoCarouselAdapter().apply {
                            this.adapter = adapter
                            refreshItem(it)
                        }
                    }
                }
            }
        }
    }
}
