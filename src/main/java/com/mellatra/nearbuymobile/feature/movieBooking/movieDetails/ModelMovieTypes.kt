/*
 * Holds one movie variant's title, show timings, language, censor, location text and ids, and
 * flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order, because the Parcel stores only values and no field names.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

data class ModelMovieTypes(
    var title: String? = "",
    var showTimings: ArrayList<ModelShowTimings>? = null,
    var language: String? = null,
    var censor: String? = null,
    var locationText: String? = null,
    var dealId: String? = null,
    var merchantId: String? = null,
    var productId: String? = null
) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            // A 1/0 flag comes before the list so that a null list and an empty list stay
            // distinct. For example, two timings write 1, 2 and then each timing's fields, while
            // null writes only 0.
            if ((showTimings != null)) {
                writeInt(1)
                writeInt(showTimings!!.size)
                showTimings!!.forEach {
                    // Each timing writes itself inline, so ModelShowTimings.CREATOR must read
                    // exactly those values back before language is read.
                    it.writeToParcel(dest, 0)
                }
            } else writeInt(0)

            writeString(language)
            writeString(censor)
            writeString(locationText)
            writeString(dealId)
            writeString(merchantId)
            writeString(productId)
        }
    }

    override fun describeContents() = 0;

    companion object CREATOR : Parcelable.Creator<ModelMovieTypes> {
        override fun createFromParcel(parcel: Parcel): ModelMovieTypes {
            val title = parcel.readString()
            val showTimings:ArrayList<ModelShowTimings>?
            val isNotNullShowTime = parcel.readInt()
            // Any nonzero flag means a count and that many timings follow. A flag of 0 leaves
            // showTimings null.
            if(isNotNullShowTime!=0){
                val size = parcel.readInt()
                showTimings = ArrayList()
                for (i in 0 until size) {
                    val timings = ModelShowTimings.CREATOR.createFromParcel(parcel)
                    showTimings.add(timings)
                }
            }
            else{
                showTimings = null
            }

            val language = parcel.readString()
            val censor = parcel.readString()
            val locationText = parcel.readString()
            val dealId = parcel.readString()
            val merchantId = parcel.readString()
            val productId = parcel.readString()
            return ModelMovieTypes(title,showTimings,
                language,censor,locationText,dealId,merchantId,productId)
        }

        override fun newArray(size: Int): Array<ModelMovieTypes?> {
            return arrayOfNulls(size)
        }
    }
}
