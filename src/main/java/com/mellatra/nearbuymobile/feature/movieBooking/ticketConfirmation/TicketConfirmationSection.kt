/*
 * Describes one section as a required type string plus optional payloads: every other field
 * defaults to null, except separatorVisible, which defaults to false.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.MovieInfo
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each nested type,
 * such as MovieInfo, CTA, Icon or FAQ, must be a type Parcelize can write.
 */
@Parcelize
data class TicketConfirmationSection(
        var type: String,
        var confirmation: ConfirmationSection? = null,
        var movieInfo : MovieInfo? = null,
        var paymentDetails : PaymentDetailsSection? = null,
        var voucherStatus : String? = null,
        var heading : String? = null,
        var separatorVisible : Boolean? = false,
        var faqs : ArrayList<FAQ>? = null,
        var title : String? = null,
        var subTitle : String? = null,
        var cta : CTA? = null,
        var icon : Icon? = null,
        var subHeading : String? = null,
        var successMessage : String? = null
) : Parcelable
