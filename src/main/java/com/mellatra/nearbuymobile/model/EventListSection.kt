/*
 * Flattens a section of event cards, an optional header plus an optional list of EventsModel, into
 * a Parcel and rebuilds it. Each nullable field is preceded by an int marker, 1 for present and 0
 * for null, and the reader must consume markers and values in exactly the order writeToParcel
 * emits them.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class EventListSection(val header: EventListSectionHeader?,
                            val events: ArrayList<EventsModel>?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (header != null) {
            parcel.writeInt(1)
            header.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A list is written as marker, size, then each event, so an empty list gives 1, 0 and
        // reads back as an empty list rather than null.
        if (events != null) {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventListSection> {
        override fun createFromParcel(parcel: Parcel): EventListSection {
            val header = if (parcel.readInt() != 0) EventListSectionHeader.CREATOR.createFromParcel(parcel) else null
            var events: ArrayList<EventsModel>? = null
            if (parcel.readInt() != 0) {
                val noOfEvents = parcel.readInt()
                events = ArrayList()
                // Counting down from the stored size runs the loop once per written event, so a
                // size of 3 reads three events and 0 or less reads none.
                for (eventIndex in noOfEvents downTo 1) {
                    events.add(EventsModel.createFromParcel(parcel))
                }
            }
            return EventListSection(header, events)
        }

        override fun newArray(size: Int): Array<EventListSection?> {
            return arrayOfNulls(size)
        }
    }

}
