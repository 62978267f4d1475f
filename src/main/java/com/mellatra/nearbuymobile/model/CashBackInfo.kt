/*
 * Carries three nullable strings (icon_name, desc, iconUrl) through a Parcel. They are written and
 * read back in declaration order, with no flags, because writeString and readString handle null
 * themselves.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class CashBackInfo(
    val icon_name: String?,
    val desc: String?,
    val iconUrl: String?
): Parcelable {

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon_name)
        dest.writeString(desc)
        dest.writeString(iconUrl)
    }

    companion object CREATOR : Parcelable.Creator<CashBackInfo> {
        /**
         * The three reads must stay in the same order as the writes in writeToParcel; swapping two
         * would silently exchange their values.
         */
        override fun createFromParcel(input: Parcel): CashBackInfo {
            return CashBackInfo(
                input.readString(),
                input.readString(),
                input.readString()
            )
        }

        override fun newArray(size: Int): Array<CashBackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
