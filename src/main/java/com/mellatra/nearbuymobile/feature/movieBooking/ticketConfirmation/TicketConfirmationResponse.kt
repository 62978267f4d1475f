/*
 * Holds a header title, an optional voucher status and merchant id, and a list of sections, made
 * Parcelable through the Parcelize plugin.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketConfirmationResponse(
        var headerTitle : String,
        val voucherStatus : String? = null,
        val merchantId : String? = null,
        var sections : ArrayList<TicketConfirmationSection>
) : Parcelable
