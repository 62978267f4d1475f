/*
 * Holds a separator row; setData accepts its arguments but does nothing, so the row keeps its
 * inflated layout.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.model.PaymentMethodItem

class SeparatorCardHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {


    fun setData(methodDetail: PaymentMethodItem?, activity: Activity, viewModel: PaymentViewModel) {

    }

}
