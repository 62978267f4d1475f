/*
 * Wraps a promise row view, creating its data binding once when the holder is constructed and
 * keeping it in a field.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.MlpNbPromiseBinding

class PromiseViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var mlpNbPromiseBinding: MlpNbPromiseBinding? = null

    init {
        mlpNbPromiseBinding = DataBindingUtil.bind<MlpNbPromiseBinding>(itemView)
    }
}
