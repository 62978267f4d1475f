/*
 * Bare view holder that only wraps the given view, with no binding logic.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AuttoSuggestHolder(mainView:View) : RecyclerView.ViewHolder(mainView)
