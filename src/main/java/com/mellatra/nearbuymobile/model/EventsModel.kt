/*
 * Serialises one event card, with its title text, two tag lists, deeplink and date info, into a
 * Parcel and back. Nullable objects get a 1 or 0 presence marker, and each tag list is written as
 * marker, count, then each tag via writeParcelable. createFromParcel reads the same sequence, so
 * changing a field means changing both methods in step.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.util.TextModel

data class EventsModel(
        val title: TextModel?,
        val bottomTags: List<Tag>?,
        val deeplink: String?,
        val tags: List<Tag>?,
        val dateInfo: DateInfo?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (bottomTags != null) {
            parcel.writeInt(1)
            parcel.writeInt(bottomTags.size)
            for (tag in bottomTags) {
                // writeParcelable stores the tag's class name with it, which is why reading needs
                // a class loader, here the one that loaded EventsModel.
                parcel.writeParcelable(tag, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // The deeplink sits between the two tag lists, so the reader must take its string after
        // the bottom tags and before the tags marker.
        parcel.writeString(deeplink)
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                parcel.writeParcelable(tag, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (dateInfo != null) {
            parcel.writeInt(1)
            dateInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventsModel> {
        override fun createFromParcel(parcel: Parcel): EventsModel {
            val title = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            var bottomTags: ArrayList<Tag>? = null
            if (parcel.readInt() != 0) {
                val noOfTags = parcel.readInt()
                bottomTags = ArrayList()
                // The loop runs once per stored count: a count of 2 reads two tags, and a count of
                // 0 gives an empty list instead of null.
                for (index in noOfTags downTo 1) {
                    bottomTags.add(parcel.readParcelable<Tag>(EventsModel::class.java.classLoader) as Tag)
                }
            }
            val deeplink = parcel.readString()
            var tags: ArrayList<Tag>? = null
            if (parcel.readInt() != 0) {
                val noOfTags = parcel.readInt()
                tags = ArrayList()
                for (index in noOfTags downTo 1) {
                    tags.add(parcel.readParcelable<Tag>(EventsModel::class.java.classLoader) as Tag)
                }
            }
            // Date info was written with a marker and its own writeToParcel, so it is read back
            // through DateInfo.CREATOR with no class name in the stream.
            val dataInfo = if (parcel.readInt() != 0) DateInfo.CREATOR.createFromParcel(parcel) else null
            return EventsModel(title, bottomTags, deeplink, tags, dataInfo)
        }

        override fun newArray(size: Int): Array<EventsModel?> {
            return arrayOfNulls(size)
        }
    }


}
