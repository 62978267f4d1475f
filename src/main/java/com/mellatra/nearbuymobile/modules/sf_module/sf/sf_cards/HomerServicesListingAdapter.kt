/*
 * Renders a mixed list of home-service rows in a RecyclerView, picking a row layout from each
 * model's type id. getItemViewType returns type.id. onCreateViewHolder maps that id to one of
 * three holders, or to an EmptyHolder around a bare View for any other id. onBindViewHolder then
 * binds by holder class, and EmptyHolder rows get no data. The list is read directly, so changes
 * to it need the matching notify calls.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.HomeServicesListType
import com.mellatra.nearbuymobile.feature.EmptyHolder
import com.mellatra.nearbuymobile.model.HomeServicesListModel

class HomerServicesListingAdapter(val list: ArrayList<HomeServicesListModel>, val activity: Activity, val level:Int?):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first use from the activity, so every row inflates with the activity's theme.
     */
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }
    var isCoachMarkShown=false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            HomeServicesListType.HOME_SERVICE_SUBITEM.id ->
            {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = layoutInflater.inflate(R.layout.home_services_list_item_v2, parent, false)
                 holder= HomeServiceItemHolder(view,activity,level)
            }
            HomeServicesListType.HOME_SERVICE_HEADER.id->
            {
                val view = layoutInflater.inflate(R.layout.home_services_header_item, parent, false)
                holder= HomeServicesHeaderHolder(view)
            }
            HomeServicesListType.BANNER.id->
            {
                val view = layoutInflater.inflate(R.layout.imageview_item, parent, false)
                holder= HomeServicesBannerHolder(view,activity)
            }
            else->
            {
                val view = View(activity)
                holder= EmptyHolder(view)
            }

        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list.get(position).type.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model=list.get(position)
        when(holder){
            is HomeServiceItemHolder->
            {
                // The second argument is true only for the final list position, e.g. position 4 of
                // 5 items, so the item holder can treat the last row differently.
                holder.bind(model,position==list.lastIndex)

            }
            is HomeServicesBannerHolder-> {
                holder.bind(model)
            }

            is HomeServicesHeaderHolder->{
                holder.bind(model)
            }

        }

    }

}
