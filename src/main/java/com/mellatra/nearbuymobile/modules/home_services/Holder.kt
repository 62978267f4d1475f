/*
 * Binds one saved address to a list row and wires its taps to the view model and the hosting
 * activity. setData shows the selection bar and swaps in a tick icon when the row's id equals the
 * selected id, then fills the icon and text fields. A tap on the row starts a serviceability
 * check. The actions button builds a popup from the address's action list each time it is tapped,
 * sending delete to the view model and edit to AddressListingActivity.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class Holder(itemView: View, val viewModel: AddressListingViewModel) : RecyclerView.ViewHolder(itemView) {
    fun setData(
        activity: Activity,
        data: HomeServiceAddress,
        isLastElement: Boolean,
        queryParams: HashMap<String, String>,
        selectedAddressId: String
    ) {
        if (data.id == selectedAddressId) {
            itemView?.findViewById<View>(R.id.viewSelectionBar)?.run {
                visibility = View.VISIBLE
            }
            data.icon?.iconName = "tick_bg_green"
        } else {
            itemView?.findViewById<View>(R.id.viewSelectionBar)?.run {
                // INVISIBLE rather than GONE keeps the bar's space, so selected and unselected
                // rows stay aligned.
                visibility = View.INVISIBLE
            }
        }
        KotlinUtils.loadImageFromObject(itemView.findViewById<ImageView>(R.id.iv_icon), data.icon)
        itemView.findViewById<NB_TextView>(R.id.tv_name).text = data.title
        itemView.findViewById<NB_TextView>(R.id.tv_address_line).text = data.subTitle
        itemView.findViewById<NB_TextView>(R.id.tv_number).text = data.phoneNumber
        itemView.setOnClickListener {
            viewModel.checkServiceability(data)
        }
        val divider = itemView.findViewById<View>(R.id.divider)
        if (isLastElement) {
            KotlinUtils.hide(divider)
        } else {
            KotlinUtils.show(divider)
        }
        // The actions button is shown only for a non-null, non-empty action list; an empty list
        // hides it.
        if (data.actions != null && data.actions!!.size > 0) {
            KotlinUtils.show(itemView.findViewById<ImageView>(R.id.iv_actions))
        } else {
            KotlinUtils.hide(itemView.findViewById<ImageView>(R.id.iv_actions))
        }
        itemView.findViewById<ImageView>(R.id.iv_actions).setOnClickListener {
            val popup = PopupMenu(itemView.context, itemView.findViewById<ImageView>(R.id.iv_actions))
            // Menu item ids are the hash codes of the action types
            data.actions?.forEach {
                // Each item id is its action type's hashCode, so the when below matches only
                // action types whose hash equals one of its two constants.
                popup.menu.add(0, it.type.hashCode(), 0, it.title)
            }
            popup.show()
            popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                when (item.itemId) {
                    // "delete".hashCode()
                    -1335458389 -> {
                        viewModel.deleteAddress(data.id, queryParams)
                        return@OnMenuItemClickListener true
                    }
                    // "edit".hashCode()
                    3108362 -> {
                        data.id?.let {
                            // This writes into the caller's map, so addressId stays in queryParams
                            // after this tap.
                            queryParams.put("addressId", it)
                        }
                        var editSourcePage =
                            "mellatra://addressForm?updateUserIdToDefaults=false"
                        queryParams.entries.forEach {
                            editSourcePage += "&" + it.key + "=" + it.value
                        }
                        // Uses the same id test as the selection bar, so the row shown as selected
                        // is the one passed as default.
                        val isDefaultAddress = data.id == selectedAddressId
                        (activity as AddressListingActivity).onEditClick(
                            editSourcePage,
                            isDefaultAddress
                        )
                        return@OnMenuItemClickListener true
                    }
                }
                // Any item id not matched above is reported as unhandled.
                false
            })
        }
    }
}
