/*
 * Parcelable address-call result whose optional ids default to null, while popUp has no default
 * and must be passed.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.os.Parcelable
import com.mellatra.nearbuymobile.model.DialogModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressResponse(
    val customerId: String? = null,
    val addressId: String? = null,
    val popUp: DialogModel?,
) : Parcelable
