/*
 * Binds a model's review list into a horizontal carousel with a row of dots that follows the
 * snapped page. onBind shares the given view pool with the carousel RecyclerView and also passes
 * it to the ReviewListAdapter. It gives the carousel a horizontal LinearLayoutManager and sizes
 * the dot indicator to the review count. It then attaches a start-gravity pager snap helper whose
 * target position drives which dot is selected.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.adapters.ReviewListAdapter
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.utility.DotsIndicator
import com.mellatra.nearbuymobile.modules.utility.GravityPagerSnapHelper
import com.mellatra.nearbuymobile.util.RVSidewaysTouchEventListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show

import timber.log.Timber

class ReviewCarouselViewHolder(
    mainView: View,
    val viewPool: RecyclerView.RecycledViewPool,
    val isTabAdapter: Boolean? = false
) :
    RecyclerView.ViewHolder(mainView) {


    fun onBind(model: MDPItemModel) {
        with(itemView) {
            // A null review list hides only the carousel; the dots and the divider keep whatever
            // state an earlier bind left them in.
            model.items?.let { reviews ->
                Timber.tag("RCViewHolder").d("Reviews size: " + reviews.size)
                findViewById<RecyclerView>(R.id.reviewCarousel)?.setRecycledViewPool(viewPool)
                // Removing the shared listener before adding it again keeps a rebind of this
                // recycled holder from registering it twice on the same RecyclerView.
                findViewById<RecyclerView>(R.id.reviewCarousel)?.removeOnItemTouchListener(RVSidewaysTouchEventListener)
                findViewById<RecyclerView>(R.id.reviewCarousel)?.addOnItemTouchListener(RVSidewaysTouchEventListener)
                findViewById<RecyclerView>(R.id.reviewCarousel)?.isNestedScrollingEnabled = false
                findViewById<RecyclerView>(R.id.reviewCarousel)?.show()
                // A single review must not scroll horizontally
                val layoutManager = if (reviews.size == 1 ) object : LinearLayoutManager(context) {
                    override fun canScrollHorizontally(): Boolean = false
                } else LinearLayoutManager(context)
                // Both branches get horizontal orientation, so three reviews give a swipeable row
                // while one review stays fixed in place.
                layoutManager.orientation = RecyclerView.HORIZONTAL
                val adapter = ReviewListAdapter( context, reviews, true, viewPool)



                findViewById<RecyclerView>(R.id.reviewCarousel)?.adapter = adapter
                findViewById<RecyclerView>(R.id.reviewCarousel)?.layoutManager = layoutManager

                // One dot per review, so four reviews give four dots; the snap callback below then
                // marks the dot at the snapped position.
                findViewById<DotsIndicator>(R.id.dotsIndicator)?.initDots(reviews.size)

                val snapHelper = GravityPagerSnapHelper(Gravity.START, null, true).apply {

                    setSnapToPadding(true)
                    setOnTargetSnapPosition {
                        findViewById<DotsIndicator>(R.id.dotsIndicator)?.setDotSelection(it)
                    }
                }
                snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.reviewCarousel))


                if (model.showDivider == true)
                    findViewById<View>(R.id.divider)?.show() else findViewById<View>(R.id.divider)?.hide()
            } ?: run {
                findViewById<RecyclerView>(R.id.reviewCarousel)?.hide()
            }
        }
    }
}
