/*
 * Pairs a title with a list of TimingsV1 entries and writes both to an Android Parcel, each behind
 * a 1/0 presence flag. The list is stored as its size followed by each entry, and each entry
 * writes itself.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class TimingsDialog(
    val title: TextModel?,
    val timings: ArrayList<TimingsV1>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            title?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            timings?.let {
                writeInt(1)
                // A list of two entries is written as 1, then 2, then both entries. An empty list
                // writes 1, then 0, and reads back as an empty list rather than null.
                it.size.let {
                    writeInt(it)
                    for (i in 0 until it)
                        timings[i].writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimingsDialog> {
        override fun createFromParcel(`in`: Parcel): TimingsDialog {
            val title = if (`in`.readInt() != 0) {
                TextModel.CREATOR.createFromParcel(`in`)
            } else null
            val timings = if (`in`.readInt() != 0) {
                `in`.let {
                    val size = it.readInt()
                    // The capacity is presized to the count read just before.
                    ArrayList<TimingsV1>(size).apply {
                        for (i in 0 until size)
                            add(TimingsV1.CREATOR.createFromParcel(`in`))
                    }
                }
            } else null
            return TimingsDialog(title, timings)
        }

        override fun newArray(size: Int): Array<TimingsDialog?> {
            return arrayOfNulls(size)
        }
    }
}
