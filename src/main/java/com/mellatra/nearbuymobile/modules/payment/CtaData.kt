package com.mellatra.nearbuymobile.modules.payment

import android.view.View
import com.mellatra.nearbuymobile.model.PaymentMethodItem

/**
 * What a saved card hands on through its pay-now LiveData: its row, its item, and the actions to
 * run (closing the CVV layout, paying).
 */
data class CtaData(
    val itemView: View,
    val paymentMethodItem: PaymentMethodItem,
    val closeLayout: (() -> Unit)? = null,
    val onPayNow: (() -> Unit)? = null
)
