/*
 * Open subclass of RecyclerHolder that adds no members and only passes itemView up.
 */
package com.mellatra.nearbuymobile.feature.discovery

import android.view.View

import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

open class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)
