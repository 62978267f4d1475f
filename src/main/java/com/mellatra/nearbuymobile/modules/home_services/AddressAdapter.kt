/*
 * Binds a RecyclerView of saved addresses. Each row is a Holder inflated from
 * home_service_address_item with the shared listing view model. Each bind passes the holder the
 * activity, its address, a last-row flag, the query params and the selected id.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R

/**
 * Saved addresses of AddressListingActivity, one Holder row each; the row whose id is
 * selectedAddressId is marked as selected.
 */
class AddressAdapter(
    private val activity: Activity,
    private val viewModel: AddressListingViewModel,
    private val addresses: ArrayList<HomeServiceAddress>?,
    private val queryParams: HashMap<String, String>,
    private val selectedAddressId: String
) : RecyclerView.Adapter<Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.home_service_address_item, parent, false), viewModel)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The !! cannot throw for a null list: itemCount is then 0 and no row is bound.
        holder.setData(activity, addresses!![position], position == itemCount - 1, queryParams, selectedAddressId)
    }

    override fun getItemCount(): Int = addresses?.size ?: 0
}
