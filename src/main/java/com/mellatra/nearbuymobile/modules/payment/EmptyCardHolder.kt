/*
 * Holder for an empty card item. Its setData takes the same arguments as the other payment holders
 * but binds nothing, so the view stays as inflated.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.model.PaymentMethodItem

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class EmptyCardHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
    }
}
