/*
 * Holds a hygiene rating's icon, background colour, title and integer-keyed scores, and writes
 * them to a Parcel by hand. writeToParcel and the parcel constructor must walk the fields in the
 * same order. Each nullable nested object is preceded by a 1/0 presence flag, which tells the
 * reader whether to read it.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.Score
import com.mellatra.nearbuymobile.util.TextModel

import java.util.TreeMap

data class HygieneRatingModel(
    val tagIcon: Icon?,
    val bgColor: String?,
    val title: TextModel?,
    var scoreDetails: TreeMap<Int, Score>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { Icon.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { TextModel.createFromParcel(parcel) },
        parcel.takeIf { it.readInt() != 0 }?.run {
            readInt().let {
                // A TreeMap keeps its keys in ascending order, so the rebuilt map iterates in the
                // same order as the one written.
                TreeMap<Int, Score>().apply {
                    for (i in 0 until it) {
                        parcel.readInt().let {
                            put(
                                it,
                                parcel.readSerializable() as Score
                            )
                        }
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tagIcon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(bgColor)
        title?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        scoreDetails?.let {
            parcel.writeInt(1)
            // Example: scores {2→a, 5→b} write 1, 2, 2, a, 5, b.
            parcel.writeInt(it.entries.size)
            scoreDetails?.entries?.forEach {
                parcel.writeInt(it.key)
                parcel.writeSerializable(it.value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HygieneRatingModel> {
        override fun createFromParcel(parcel: Parcel): HygieneRatingModel {
            return HygieneRatingModel(parcel)
        }

        override fun newArray(size: Int): Array<HygieneRatingModel?> {
            return arrayOfNulls(size)
        }
    }
}
