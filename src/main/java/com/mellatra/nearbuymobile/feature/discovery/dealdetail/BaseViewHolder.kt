/*
 * Common open RecyclerView view holder that the item view holders extend.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder : RecyclerView.ViewHolder{
    constructor(itemView: View) : super(itemView)
}
