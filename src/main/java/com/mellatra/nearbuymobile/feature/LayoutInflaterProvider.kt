/*
 * Builds a LayoutInflater for the held context each time it is invoked, so it can serve as the
 * initializer of a lazy value.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Context
import android.view.LayoutInflater

internal class LayoutInflaterProvider(private val context: Context?) :
    () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        return LayoutInflater.from(context)

    }
}
