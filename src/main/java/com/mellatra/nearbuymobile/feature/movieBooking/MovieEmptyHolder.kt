/*
 * Row holder with no content, used for unrecognised section types.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MovieEmptyHolder(mainView: View) : RecyclerView.ViewHolder(mainView)
