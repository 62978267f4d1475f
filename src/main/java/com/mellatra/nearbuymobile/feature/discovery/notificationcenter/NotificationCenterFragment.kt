/*
 * Shows one notification-center tab either as a list of store-front items or as an empty-state
 * screen. onCreate reads the Tab that newInstance put in the arguments and picks the empty-state
 * title and icon by the tab type. onCreateView then prepares every item and binds them to an
 * SFAdapter, or calls showEmptyScreen. The gaEntities list is shared with that adapter; on pause
 * or stop its contents go to AppTracker as impressions and the items' tracking is reset.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFAdapter
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.Calendar

/**
 * Bundle key for the Tab. newInstance writes the same "tab" literal, so the two must stay equal or
 * onCreate reads null.
 */
private const val TAB = "tab"

class NotificationCenterFragment : Fragment() {

    private var tab: Tab ?= null

    private var items : ArrayList<ItemModel>?= null

    private lateinit var adapter: SFAdapter
    private var noAlertTitle : String ?= null
    private var noAlertSubTitle : String ?= null
    private var drawable : Drawable?= null

    /**
     * Shared with SFAdapter by reference, so it must exist before onCreateView builds the adapter.
     * sendTrackedProducts reports whatever it holds and then clears it.
     */
    var gaEntities: ArrayList<GAEntity>?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gaEntities = ArrayList()
        var args = arguments
        if(args != null){
            tab = args.getParcelable(TAB)

            noAlertSubTitle = StaticStringPrefHelper.getInstance().notificationScreen.noAlertSubTitle
            var tabType = tab?.type
            if (tabType != null){
                // Only "PROMO" and "ALERT" set a title and an icon. Any other type, or a null one,
                // leaves both null, so showEmptyScreen keeps what the layout already shows for
                // them.
                when (tab?.type) {
                    "PROMO" -> {
                        noAlertTitle = StaticStringPrefHelper.getInstance().notificationScreen.noPromoTitle
                        drawable = this.resources.getDrawable(R.drawable.no_promo_icon)
                    }
                    "ALERT" -> {
                        noAlertTitle = StaticStringPrefHelper.getInstance().notificationScreen.noAlertTitle
                        drawable = this.resources.getDrawable(R.drawable.no_alert_icon)
                    }
                }
            }
            // This is a new list holding the same ItemModel objects. A null Tab or null items
            // leave items null, which later leads to the empty screen.
            items = tab?.items?.let { ArrayList(it) }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_notification_center, container, false)

        // An empty list takes the same path as a null one: the empty screen.
        if (items != null && items!!.size>0) {
            view?.findViewById<ListView>(R.id.notificationItems)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llNoItems)?.visibility = View.GONE

            for (item in items!!) {
                // Before the adapter sees an item, it gets its view type from itemType, a fixed
                // grey background and no margins.
                item.type = SFDataInitialization.getInstance().getItemType(item.itemType)
                item.bgColorCode = "#d5dbdb"
                item.cutAllMargin = true
            }
            adapter = SFAdapter(activity, items, gaEntities, Calendar.getInstance().timeInMillis)

            // Empty spacer shown above the first list item
            val headerView = View(activity)
            val height = AppUtil.dpToPx(10f, resources)
            headerView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)
            // The spacer is added as a header before the adapter is set, so the ListView puts it
            // at position 0, ahead of the items.
            view.findViewById<ListView>(R.id.notificationItems).addHeaderView(headerView)

            view.findViewById<ListView>(R.id.notificationItems).adapter = adapter
        } else {
            showEmptyScreen(view)
        }
        return view
    }

    /**
     * Fills the empty-state icon, title, subtitle and button text only where a value exists. It
     * then hides the list and makes the continue button go back.
     */
    private fun showEmptyScreen(view: View?){
        if (drawable != null && view != null){
            view.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(drawable)
        }

        if (noAlertTitle != null && view != null){
            view.findViewById<NB_TextView>(R.id.tvNoAlertTitle)?.setText(noAlertTitle)
        }

        if (noAlertSubTitle != null && view != null){
            view.findViewById<NB_TextView>(R.id.tvNoAlertSubTitle)?.setText(noAlertSubTitle)
        }

        view?.findViewById<ListView>(R.id.notificationItems)?.visibility = View.GONE

        var continueShoppingText = StaticStringPrefHelper.getInstance().notificationScreen.continueShopping

        if (continueShoppingText!= null && view != null){
            view.findViewById<NB_TextView>(R.id.tv_continue)?.setText(continueShoppingText)
        }

        view?.findViewById<LinearLayout>(R.id.llNoItems)?.visibility = View.VISIBLE
        // Continue acts as a back press on the host activity, and it does nothing once the
        // fragment is detached.
        view?.findViewById<NB_TextView>(R.id.tv_continue)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        sendTrackedProducts()
    }

    override fun onStop() {
        super.onStop()
        sendTrackedProducts()
    }

    fun sendTrackedProducts(){
        // The tracker needs a host activity. When detached, nothing is sent and gaEntities keeps
        // its entries.
        var activity = activity ?: return
        if (gaEntities != null && gaEntities!!.size>0){
            AppTracker.getTracker(activity).trackSFImpressions(gaEntities!!,"my alerts")
            // Cleared after reporting, so the onStop that follows onPause does not send the same
            // impressions twice. Only entities added in between would be sent again.
            gaEntities!!.clear()
            items?.let {
                SFDataInitialization.getInstance().resetTracking(it,true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tab: Tab?) : NotificationCenterFragment{
            var fragment = NotificationCenterFragment()
            var args = Bundle()
            args.putParcelable("tab",tab)
            fragment.arguments = args
            return fragment
        }
    }
}
