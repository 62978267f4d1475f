/*
 * Binds a horizontal carousel of an item's sub-items into a section row. It reuses the row's
 * RecyclerView when an adapter is already attached and otherwise builds the layout manager, view
 * pool and animated adapter. Both paths share one helper that adds the divider and a snap helper.
 * They then apply circular mode, optional auto-scroll and any saved scroll position, in that
 * order. Auto-scroll runs on a fixed-rate timer kept in a view tag. A touch listener, also kept in
 * a tag, stops the timer on finger down, so state between binds lives in these tags and the
 * adapter.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.modules.utility.GravityLinearSnapHelper
import com.mellatra.nearbuymobile.modules.utility.GravityPagerSnapHelper
import com.mellatra.nearbuymobile.util.removeAllItemDecorators
import com.mellatra.nearbuymobile.util.toPx

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.AnimationAdapter
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter

import java.util.Timer

import kotlin.concurrent.fixedRateTimer

class CarouselCard : SFBodyViewCard {
    var rec: RecyclerView? = null
    var bodyMode:ItemModel? = null;
    override fun getView(activity: Activity, parent: ViewGroup?): View
        = LayoutInflater.from(activity).inflate(R.layout.sf_carousel_card_layout,parent,false)
    var scrollPosition:Int? = null
    /**
     * When sfItemModel.subItems is null, only the padding and the cancelling of the old timer run,
     * and the view keeps whatever carousel it showed before.
     */
    override fun bindBody(section: SFSection, removeSection: (() -> Unit)?, activity: Activity, cardView: View?, sfItemModel: ItemModel?, viewModel: SFViewModel?, addToImpresiionTracker: ((ItemModel?)->Unit)?) {
        bodyMode = sfItemModel;
        rec = cardView?.findViewById(R.id.sfCarouselView) as RecyclerView?
        var sfCarouselAdapter :SFCarouselAdapter?
        val dividerDrawable = activity.resources.getDrawable(R.drawable.sf_carousel_divider).mutate() as? GradientDrawable
        val divider = MiddleDividerDecorator(activity, 0)
        val linearSnapHelper = GravityLinearSnapHelper(Gravity.START)
        linearSnapHelper.setSnapToPadding(true)
        val pagerSnapHelper = GravityPagerSnapHelper(Gravity.START, null, true)
        pagerSnapHelper.setSnapToPadding(true)
        cardView?.apply {
            // With a header above, the top padding is zeroed; without one, 15 converted through
            // toPx is used as the top padding.
            if(section.hasHeader())
                setPadding(this.paddingLeft,0, this.paddingRight, this.paddingBottom)
            else
                setPadding(this.paddingLeft,15f.toPx(this.context).toInt(), this.paddingRight, this.paddingBottom)

        var timerRef:Timer? = null
        // One card serves every row of its section, so the timer is kept on the row's view.
        (getTag(R.id.sfCarouselView) as? Timer)?.cancel()
        sfItemModel?.subItems?.run {

            // Starts the auto-scroll timer and returns a function that stops it.
            val scrollRunnable : ()->()->Unit = {
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(activity) {
                    // SNAP_TO_START lines the target item up with the list start, matching the
                    // START gravity of both snap helpers.
                    override fun getHorizontalSnapPreference(): Int {
                        return LinearSmoothScroller.SNAP_TO_START
                    }

                    // Time per pixel is MILLISECONDS_PER_INCH divided by the screen dpi, so one
                    // inch takes about 115 ms at any density; at 440 dpi that is about 0.26 ms per
                    // pixel.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                        return if (displayMetrics != null)
                            MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                        else
                            super.calculateSpeedPerPixel(displayMetrics)
                    }
                }
               var period = sfItemModel.scrollDuration;
                if(period<=0) period = StaticStringPrefHelper.getInstance().storeFrontScreen?.autoScrollDelayTime ?: 0
                val delay = (period*1000).toLong()
                if (delay > 0) {
                // The period is scrollDuration in seconds, falling back to the stored
                // autoScrollDelayTime. For example, 3 gives a first delay and a period of 3000 ms,
                // while 0 from both sources starts no timer. The timer is not a daemon, so it runs
                // until it is cancelled.
                val timer = fixedRateTimer(null,false,delay,delay) {
                    // The tick fires on the timer's own thread; the view is looked up again on the
                    // main thread on each tick.
                    if (activity.isDestroyed) cancel() else cardView.post {
                    val layoutManager = cardView.findViewById<RecyclerView>(R.id.sfCarouselView).layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // Only scroll while the screen is in the foreground.
                        if ((activity as? AppCompatActivity)?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                            // Each tick targets the item after the first visible one, so the
                            // carousel advances one item per period.
                            smoothScroller.targetPosition = layoutManager.findFirstVisibleItemPosition() + 1
                            layoutManager.startSmoothScroll(smoothScroller)
                        }
                    }
                    }
                }
                // The timer is kept in timerRef for this bind's touch listener and in the card
                // view's tag, so the next bind of this view can cancel it before starting another.
                timerRef = timer;
                setTag(R.id.sfCarouselView, timer)
                };
                {   timerRef?.cancel()}
            }

            // The listener from the previous bind is removed first, so repeated binds do not stack
            // listeners that each hold an older timerRef.
            cardView?.findViewById<RecyclerView>(R.id.sfCarouselView)?.apply {
                (getTag(R.id.sfCarouselView) as? RecyclerView.OnItemTouchListener)?.let { removeOnItemTouchListener(it) }
            }?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                     MotionEvent.ACTION_DOWN ->{
                         timerRef?.cancel()
                     }
                    }
                    // Returning false leaves the gesture to the RecyclerView and the snap helper;
                    // nothing restarts the stopped timer until the next bind.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {


                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

            }.also { cardView.findViewById<RecyclerView>(R.id.sfCarouselView).setTag(R.id.sfCarouselView, it) })
            // This branch runs only when the view already has an adapter. It clears the old snap
            // helper and decorations, sets up the layout again for the new item count and pushes
            // the data into the existing SFCarouselAdapter.
            cardView?.findViewById<RecyclerView>(R.id.sfCarouselView)?.apply {
                adapter?.let {
                    (onFlingListener as? SnapHelper)?.attachToRecyclerView(null)
                    // These helpers were just created and are not attached yet, so these calls
                    // only reset them; the helper attached earlier is reached through
                    // onFlingListener.
                    linearSnapHelper.attachToRecyclerView(null)
                    linearSnapHelper.setSnapListener(null)
                    pagerSnapHelper.attachToRecyclerView(null)
                    pagerSnapHelper.setSnapListener(null)
                    cardView.findViewById<RecyclerView>(R.id.sfCarouselView).removeAllItemDecorators()
                    var scale =0
                    cardView.findViewById<RecyclerView>(R.id.sfCarouselView)?.let {
                        configureRecyclerViewAccordingCount(
                            it,
                            this@run,
                            sfItemModel,
                            dividerDrawable,
                            activity,
                            divider,
                            linearSnapHelper,
                            pagerSnapHelper
                        )
                    }

                    if(size<=1) sfItemModel.isCircular = false
                    // The scaling factor is 100 for a circular list and 1 otherwise; a list of one
                    // item or none is forced to be non-circular first.
                    scale = if(sfItemModel.isCircular) 100 else 1
                    unwrapCarouselAdapter(it)?.updateScalingFactor(scale)
                    unwrapCarouselAdapter(it)?.refreshData(this@run)

                    if(size<=1) sfItemModel.isCircular = false

                    if(sfItemModel.isCircular) {
                        // A circular list starts at size times half the scale, for example 4 items
                        // times 50 = position 200; the jump is skipped if the adapter has fewer
                        // items than that.
                        val scrollPos = (size * (scale/2))
                        if(scrollPos<it.itemCount)
                        cardView.findViewById<RecyclerView>(R.id.sfCarouselView).scrollToPosition(scrollPos)
                    }
                    if(sfItemModel.isAutoScroll) scrollRunnable()
                    // A saved scrollPosition is applied last, so it replaces the circular starting
                    // position.
                    sfItemModel.scrollPosition?.let {
                        cardView.findViewById<RecyclerView>(R.id.sfCarouselView).scrollToPosition(it)
                    }

                }
            }
            // This runs on the first bind of this view; the layout manager, shared view pool and
            // cache size are set only here.
            if (cardView?.findViewById<RecyclerView>(R.id.sfCarouselView)?.adapter == null) {
            cardView?.findViewById<RecyclerView>(R.id.sfCarouselView)?.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // The pool belongs to the section, so carousel rows in one section share recycled
                // item views.
                setRecycledViewPool(section.carousalViewPool)
                setHasFixedSize(true)
                setItemViewCacheSize(15)
                configureRecyclerViewAccordingCount(
                    this@apply,
                    this@run,
                    sfItemModel,
                    dividerDrawable,
                    activity,
                    divider,
                    linearSnapHelper,
                    pagerSnapHelper
                )
            }
                var scale = 0;
                if(size<=1) sfItemModel.isCircular = false
                scale = if (sfItemModel.isCircular)  100 else 1
                sfCarouselAdapter = SFCarouselAdapter(activity, this@run, addToImpresiionTracker,scale )
                // SlideInRight is wrapped inside AlphaIn, and setFirstOnly is set on the outer
                // wrapper; unwrapCarouselAdapter walks back through this chain on later binds.
                cardView.findViewById<RecyclerView>(R.id.sfCarouselView).adapter = SlideInRightAnimationAdapter(sfCarouselAdapter!!).let(::AlphaInAnimationAdapter).apply {
                    setFirstOnly(true)
                }
                if(sfItemModel.isCircular) {
                    val scrollPos = (size * (scale/2))
                    if(scrollPos<(sfCarouselAdapter?.itemCount ?: 0))
                    cardView.findViewById<RecyclerView>(R.id.sfCarouselView).scrollToPosition(scrollPos)
                }
                if(sfItemModel.isAutoScroll) scrollRunnable()
                sfItemModel.scrollPosition?.let {
                    cardView.findViewById<RecyclerView>(R.id.sfCarouselView).scrollToPosition(it)
                }


        }
        }
        }
    }

    /**
     * Adds the divider and a snap helper only when there are at least two items; with zero or one
     * item, no decoration or snapping is added.
     */
    private fun configureRecyclerViewAccordingCount(
        recyclerView: RecyclerView,
        items: ArrayList<ItemModel>,
        sfItemModel: ItemModel,
        dividerDrawable: GradientDrawable?,
        activity: Activity,
        divider: MiddleDividerDecorator,
        linearSnapHelper: GravityLinearSnapHelper,
        pagerSnapHelper: GravityPagerSnapHelper
    ) {
        if (items.size > 1) {
            configureDivider(sfItemModel, dividerDrawable, activity, divider)
            recyclerView.addItemDecoration(divider)
            // isFreeFlow selects the linear snap helper, otherwise the pager one; the attached
            // helper gets the divider's intrinsic width, or 0 without a drawable.
            if (sfItemModel.isFreeFlow) {
                linearSnapHelper.setDecoratorWidth(dividerDrawable?.intrinsicWidth ?: 0)
                linearSnapHelper.attachToRecyclerView(recyclerView)
            } else {
                pagerSnapHelper.setDecoratorWidth(dividerDrawable?.intrinsicWidth ?: 0)
                pagerSnapHelper.attachToRecyclerView(recyclerView)
            }
        }
    }
    private fun configureDivider(
        sfItemModel: ItemModel,
        dividerDrawable: GradientDrawable?,
        activity: Activity,
        divider: MiddleDividerDecorator
    ) {
        // A given dividerSize sets the drawable's width through toPx, with zero height. Without
        // one, and only if the mutated drawable loaded, a fresh copy of the resource drawable at
        // its default size is used.
        sfItemModel.dividerSize?.let {
            dividerDrawable?.setSize(it.toFloat().toPx(activity).toInt(), 0)
            dividerDrawable?.let { drawable -> divider.setDrawable(drawable) }

        } ?: dividerDrawable?.let {
            divider.setDrawable(activity.resources.getDrawable(R.drawable.sf_carousel_divider))
        }
    }

    /**
     * Follows wrappedAdapter through the animation wrappers, for example AlphaIn to SlideInRight
     * to SFCarouselAdapter; any other adapter, or null, gives null, and the caller then skips the
     * scale and data update.
     */
    private fun unwrapCarouselAdapter(adapter: RecyclerView.Adapter<*>?): SFCarouselAdapter? {
        var current = adapter
        while (current is AnimationAdapter) current = current.wrappedAdapter
        return current as? SFCarouselAdapter
    }


}
