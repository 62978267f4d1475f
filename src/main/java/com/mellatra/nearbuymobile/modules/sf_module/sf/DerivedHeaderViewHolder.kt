/*
 * Holds a RecyclerView header row's activity, view and optional header card.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DerivedHeaderViewHolder(val activity: Activity, val view: View, val sfHeader: SFHeaderViewCard?): RecyclerView.ViewHolder(view) {

}
