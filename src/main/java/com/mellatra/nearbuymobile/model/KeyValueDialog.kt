/*
 * Describes a dialog made of an optional title and a list of key/value text pairs, written to and
 * read from a Parcel. The title and the list each carry a 1 or 0 presence flag. The list is stored
 * as its size followed by its items in order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.util.TextModel

class KeyValueDialog(

    val title: TextModel?,

    val mappings:List<KeyValueTextModels>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TextModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<KeyValueTextModels>().apply {
            repeat(parcel.readInt()) {
                add(KeyValueTextModels.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        mappings?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items carry no null flag of their own because the list type does not allow null
            // elements. The constructor reads exactly the written number of items with nothing
            // between them.
            for(item in it){
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValueDialog> {
        override fun createFromParcel(parcel: Parcel): KeyValueDialog {
            return KeyValueDialog(parcel)
        }

        override fun newArray(size: Int): Array<KeyValueDialog?> {
            return arrayOfNulls(size)
        }
    }
}
