/*
 * A horizontal carousel that wraps a RecyclerView inside a RelativeLayout, snaps one page at a
 * time and appears to loop forever. setInfiniteAdapter installs the layout manager, a circle
 * indicator decoration, a PagerSnapHelper and an inner scroll listener, then starts at position 1.
 * The adapter's first and last positions act as edge copies: the listener jumps from them back
 * into the real range and sends each fully visible real position to publishGA. autoScroll moves
 * through the positions on an Rx interval and stopAutoScroll cancels it; a user drag stops it, and
 * the idle state that follows restarts it when the carousel settings allow.
 */
package com.mellatra.nearbuymobile.view.infiniteRotationView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class InfiniteRotationView(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    internal var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var simpleSnapHelper: PagerSnapHelper
    private var onScrollListener: InfiniteRotationView.OnScrollListener? = null
    private var indicator: CirclePagerIndicatorDecoration? = null
    var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
    /**
     * Holds the running auto-scroll interval. Null or unsubscribed means no auto-scroll is active,
     * which is what autoScroll and stopAutoScroll check.
     */
    private var dispose: Subscription? = null
    /**
     * Set when a drag begins, so that only the idle state after a user swipe restarts auto-scroll,
     * and the idle states after programmatic smooth scrolls do not.
     */
    private var dragging = false
    internal var publishGA: PublishSubject<Int>?=null

    init {
        View.inflate(context, R.layout.view_infinite_rotation, this)
        recyclerView = findViewById(R.id.recyclerView_horizontalList)
        // Created with the indicator inside the item, so setInfiniteAdapter normally reconfigures
        // this instance rather than creating one.
        indicator = CirclePagerIndicatorDecoration(false)

    }


    fun setRecycledPool(viewPool: RecyclerView.RecycledViewPool) {
        recyclerView.setRecycledViewPool(viewPool)
    }

    fun autoScroll(
            listSize: Int,
            intervalInMillis: Long,
            startpos: Long
    ) {
        // A call made while an interval is still running is ignored, so changing the interval or
        // start position needs stopAutoScroll first.
        if (dispose != null && !dispose!!.isUnsubscribed()) {
            return
        }
        try {
            // Each tick moves to the next position, wrapping around after listSize + 1 steps
            dispose = Observable.interval(intervalInMillis, TimeUnit.MILLISECONDS)
                    .map { t -> (t.plus(startpos)) % (listSize + 1) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe ({
                        // Example with itemCount 5 (listSize 3) and startpos 3: the ticks map to
                        // 3, 0, 1, 2, which scrolls to 4, 1, 2, 3. Position 4 is the trailing
                        // copy, and the scroll listener turns it into 1.
                        recyclerView.smoothScrollToPosition(it.toInt() + 1);
                    },
                            {
                                // nothing to do
                            })
        } catch (e: Exception) {
        }

    }

    fun setGACallbackObseervable(callGAMethod: PublishSubject<Int>)
    {
        publishGA = callGAMethod
    }

    fun stopAutoScroll() {
        // The subscription is only unsubscribed and not cleared, and autoScroll's guard treats an
        // unsubscribed one as free to replace.
        if (dispose != null && !dispose!!.isUnsubscribed) {
            dispose!!.unsubscribe()
        }
    }

    @JvmOverloads
    fun setInfiniteAdapter(myadapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, enableSmoothMode: Boolean =false, slowTime: Float = 95f, indicatorOutsideItem: Boolean = false, colorActive: String? = null, colorInactive: String? = null) {
        
        adapter = myadapter

        if (adapter != null) {
            // With smooth mode, slowTime sets the SpeedyLinearLayoutManager's scroll speed;
            // otherwise the default LinearLayoutManager speed applies.
            layoutManager = if (enableSmoothMode) SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) else LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            
            (layoutManager as? SpeedyLinearLayoutManager)?.setSmoothSpeed(slowTime)

            indicator?.setIndicatorOutsideItem(indicatorOutsideItem) ?: run {
                indicator = CirclePagerIndicatorDecoration(indicatorOutsideItem)
            }
            indicator?.setColors(colorActive, colorInactive)

            // Removing before the conditional add keeps repeated calls from stacking decorations,
            // and leaves a single-item list without an indicator.
            recyclerView.removeItemDecoration(indicator!!)
            if (adapter!!.itemCount > 1) {
                recyclerView.addItemDecoration(indicator!!)
            }

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = myadapter
            simpleSnapHelper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
            // helper is attached only when none exists.
            if (recyclerView.onFlingListener == null) {
                simpleSnapHelper.attachToRecyclerView(recyclerView)
            }

            // Dropping the old listener keeps exactly one listener, bound to the new item count.
            onScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            onScrollListener = null
            myadapter.itemCount.takeIf { it > 1 }?.also {

                onScrollListener = OnScrollListener(myadapter.itemCount, layoutManager) {
                    if (it == RecyclerView.SCROLL_STATE_DRAGGING) {
                        dragging = true
                        stopAutoScroll()
                        dispose?.unsubscribe()
                    }

                    if (StaticStringPrefHelper.getInstance().carousalSettings != null && StaticStringPrefHelper.getInstance().carousalSettings.shouldAutoScrollAfterSwipe  && it == RecyclerView.SCROLL_STATE_IDLE && dragging) {
                        dragging = false
                        simpleSnapHelper = PagerSnapHelper()
                        if (recyclerView.onFlingListener == null) {
                            simpleSnapHelper.attachToRecyclerView(recyclerView)
                        }
                        // The start position is chosen so the first tick lands on the item after
                        // the snapped one. At 0, startpos itemCount-2 scrolls to the trailing
                        // copy, which jumps to 1. At the trailing copy, startpos 1 scrolls to 2.
                        // At a middle position p, it scrolls to p+1.
                        val snappedBannerPosition = layoutManager.findFirstVisibleItemPosition()
                        if (snappedBannerPosition == 0) {
                            autoScroll(myadapter.itemCount - 2, 2000, (myadapter.itemCount - 2).toLong())
                        } else if (snappedBannerPosition == myadapter.itemCount - 1) {
                            autoScroll(myadapter.itemCount - 2, 2000, 1)
                        } else {
                            autoScroll(myadapter.itemCount - 2, 2000, layoutManager.findFirstVisibleItemPosition().toLong())
                        }
                    }
                }

                recyclerView.addOnScrollListener(onScrollListener!!)
                // Starts on the first real item and skips the leading copy.
                recyclerView.scrollToPosition(1)
            }
        }

    }

    /**
     * An inner class so it can reach publishGA. It passes every scroll-state change to
     * stateChanged.
     */
    inner class OnScrollListener(private val itemCount: Int, val layoutManager: LinearLayoutManager, val stateChanged: (Int) -> Unit) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            stateChanged(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // While no item is fully visible this is NO_POSITION (-1), which fails every check
            // below.
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Only real items from 1 to itemCount-2 are reported.
            if (firstVisibleItemPosition > 0 && firstVisibleItemPosition < itemCount - 1) {
                publishGA?.onNext(firstVisibleItemPosition)
            }
            // Jump between the edge copies and the real items to make the list look endless
            if (firstVisibleItemPosition > 0 && firstVisibleItemPosition % (itemCount - 1) == 0) {
                // With itemCount 5, position 4 gives 4 % 4 == 0, so the list jumps to 1.
                recyclerView.scrollToPosition(1)
            } else if (firstVisibleItemPosition == 0) {
                // With itemCount 5, the leading copy at 0 jumps to 3, the last real item.
                recyclerView.scrollToPosition(itemCount - 2)
            }
        }
    }
}
