/*
 * Shows a storefront carousel that auto-scrolls through an ItemModel's child items in an
 * InfiniteRotationView. The view spans the screen width, and its height comes from the first
 * child's aspect ratio. The constructor settles the scroll duration and the height, then getView
 * inflates the layout and hands off to setDataInUI. setDataInUI builds the adapter on the first
 * bind and later only refreshes it. Positions the view emits through publishGA drive trackProduct,
 * which records each child's impression once into the list given by trackHorizontalScrollGAData
 * and notifies the listener given by trackGaEntity.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView
import android.util.Log
import rx.Subscription
import rx.subjects.PublishSubject

class AutoScrollViewItem(itemModel: ItemModel?, pool: RecyclerView.RecycledViewPool?) : SFItem {

    private var viewPool: RecyclerView.RecycledViewPool? = pool
    private var view: View? = null
    private var activity: Activity? = null
    /**
     * Lazy, so it is computed once; componentHeight's initializer reads viewHeight, which forces
     * this value during construction.
     */
    private val screenWidth: Int by lazy {
        val point = DeviceInfo.get(activity)
        point.width
    }
    private var factor: Float = 0.4f
    private val viewHeight: Int by lazy {
        (screenWidth * factor).toInt()
    }
    /**
     * Falls back to 40% of the screen width, e.g. 432 on a 1080-wide screen, unless the first
     * child has both width and height set.
     */
    private var componentHeight: Float = viewHeight.toFloat()
    private var itemModel: ItemModel? = itemModel
    private var adapter: AutoScrollAdapter? = null

    init {
        if(itemModel != null){
            // Duration precedence: the last child's nonzero scrollDuration wins over the nonzero
            // settings default, which wins over the model's own value; zero counts as unset.
            if(StaticStringPrefHelper.getInstance().carousalSettings!=null && StaticStringPrefHelper.getInstance().carousalSettings.defaultDuration!=0){
                itemModel.scrollDuration =  StaticStringPrefHelper.getInstance().carousalSettings.defaultDuration
            }

            if(itemModel.items.size > 0 && itemModel.items.last().scrollDuration != 0){
                itemModel.scrollDuration = itemModel.items.last().scrollDuration
            }

            if(itemModel.items.size>0 && itemModel.items.first().height !=0 && itemModel.items.first().width!=0){
                // Scales the first child to full width and keeps its ratio: a child 1200 wide and
                // 400 high on a 1080 screen gives 0.9 * 400 = 360.
                componentHeight = (1.0 * screenWidth / (itemModel.items.first().width * 1.0)).toFloat() * itemModel.items.first().height
            }
        }
    }

    override fun getView(layoutInflater: LayoutInflater?, activity: Activity?): View? {
        this.activity = activity
        view = layoutInflater?.inflate(R.layout.view_autoscroll_item, null)
        view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.width = this.screenWidth
        view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.height = componentHeight.toInt()
        setDataInUI(itemModel)
        return view
    }

    private var gaEntities : ArrayList<GAEntity>? = null
    private var impressionTrackListener : ImpressionTrackListener? = null

    private val publishGA = PublishSubject.create<Int>()
    private var gaSubscription: Subscription? = null

    override fun getItemType(): Int {
        return AppConstant.StoreFrontItemIds.TYPE_AUTOSCROLL
    }

    override fun setDataInUI(itemModel: ItemModel?) {
        var items: ArrayList<ItemModel>? = null
        this.itemModel = itemModel
        // Any exception during binding is logged and swallowed, so the carousel keeps whatever
        // state it had.
        try {
            if(view != null && itemModel != null){
                if(itemModel.items != null){
                    items = itemModel.items

                    // Dropping the old subscription keeps repeated binds from tracking each
                    // emitted position more than once.
                    gaSubscription?.unsubscribe()
                    gaSubscription = publishGA.subscribe({
                        // The emitted value is shifted down by one before it is used as an index
                        // into items.
                        trackProduct(it - 1)
                    }, {
                    })

                    if(items.size > 0 && items.first().height != 0 && items.first().width != 0){
                        componentHeight = (1.0 * screenWidth / (items.first().width * 1.0)).toFloat() * items.first().height
                    }

                    view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.width = screenWidth
                    view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.height = componentHeight.toInt()

                    (view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.adapter as? AutoScrollAdapter)?.refreshData(items,componentHeight)

                    // On the first bind the cast above yields null, so refreshData does nothing
                    // and a new adapter is built here; later binds only refresh.
                    if((view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.adapter as? AutoScrollAdapter) == null){
                        adapter = AutoScrollAdapter(items, activity, viewPool,componentHeight)

                        view!!.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView).setGACallbackObseervable(publishGA)
                        view!!.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView).setInfiniteAdapter(adapter!!)
                        // scrollDuration is in seconds, so 3 becomes 3000 ms; the first argument
                        // is the adapter's item count less two.
                        view!!.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView).autoScroll(adapter!!.itemCount - 2, itemModel.scrollDuration * 1000L,1)
                    }
                }
            }

            // Runs on every call, including when no view or model was available above.
            viewPool?.let { view?.findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.setRecycledPool(it) }
        } catch (e: Exception){ Log.e("AutoScrollViewItem", "Failed to bind carousel", e) }
    }

    /**
     * Returns no single entity; impressions go through trackProduct into gaEntities instead.
     */
    override fun trackGAData(): GAEntity? {
        return null
    }

    override fun trackHorizontalScrollGAData(gaEntities: ArrayList<GAEntity>?) {
        // Keeps the list that trackProduct appends to; only a single-item carousel is tracked
        // right away, while larger ones are tracked as publishGA emits positions.
        this.gaEntities = gaEntities
        if(itemModel?.items != null && itemModel?.items?.size == 1){
            trackProduct(0)
        }
    }

    internal fun trackProduct(pos: Int){
        var gaEntity: GAEntity? = null
        // Positions at or past the end of items are ignored.
        if(itemModel != null && itemModel?.items != null && (itemModel?.items?.size ?: 0) > pos){
            // The count is managed on every call, before the once-only check below.
            PreferenceKeeper.mangeCount(itemModel?.items?.get(pos))
            // The isItemTracked flag on the child makes GA tracking happen only once per child,
            // across binds.
            if(itemModel?.items?.get(pos)?.isItemTracked == false){
                itemModel?.items?.get(pos)?.isItemTracked = true
                // Any type other than exactly PRODUCT, including null, is tracked as a promotion.
                if(itemModel!!.items[pos].trackingType!=null && itemModel!!.items[pos].trackingType.contentEquals("PRODUCT")){
                    gaEntity = AppTracker.getTracker(activity).trackSFProduct(itemModel?.items?.get(pos))
                }
                else{
                    gaEntity = AppTracker.getTracker(activity).trackSFPromotion(itemModel?.items?.get(pos))
                }
            }
            // The listener hears only about newly tracked children, because gaEntity stays null
            // otherwise.
            if (gaEntity != null && this.impressionTrackListener != null) {
                this.impressionTrackListener?.onImpressionFound(itemModel?.items?.get(pos))
            }
            gaEntity?.let {
                gaEntities?.add(it)
            }
        }
    }

    override fun trackGaEntity(impressionTrackListener: ImpressionTrackListener) {
        this.impressionTrackListener = impressionTrackListener
        // Follows the same single-item rule as trackHorizontalScrollGAData; whichever call runs
        // first does the tracking, and isItemTracked keeps the second from tracking again.
        if(itemModel?.items != null && itemModel?.items?.size == 1) {
            trackProduct(0)
        }
    }

    override fun trackGAListData(): ArrayList<GAEntity>? { return null }
}
