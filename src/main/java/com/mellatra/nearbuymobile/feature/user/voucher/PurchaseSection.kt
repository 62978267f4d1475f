/*
 * Holds a purchase section as a Parcelable, with a heading and an optional cashier id and pin
 * code. Each optional field is written as an int flag, 1 or 0. Only when the flag is 1 do that
 * field's two strings follow. createFromParcel reads the heading, then each flag, then the
 * strings, in that same order. For example, heading "A", no cashier id and a pin code gives the
 * sequence string, 0, 1, string, string.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.os.Parcel
import android.os.Parcelable

data class PurchaseSection(
        val heading: String?,
        val cashierId: AttributedText? = null,
        val pinCode: AttributedText? = null
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PurchaseSection> {
                override fun createFromParcel(parcel: Parcel): PurchaseSection {
                        return PurchaseSection(
                                parcel.readString(),
                                parcel.let { if (it.readInt() != 0) AttributedText.CREATOR.createFromParcel(it) else null },
                                parcel.let { if (it.readInt() != 0) AttributedText.CREATOR.createFromParcel(it) else null }
                        )
                }

                override fun newArray(size: Int): Array<PurchaseSection?> {
                        return arrayOfNulls(size)
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                        writeString(heading)
                        // The flag has to come before the nested strings, because the reader
                        // decides from it whether to read them.
                        if (cashierId != null) {
                                writeInt(1)
                                cashierId.writeToParcel(this, 0)
                        } else writeInt(0)

                        if (pinCode != null) {
                                writeInt(1)
                                pinCode.writeToParcel(this, 0)
                        } else writeInt(0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }
}
