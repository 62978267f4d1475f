/*
 * Pairs a story id with a sub-story id and moves both through a Parcel as two strings, either of
 * which may be null.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class StoryEventModel(val storyId:String? ,val subStoryId:String? ): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyId)
        parcel.writeString(subStoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryEventModel> {
        override fun createFromParcel(parcel: Parcel): StoryEventModel {
            // Arguments are evaluated left to right, so storyId is read before subStoryId,
            // matching the write order.
            return StoryEventModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StoryEventModel?> {
            return arrayOfNulls(size)
        }
    }
}
