/*
 * Holds a RecyclerView body row: its activity, view and optional body card, plus mutable per-row
 * pagination and model state.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

class DerivedBodyViewHolder(
    val activity: Activity,
    val view: View,
    val sfItem: SFBodyViewCard?
) :
    RecyclerView.ViewHolder(view) {

    var shouldCallPagination = false
    var model: ItemModel? = null
}
