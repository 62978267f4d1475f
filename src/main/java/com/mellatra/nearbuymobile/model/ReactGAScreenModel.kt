/*
 * Writes a screen record with two name strings, an int-keyed string map and a navigation string
 * into a Parcel and rebuilds it by reading the same fields in the same order; the map uses the
 * same flag, size and pairs layout as the event model.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReactGAScreenModel(
        val screenName: String? = null,
        val screenLabel: String? = null,
        val cdMap: HashMap<Int, String>? = null,
        val navigation: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(screenLabel)
        cdMap?.let {
            parcel.writeInt(1)
            parcel.writeInt(cdMap.size)
            for (entry in cdMap.entries) {
                parcel.writeInt(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(navigation)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReactGAScreenModel> {
        override fun createFromParcel(parcel: Parcel): ReactGAScreenModel =
                ReactGAScreenModel(parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt()!=0)
                        HashMap<Int, String?>().apply {
                            // The count is read once when the range is built; for a map {1="a"}
                            // the stream holds 1, 1, 1, "a" and this loop runs once.
                            for (i in 0 until parcel.readInt())
                                this[parcel.readInt()] = parcel.readString()
                        } as HashMap<Int, String> else null,
                        parcel.readString())

        override fun newArray(size: Int): Array<ReactGAScreenModel?> {
            return arrayOfNulls(size)
        }

    }
}
