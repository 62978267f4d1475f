/*
 * Parcelable holder of five nullable strings and a list of PayableInfo entries. The strings are
 * written and read in declaration order. The list follows as a count and then each entry's own
 * parcel form, which PayableInfo.CREATOR reads back one by one. An empty list writes only the
 * count 0 and reads back as an empty list.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

data class PostPayBillSections(
        val type: String? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val hintText: String? = null,
        val helpIconName: String? = null,
        val payableInfo: ArrayList<PayableInfo>) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(type)
        p.writeString(title)
        p.writeString(subTitle)
        p.writeString(hintText)
        p.writeString(helpIconName)
        // The count tells the reader how many PayableInfo records follow; for example, a count of
        // 2 is followed by two records.
        p.writeInt(payableInfo.size)
        payableInfo.forEach {
            it.writeToParcel(p, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostPayBillSections> = object : Parcelable.Creator<PostPayBillSections> {
            override fun createFromParcel(p: Parcel): PostPayBillSections {
                return PostPayBillSections(
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readInt().let { size ->
                            val payableInfoArray = ArrayList<PayableInfo>(size)
                            // Reads exactly size records into a list presized to that count.
                            for (i in 0 until size) {
                                payableInfoArray.add(PayableInfo.CREATOR.createFromParcel(p))
                            }
                            payableInfoArray
                        }
                )
            }

            override fun newArray(size: Int): Array<PostPayBillSections?> {
                return kotlin.arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
