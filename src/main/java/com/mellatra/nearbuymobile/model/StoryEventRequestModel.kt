/*
 * Wraps a list of story events and parcels it as a count followed by each event's own fields.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class StoryEventRequestModel(val events: List<StoryEventModel>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many events to read; an empty list writes
        // just 0.
        parcel.writeInt(events.size)
        events.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryEventRequestModel> {
        override fun createFromParcel(parcel: Parcel): StoryEventRequestModel {
            return StoryEventRequestModel(
                    mutableListOf<StoryEventModel>().apply {
                        // repeat runs once per written count, so a count of 3 rebuilds three
                        // events in their original order.
                        repeat(parcel.readInt()){
                            add(StoryEventModel.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<StoryEventRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
