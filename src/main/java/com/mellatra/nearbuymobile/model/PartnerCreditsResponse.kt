/*
 * Carries a header title, an optional list of GiftCardsSectionModel and an optional GAPayload
 * through an Android Parcel. The list is written as a presence flag, then a count, then each
 * section in place. The payload uses writeParcelable, which stores the class name and handles null
 * itself, so it needs no flag of its own. createFromParcel reads the title, the list and the
 * payload in that order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class PartnerCreditsResponse(
    val headerTitle: String?,
    val sections: ArrayList<GiftCardsSectionModel>?,
    val gaPayload: ItemModel.GAPayload?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        if (sections!=null){
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            // Sections are written without a type marker and are rebuilt only with
            // GiftCardsSectionModel.CREATOR.
            for(section in sections){
                section.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeParcelable(gaPayload, flags)
    }

    companion object CREATOR : Parcelable.Creator<PartnerCreditsResponse> {
        override fun createFromParcel(parcel: Parcel): PartnerCreditsResponse {
            val headerTitle = parcel.readString()

            // Starting at null means a 0 flag leaves sections null without an else branch.
            var sections:ArrayList<GiftCardsSectionModel>? = null
            if (parcel.readInt()!=0){
                val len= parcel.readInt()
                sections=ArrayList(len)
                // Counts down from the stored length; for example, len 3 reads three sections, and
                // len 0 skips the loop and gives an empty list.
                var i=len
                while(i!=0){
                    val section=GiftCardsSectionModel.CREATOR.createFromParcel(parcel)
                    sections.add(section)
                    i--
                }
            }

            // The class loader lets readParcelable resolve the class name that writeParcelable
            // stored; null comes back if null was written.
            val gaPayload = parcel.readParcelable<ItemModel.GAPayload>(PartnerCreditsResponse::class.java.classLoader)

            return PartnerCreditsResponse(headerTitle,sections,gaPayload)
        }

        override fun newArray(size: Int): Array<PartnerCreditsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
