/*
 * Parcels an optional latitude and longitude. Each Double is preceded by a 1 or 0 presence flag,
 * so a missing value round-trips as null rather than as a default number.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinate (
    val lat : Double?,
    val lng : Double?
    
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)  =
        parcel.run {
            // Example: Coordinate(12.9, null) writes 1, 12.9, 0. On reading, the first flag of 1
            // pulls 12.9, and the second flag of 0 skips the read, so lng comes back null.
            if (lat != null) {
                this.writeInt(1)
                this.writeDouble(lat!!)
            } else {
                this.writeInt(0)
            }
            if (lng != null) {
                this.writeInt(1)
                this.writeDouble(lng!!)
            } else {
                this.writeInt(0)
            }
        }


    companion object CREATOR: Parcelable.Creator<Coordinate> {

        override fun createFromParcel(parcel: Parcel): Coordinate {
           return parcel.run {
               // Each flag is read immediately before its optional double. Reading both flags
               // first would misalign the stream.
               val latDouble= if (parcel.readInt() == 0)  null else parcel.readDouble()
               val lngDouble= if (parcel.readInt() == 0)  null else parcel.readDouble()
                Coordinate(latDouble, lngDouble)
            }
        }

        override fun newArray(size: Int): Array<Coordinate?> = arrayOfNulls<Coordinate>(size)
    }
}
