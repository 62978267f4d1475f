/*
 * Shows an auto-scrolling carousel of an item's sub-items at full screen width. getView records
 * the screen width and a default height of 40% of it. bindBody picks the scroll duration and
 * recomputes the height from the first sub-item's shape. setDataInUI then sizes the
 * InfiniteRotationView and either refreshes its existing adapter or installs a new one and starts
 * scrolling. getView must run before bindBody on the same instance, because it fills screenWidth
 * and componentHeight; otherwise both stay 0.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.AutoScrollAdapter
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.infiniteRotationView.InfiniteRotationView
import android.util.Log
import rx.Subscription
import rx.subjects.PublishSubject

class AnnouncementScrollCard: SFBodyViewCard {

    var screenWidth: Int = 0
    var factor: Float = 0f
    private var componentHeight: Float = 0f
    private val publishGA = PublishSubject.create<Int>()
    /**
     * Replaced on each bind, so only one subscriber is attached to publishGA at a time.
     */
    private var gaSubscription: Subscription? = null

    override fun getView(activity: Activity, parent: ViewGroup?): View {
        screenWidth=DeviceInfo.get(activity).width
        factor = 0.4f
        // Default height before any item is bound: a 1080 px wide screen gives 432.
        componentHeight = lazy { (screenWidth * factor).toInt() }.value.toFloat()
        // If inflation yields null, an empty View is returned instead.
        return LayoutInflater.from(activity)?.inflate(R.layout.view_autoscroll_item, parent, false)?.apply(){
            findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.width=screenWidth
            findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.height=componentHeight.toInt()
        } ?: View(activity)
    }
    override fun bindBody(section: SFSection, removeSection: (() -> Unit)?, activity: Activity, view: View?, sfItemModel: ItemModel?, viewModel: SFViewModel?, addToImpresiionTracker: ((item: ItemModel?) -> Unit)?) {
        sfItemModel?.let { sfItemModel ->

            if(StaticStringPrefHelper.getInstance().carousalSettings!=null && StaticStringPrefHelper.getInstance().carousalSettings.defaultDuration!=0)
            {
                sfItemModel.scrollDuration =StaticStringPrefHelper.getInstance().carousalSettings.defaultDuration
            }
            if((sfItemModel?.subItems?.size?:0)>0){
                if(sfItemModel?.subItems?.last()?.scrollDuration != 0) sfItemModel.scrollDuration =sfItemModel.subItems.last().scrollDuration
            }
            // keep the first item's aspect ratio at full screen width
            if(sfItemModel?.subItems?.size?:0>0&& sfItemModel?.subItems?.first()?.height!=0 && sfItemModel?.subItems?.first()?.width!=0)
                // The height keeps the first sub-item's aspect ratio at screen width: a 1080
                // screen and a 720 x 360 sub-item give 1080 / 720 * 360 = 540.
                componentHeight=(screenWidth*1.0/ (sfItemModel?.subItems?.first()?.width?.toDouble() ?: 1.toDouble()) * 1.0f).toFloat()* sfItemModel.subItems.first().height
        }

        setDataInUI(view,sfItemModel,activity,addToImpresiionTracker)
    }
    fun setDataInUI(view:View?, itemModel: ItemModel?, activity: Activity, addToImpressionTracker: ((item: ItemModel?) -> Unit)?) {
        try {
            (view as? View)?.run {
                itemModel?.run {
                    // Because run is inline, this returns from setDataInUI entirely when subItems
                    // is null, and the view is left unchanged.
                    val subItems = itemModel.subItems ?:return
                    gaSubscription?.unsubscribe()
                    gaSubscription = publishGA.subscribe({

                    },{

                    })
                    // Repeats the height computation from bindBody, so a direct call to
                    // setDataInUI still gets the aspect-based height.
                    if(itemModel?.subItems?.size?:0>0&& itemModel?.subItems?.first()?.height!=0 && itemModel?.subItems?.first()?.width!=0)
                        componentHeight=(screenWidth*1.0/subItems.first().width *1.0f).toFloat()*subItems.first().height
                    findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.width=screenWidth
                    findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.layoutParams?.height=componentHeight.toInt()
                    // A view being rebound keeps its adapter and scrolling; only the data (as a
                    // fresh copy of the list) and the height are replaced.
                    if(findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.adapter is AutoScrollAdapter){
                        (findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView)?.adapter as? AutoScrollAdapter)?.refreshData(arrayListOf<ItemModel>().apply { addAll(subItems) },componentHeight)
                    }
                    else {
                        var mAutoScrollAdapter = AutoScrollAdapter(subItems, activity,null, componentHeight,addToImpressionTracker)
                        findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView).setGACallbackObseervable(publishGA)
                        findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView).setInfiniteAdapter(mAutoScrollAdapter)
                        // The scroll interval is scrollDuration multiplied by 1000, so a duration
                        // of 3 passes 3000.
                        findViewById<InfiniteRotationView>(R.id.infiniteAutoScrollView).autoScroll(mAutoScrollAdapter.itemCount-2,itemModel.scrollDuration.toLong()*1000,1L)
                    }
                }
            }
        }catch (ex:Exception){
            // Any exception during binding is logged and swallowed, so the view can be left partly
            // updated.
            Log.e("AnnouncementScrollCard", "Failed to bind carousel", ex)

        }
    }
}
