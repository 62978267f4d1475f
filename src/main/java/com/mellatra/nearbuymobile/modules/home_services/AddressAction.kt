package com.mellatra.nearbuymobile.modules.home_services

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of an address's actions menu (Holder shows them in a popup; type "delete" deletes
 * the address, "edit" opens the address form).
 */
data class AddressAction(val type: String? = null, val title: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressAction> {
        override fun createFromParcel(source: Parcel): AddressAction = AddressAction(source.readString(), source.readString())
        override fun newArray(size: Int): Array<AddressAction?> = arrayOfNulls(size)
    }
}
