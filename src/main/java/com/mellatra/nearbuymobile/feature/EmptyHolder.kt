/*
 * Defines a view holder that holds a row view and binds no data.
 */
package com.mellatra.nearbuymobile.feature

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyHolder(mainView: View) :
    RecyclerView.ViewHolder(mainView) {
}
