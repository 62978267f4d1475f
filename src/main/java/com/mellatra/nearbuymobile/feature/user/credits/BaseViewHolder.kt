/*
 * Common holder type the credits adapter returns for every row.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.view.View
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

open class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)
