/*
 * Holds the content of a show-timing popup (titles, a remaining quantity, nested popups, formats,
 * an image URL, description lines and a CTA) and flattens it into an Android Parcel. Each nullable
 * non-string field is written as a 1/0 presence flag, followed by its value or by a count and its
 * items. createFromParcel reads these values back in the same sequence. Any change to the field
 * order in one method must be made in the other as well.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieFormat
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class ModelShowTimingPopups(
    var title : String?="",
    var subTitle : String?="",
    var totalRemainintQuantity : Int? = 0,
    var movieInfo : ArrayList<ModelShowTimingPopups>?=null,
    var formats : ArrayList<MovieFormat>?=null,
    var imageUrl : String? = null,
    var descriptionList: ArrayList<String>? = null,
    var cta: CTA? = null
):Parcelable
{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(subTitle)
            // A null quantity writes only 0, and a quantity of 5 writes 1 then 5. This lets the
            // reader tell null apart from zero.
            if (totalRemainintQuantity!=null) {
                writeInt(1)
                writeInt(totalRemainintQuantity!!)
            } else writeInt(0)

            // Each nested popup writes its own complete layout, including its own movieInfo list,
            // so the nesting can repeat to any depth the data holds.
            if (movieInfo!=null) {
                writeInt(1)
                writeInt(movieInfo!!.size)
                movieInfo!!.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else writeInt(0)

            // Formats are written by MovieFormat's own writeToParcel, and the reader uses
            // MovieFormat.CREATOR at the same position.
            if (formats!=null) {
                writeInt(1)
                writeInt(formats!!.size)
                formats!!.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else writeInt(0)

            writeString(imageUrl)

            // Description lines are written as plain strings directly after their count.
            if (descriptionList != null) {
                writeInt(1)
                writeInt(descriptionList!!.size)
                descriptionList!!.forEach {
                    dest.writeString(it)
                }
            }else writeInt(0)

            // The CTA writes its own fields after the flag, and CTA.CREATOR reads them back in
            // that position.
            if (cta != null) {
                writeInt(1)
                cta!!.writeToParcel(dest,0)
            }else writeInt(0)
        }
    }

    override fun describeContents() = 0;
    companion object CREATOR : Parcelable.Creator<ModelShowTimingPopups> {
        override fun createFromParcel(parcel: Parcel): ModelShowTimingPopups {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            // The first readInt is the presence flag. The second is read only when the flag is
            // nonzero, which matches the writer's 1-then-value or lone 0.
            val totalRemainingQuantity =  if (parcel.readInt()!=0) parcel.readInt() else null
            var movieInfo:ArrayList<ModelShowTimingPopups>?
            val isMovieInfoNotNull = parcel.readInt()
            if(isMovieInfoNotNull!=0){
                val size = parcel.readInt()
                movieInfo = ArrayList()
                for (i in 0 until size) {
                    val movieInfoItem =
                        ModelShowTimingPopups.createFromParcel(parcel)
                    movieInfo.add(movieInfoItem)
                }
            }
            else{
                movieInfo = null
            }

            var formats:ArrayList<MovieFormat>?
            val isFormatsNotNull = parcel.readInt()
            if(isFormatsNotNull!=0) {
                val movieFormatsSize = parcel.readInt()
                formats = ArrayList()
                for (i in 0 until movieFormatsSize) {
                    val movieFormat =
                        MovieFormat.CREATOR.createFromParcel(parcel)
                    formats.add(movieFormat)
                }
            }else formats = null

            val imageUrl = parcel.readString()

            // The list starts as null, so a 0 flag skips the block and null is passed through.
            var descriptionList :  ArrayList<String>? = null
            if (parcel.readInt()!=0) {
                val descriptionListSize = parcel.readInt()
                descriptionList = ArrayList()
                for (i in 0 until descriptionListSize) {
                    descriptionList.add(parcel.readString())
                }
            }

            var cta: CTA? = null
            if (parcel.readInt()!=0) {
                cta = CTA.CREATOR.createFromParcel(parcel)
            }


            // The arguments are positional and follow the constructor's declaration order, so
            // subtitle fills subTitle and totalRemainingQuantity fills totalRemainintQuantity.
            return ModelShowTimingPopups(
                title,
                subtitle,
                totalRemainingQuantity,
                movieInfo,
                formats,
                imageUrl,
                descriptionList,
                cta
            )
        }



        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<ModelShowTimingPopups?> {
            return arrayOfNulls(size)
        }
    }
}
