/*
 * A storefront item that shows a horizontal carousel of promos in a nested RecyclerView. Its view
 * comes either from the constructor or from getView, and each path attaches a paging snap helper.
 * setDataInUI picks a scrolling or fixed layout manager, then creates or refreshes the promo
 * adapter. Each snap target goes through trackPromo. It bumps a stored count for that promo and
 * sends one GA promotion event per item. The event is added to the list that
 * trackHorizontalScrollGAData supplied.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosAdapter
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import kotlinx.android.synthetic.main.item_sf_omnipresent.view.*

class OmnipresentCardItem : SFItem {
    private var itemModel: ItemModel?
    private val mViewPool: RecyclerView.RecycledViewPool?
    private var activity: Activity? = null
    private var view: View? = null
    private var gaEntities: ArrayList<GAEntity>? = null
    // Handed to OmnipresentPromosAdapter only when that adapter is first created; a later refresh
    // does not pass it again.
    var addToImpresiionTracker : ((ItemModel) -> Unit)? = null

    constructor(itemModel: ItemModel?, mViewPool: RecyclerView.RecycledViewPool?) {
        this.itemModel = itemModel
        this.mViewPool = mViewPool
    }

    // Used when a view already exists, so no view pool is kept and setDataInUI is expected to be
    // called afterwards.
    constructor(itemModel: ItemModel?, activity: Activity?, view: View,addToImpresiionTracker : ((ItemModel) -> Unit)?=null) : this(itemModel, null) {
        this.activity=activity
        this.view=view
        this.addToImpresiionTracker = addToImpresiionTracker
        // Tracks the promo that the pager snaps to
        val snapHelper: SnapHelper = object: PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val position =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                // Runs on each fling, with the page the pager will settle on, before the scroll
                // finishes. A result of RecyclerView.NO_POSITION (-1) is dropped by trackPromo's
                // guard.
                trackPromo(position)
                return position
            }
        }
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so a reused view's earlier listener is cleared first.
        view.promoRecylerView.onFlingListener = null
        snapHelper.attachToRecyclerView(view.promoRecylerView)
    }

    fun setDataInUI() {
        setDataInUI(itemModel)
    }

    // Does nothing while there is no view and no activity. With an activity but no view, it
    // inflates one through getView. getView then calls back here once the view is set.
    override fun setDataInUI(itemModel: ItemModel?) {
        this.itemModel = itemModel
        val view = this.view
        if (view != null) {
            if (itemModel != null) {
                itemModel.items?.let {
                    // A single promo must not scroll horizontally
                    val layoutManager :LinearLayoutManager = if(it.size == 1){
                        object : LinearLayoutManager(activity) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                    }else{
                        LinearLayoutManager(activity)
                    }
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    // Without an activity, neither the layout manager nor the adapter is set, yet
                    // the shared view pool below still is.
                    this.activity?.let {
                    activity->
                        view.promoRecylerView.layoutManager =
                            layoutManager
                        // An existing adapter is refreshed in place rather than replaced, so a
                        // rebind keeps the list's view holders.
                        if (view.promoRecylerView.adapter==null) {
                            val adapter = OmnipresentPromosAdapter(
                                activity, it,
                                itemModel.gaPayload, null, true,
                                false,
                                addToImpresiionTracker
                            )
                            view.promoRecylerView.adapter = adapter
                        } else {
                            (view.promoRecylerView.adapter as OmnipresentPromosAdapter).refresh(
                                activity, it,itemModel.gaPayload,
                                null,true)
                        }
                    }
                    if (mViewPool != null) view.promoRecylerView.setRecycledViewPool(mViewPool)
                }
            }
        } else if (activity != null) {
            getView(activity?.layoutInflater,activity)
        }
    }

    override fun trackGAData(): GAEntity? {
        return null
    }

    override fun trackGAListData(): ArrayList<GAEntity>? {
        return null
    }

    // The list is kept and later snap events are added to it. Position 0 is tracked at once as the
    // promo showing before any swipe.
    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>) {
        this.gaEntities=gaEntities
        trackPromo(0)
    }

    override fun getView(mLayoutInflater: LayoutInflater?, activity: Activity?): View? {
        this.activity=activity
        val mLayoutInflater =mLayoutInflater?:activity?.layoutInflater
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // applied.
        view = mLayoutInflater?.inflate(R.layout.item_sf_omnipresent, null)
        val snapHelper: SnapHelper = object: PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val position =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                trackPromo(position)
                return position
            }
        }
        // The view was just inflated, so no earlier fling listener needs clearing here.
        snapHelper.attachToRecyclerView(view?.promoRecylerView)
        setDataInUI(itemModel)
        return view
    }

    override fun getItemType(): Int {
        return AppConstant.StoreFrontItemIds.TYPE_OMNIPRESENT
    }

    // For example, with three promos, position 2 is tracked and position 3 returns at once. The
    // count is bumped on every snap, even to an item already tracked. The GA event is built only
    // the first time, and only for item types containing "PROMO".
    private fun trackPromo( position: Int) {
        val itemModel = this.itemModel
        if (position < 0 || itemModel == null || itemModel.items == null || itemModel.items.size <= position) {
            return
        }
        PreferenceKeeper.mangeCount(itemModel.items[position])
        var gaEntity: GAEntity? = null
        if (!itemModel.items[position].isItemTracked) {
            itemModel.items[position].isItemTracked = true
            if (itemModel.items[position].itemType != null && itemModel.items[position].itemType.contains(
                    "PROMO")) {
                gaEntity = AppTracker.getTracker(activity).trackSFPromotion(itemModel.items[position])
            }
        }
        // When no list was supplied by trackHorizontalScrollGAData, the event is still built
        // through the tracker but is not kept.
        if (gaEntity != null && gaEntities != null) {
            gaEntities!!.add(gaEntity)
        }
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener) {
    }

}
