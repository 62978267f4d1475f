/*
 * Holds a RecyclerView footer row's activity, view and optional footer card.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class DerivedFooterViewHolder(val activity: Activity, val view: View, val sfFooter: SFFooterViewCard?): RecyclerView.ViewHolder(view) {

}
