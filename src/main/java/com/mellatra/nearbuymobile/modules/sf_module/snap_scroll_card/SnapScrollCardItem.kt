/*
 * Shows a storefront card as a horizontal list of sub-items that snaps one page per fling and
 * records each page it lands on. The view comes either from getView, which inflates it, or from
 * setDataInUI(View), which is handed one. Both attach a PagerSnapHelper whose
 * findTargetSnapPosition calls trackItems, then bind the adapter through setDataInUI(ItemModel).
 * trackItems counts every landing through PreferenceKeeper and marks each sub-item tracked the
 * first time. Promotion entities are kept only after trackHorizontalScrollGAData has supplied the
 * list they are added to.
 */
package com.mellatra.nearbuymobile.modules.sf_module.snap_scroll_card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import kotlinx.android.synthetic.main.item_snap_scroll.view.*
import java.util.ArrayList

class SnapScrollCardItem :SFItem{
    private var itemModel: ItemModel?=null
    private var view: View? = null
    private var activity: Activity? = null
    private var gaEntities: ArrayList<GAEntity>? = null
    /**
     * Only the first constructor sets this; the activity constructor passes null, so a shared view
     * pool is used only by cards built without an activity.
     */
    private val mViewPool: RecyclerView.RecycledViewPool?
    private var addToImpresiionTracker:((ItemModel)->Unit)? = null

    constructor(_itemModel: ItemModel?, viewPool: RecyclerView.RecycledViewPool?) {
        itemModel = _itemModel
        mViewPool = viewPool
    }

    /**
     * The activity is needed for binding: without it setDataInUI creates no adapter or layout
     * manager.
     */
    constructor(_itemModel: ItemModel?,
                _activity: Activity,
                addToImpresiionTracker: ((ItemModel) -> Unit)? = null) : this(_itemModel, null) {
        activity = _activity
        this.addToImpresiionTracker = addToImpresiionTracker
    }


    fun setDataInUI(view: View){
        this.view = view
        // attachToRecyclerView sets the fling listener and throws IllegalStateException if one is
        // already set, so a reused view that already has a snap helper keeps it.
        if(view.rvItems.onFlingListener == null) {
            val snapHelper: SnapHelper = object : PagerSnapHelper() {
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    val targetPosition =
                        super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    // The category for a snap is the first sub-item's type, so only landed pages
                    // whose type contains it become promotion entities.
                    val itemType = itemModel?.subItems?.get(0)?.itemType ?: ""
                    trackItems(targetPosition,itemType)
                    // The snap target is returned unchanged; tracking is only a side effect of
                    // choosing it.
                    return targetPosition
                }
            }
            snapHelper.attachToRecyclerView(view.rvItems)
        }
        setDataInUI(itemModel)
    }
    override fun setDataInUI(item: ItemModel?) {
        itemModel = item
        // With no view yet, getView inflates one and calls back into this method, which then takes
        // the binding branch.
        if(view != null){
            if (itemModel != null && itemModel!!.subItems != null) {
                // A single card must not be scrollable sideways
                val layoutManager = if (itemModel!!.subItems.size == 1) {
                    object : LinearLayoutManager(activity) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                } else LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // The adapter and layout manager are both set only when an activity is known, so a
                // card without one shows an empty list.
                activity?.let {
                    val adapter = SnapScrollAdapter(it, itemModel!!.subItems, itemModel!!.gaPayload,
                        null, true, addToImpresiionTracker)
                    view!!.rvItems.adapter = adapter
                    view!!.rvItems.layoutManager = layoutManager
                }
                // The pool is applied after the adapter, so rows can be shared with other lists
                // using the same pool.
                mViewPool?.let {
                    view!!.rvItems.setRecycledViewPool(it)
                }
            }
        }else if(activity != null){
            getView(activity?.layoutInflater,activity)
        }
    }

    /**
     * Every call inflates a fresh view and replaces the stored one, so the snap helper here is
     * attached without the fling-listener check.
     */
    override fun getView(inflater: LayoutInflater?, activity: Activity?): View? {
        this.activity = activity
        val layoutInflater: LayoutInflater? = inflater ?: activity?.layoutInflater
        this.view = layoutInflater?.inflate(R.layout.item_snap_scroll, null)
        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val targetPosition =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                val itemType = itemModel?.subItems?.get(0)?.itemType ?: ""
                trackItems(targetPosition,itemType)
                return targetPosition
            }
        }
        snapHelper.attachToRecyclerView(view?.rvItems)
        setDataInUI(itemModel)
        return view
    }

    override fun trackGAData(): GAEntity?{return null}
    override fun trackGAListData(): ArrayList<GAEntity>?{return null}
    override fun getItemType(): Int = 47
    /**
     * Keeps the list that later promotion entities are appended to, then tracks position 0 under
     * "PROMO", because the first page is shown without any fling choosing it.
     */
    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>) {
        this.gaEntities = gaEntities
        trackItems(0,"PROMO")
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener?) {
    }

    /** Counts the item at [position] and tracks it once as a promotion if its type contains [category]. **/
    private fun trackItems( position:Int,  category:String) {
        itemModel?.apply {
            subItems?.apply {
                if(size > position){
                    // The count is updated on every landing, including sub-items already tracked;
                    // the tracked flag limits only promotion tracking.
                    PreferenceKeeper.mangeCount(get(position))
                    var gaEntity: GAEntity? = null
                    // The flag is set before the type check, so a sub-item whose type did not
                    // match is never tracked on a later landing.
                    if (!get(position).isItemTracked) {
                        get(position).isItemTracked = true
                        if (get(position).itemType != null && get(position).itemType.contains(
                                category
                            )
                        ) {
                            gaEntity = AppTracker.getTracker(activity).trackSFPromotion(get(position))
                        }
                    }
                    // If trackHorizontalScrollGAData has not run yet, gaEntities is null and the
                    // entity is dropped.
                    if (gaEntity != null) gaEntities?.add(gaEntity)
                }
            }
        }
    }

}
