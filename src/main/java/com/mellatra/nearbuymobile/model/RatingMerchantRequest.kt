/*
 * Carries a merchant rating request between Android components by writing it into a Parcel and
 * reading it back in the same field order. Each nullable number or list is preceded by an int
 * flag, 1 when a value follows and 0 when absent, while the review string relies on the Parcel's
 * own null handling. A nested hygiene rating uses this same layout and is rebuilt by calling
 * createFromParcel again, so a chain of nested ratings unwinds recursively.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class RatingMerchantRequest (
    var ratingId: Long? =null,
    var rating : Int? =null,
    var lookUpReasonIds: ArrayList<Long>?=null,
    var review : String?=null,
    var nbRating:Int?=null,
    var hygieneRating : RatingMerchantRequest?=null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(ratingId!=null) {
            parcel.writeInt(1)
            parcel.writeLong(ratingId!!)
        }else{
            parcel.writeInt(0)
        }
        if(rating!=null) {
            parcel.writeInt(1)
            parcel.writeInt(rating!!)
        }else{
            parcel.writeInt(0)
        }
        // The list is written as flag, count, then a flag-and-long pair per entry; for example [5,
        // 7] becomes 1, 2, 1, 5, 1, 7.
        if(lookUpReasonIds!=null){
            parcel.writeInt(1)
            parcel.writeInt(lookUpReasonIds!!.size)
            for (i in lookUpReasonIds!!)
            {
                if(i!=null){
                    parcel.writeInt(1)
                    parcel.writeLong(i)
                }else parcel.writeInt(0)
            }
        }else parcel.writeInt(0)

        parcel.writeString(review)

        if(nbRating!=null) {
            parcel.writeInt(1)
            parcel.writeInt(nbRating!!)
        }else{
            parcel.writeInt(0)
        }

        if(hygieneRating!=null){
            parcel.writeInt(1)
            hygieneRating!!.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<RatingMerchantRequest> {
        override fun createFromParcel(parcel: Parcel): RatingMerchantRequest
        {
            // Kotlin evaluates these arguments left to right, which keeps every read in step with
            // the write order in writeToParcel; reordering either side misaligns all later fields.
            return RatingMerchantRequest(
                if(parcel.readInt()!=0) parcel.readLong() else null,
                if(parcel.readInt()!=0) parcel.readInt() else null,
                if(parcel.readInt()!=0) {
                    val size = parcel.readInt()
                    val items: ArrayList<Long?> = arrayListOf()
                    for (i in 0 until size) {
                        items.add(if(parcel.readInt()!=0) parcel.readLong() else null)
                    }
                    // entries written as absent stay null, as in the parcel
                    items as ArrayList<Long>
                }else null,
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                if(parcel.readInt()!=0) createFromParcel(parcel) else null

            )
        }

        override fun newArray(size: Int): Array<RatingMerchantRequest?> {
            return arrayOfNulls(size)
        }

    }}
