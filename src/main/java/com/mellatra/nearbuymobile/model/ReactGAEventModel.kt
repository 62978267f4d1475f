/*
 * Writes an event record (three strings, a numeric value, an int-keyed string map and a boolean
 * flag) into a Parcel and rebuilds it by reading the same fields in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ReactGAEventModel(
        val category: String? = null,
        val action: String? = null,
        val label: String? = null,
        val value: Number? = null,
        val gaHitCdMap: HashMap<Int, String>? = null,
        val nonInteraction: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(action)
        parcel.writeString(label)
        // The number goes through Java serialization; a null value is written as a null
        // serializable and reads back as null.
        parcel.writeSerializable(value as? Serializable)
        // The map is written as a presence flag, its size, then key-value pairs in the HashMap's
        // iteration order, which the reader does not depend on.
        gaHitCdMap?.let {
            parcel.writeInt(1)
            parcel.writeInt(gaHitCdMap.size)
            for (entry in it.entries) {
                parcel.writeInt(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)
        nonInteraction?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReactGAEventModel> {
        override fun createFromParcel(parcel: Parcel): ReactGAEventModel =
                ReactGAEventModel(
                        parcel.readString(),
                        parcel.readString(), parcel.readString(),
                        parcel.readSerializable() as? Number,
                        if (parcel.readInt() != 0) HashMap<Int, String?>().apply {
                            // The range bound is evaluated once, so the size int is consumed
                            // before the first key is read.
                            for (i in 0 until parcel.readInt())
                                this[parcel.readInt()] = parcel.readString()
                        } as HashMap<Int, String>
                        else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0
                        else null

                )

        override fun newArray(size: Int): Array<ReactGAEventModel?> {
            return arrayOfNulls(size)
        }

    }
}
