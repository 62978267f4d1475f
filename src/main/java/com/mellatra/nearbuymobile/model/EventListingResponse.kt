/*
 * Packs a whole event-listing page into a Parcel: its sections, an optional CTA and paging offset,
 * page title texts, an analytics payload and an error message. Sections are delegated to
 * EventListSection, which in turn writes its header and events, so one call serialises the full
 * tree. The Parcel holds no field names, so createFromParcel must mirror the write order field by
 * field.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class EventListingResponse(val eventList: ArrayList<EventListSection>?,
                                val cta: CTA?,
                                val nextOffset: Int? = null,
                                val pageTitle: String?,
                                val pageSubtitle: String?,
                                val gaPayload: ItemModel.GAPayload?,
                                val gaPageLabel: String?,
                                val errorMsg:String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (eventList != null) {
            parcel.writeInt(1)
            parcel.writeInt(eventList.size)
            for (eventSection in eventList) {
                eventSection.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
        // The marker keeps a zero offset distinct from no offset: 0 is written as 1 then 0, while
        // null is written as a lone 0.
        if (nextOffset != null) {
            parcel.writeInt(1)
            parcel.writeInt(nextOffset)
        } else
            parcel.writeInt(0)
        parcel.writeString(pageTitle)
        parcel.writeString(pageSubtitle)
        // Unlike the other nested objects, the GA payload goes through writeParcelable, which
        // records null by itself, so no presence marker is written before it.
        parcel.writeParcelable(gaPayload, flags)
        parcel.writeString(gaPageLabel)
        parcel.writeString(errorMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventListingResponse> {
        override fun createFromParcel(parcel: Parcel): EventListingResponse {
            var eventLis: ArrayList<EventListSection>? = null
            if (parcel.readInt() != 0) {
                eventLis = ArrayList()
                var eventCount = parcel.readInt()
                for (eventIndex in eventCount downTo 1)
                    eventLis.add(EventListSection.createFromParcel(parcel))
            }
            // The marker-dependent reads for CTA and offset sit inside the argument list, and
            // left-to-right evaluation keeps them in the same order as the writes.
            return EventListingResponse(eventLis,
                    if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<ItemModel.GAPayload>(EventListingResponse::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<EventListingResponse?> {
            return arrayOfNulls(size)
        }
    }


}
