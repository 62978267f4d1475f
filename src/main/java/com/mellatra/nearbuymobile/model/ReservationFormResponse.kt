/*
 * Describes a reservation form screen: heading texts, merchant number and name, category,
 * analytics label and payload, and an ordered list of form sections. writeToParcel and
 * CREATOR.createFromParcel share one layout: six strings, the payload, then a section list framed
 * by a presence flag and a count. Every constructor parameter defaults to null, so an empty
 * instance can be built and filled later through the var properties.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class ReservationFormResponse(var heading: String? = null, var subHeading:String? = null,var merchantNumber: String? = null, var merchantName:String? = null, var category: String? = null,var gaPageLabel: String? = null,var gaPayload: ItemModel.GAPayload? = null, var sections:ArrayList<ReservationFormSectionModel>? = null): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        parcel.writeString(merchantNumber)
        parcel.writeString(merchantName)
        parcel.writeString(category)
        parcel.writeString(gaPageLabel)
        parcel.writeParcelable(gaPayload,flags)
        // A null list writes only 0, while a list of three sections writes 1, 3 and then each
        // section in order. This keeps an empty list distinct from null.
        if(sections!=null)
        {
            parcel.writeInt(1)
            // sections is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // hence the !! here.
            parcel.writeInt(sections!!.size)
            sections!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }
        else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationFormResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationFormResponse {
            // Kotlin evaluates arguments left to right, which keeps reads in write order. Sections
            // are rebuilt by calling ReservationFormSectionModel's CREATOR once per counted entry.
            return ReservationFormResponse(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readParcelable(ReservationFormResponse::class.java.classLoader), if(parcel.readInt()!=0) arrayListOf<ReservationFormSectionModel>().apply {
                repeat(parcel.readInt()) {
                    add(ReservationFormSectionModel.CREATOR.createFromParcel(parcel))
                }

            } else null)
        }

        override fun newArray(size: Int): Array<ReservationFormResponse?> {
            return arrayOfNulls(size)
        }
    }
}
