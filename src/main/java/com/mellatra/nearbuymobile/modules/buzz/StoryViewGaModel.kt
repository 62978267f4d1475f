/*
 * Holds story and sub-story ids, an int-keyed string map, an optional timestamp and a previous
 * duration, and copies them through a Parcel field by field. The map and the timestamp each carry
 * a presence flag, and the map also carries a size. createFromParcel reads everything back in the
 * order it was written.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

data class StoryViewGaModel(
    val storyId: String?,
    val subStoryId: String?,
    val cdMap: HashMap<Int, String>?,
    var timeStamp: Long?,
    var previousDuration: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyId)
        parcel.writeString(subStoryId)
        if(cdMap != null){
            parcel.writeInt(1)
            parcel.writeInt(cdMap.size)
            // Each entry is a key int followed by its value string, in the map's iteration order.
            // For example, {3: "a"} writes 1, 1, 3, "a".
            for((key, value) in cdMap) {
                parcel.writeInt(key)
                parcel.writeString(value)
            }
        }else
            parcel.writeInt(0)
        if(timeStamp != null){
            parcel.writeInt(1)
            parcel.writeLong(timeStamp!!)
        }else
            parcel.writeInt(0)
        parcel.writeLong(previousDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryViewGaModel> {
        override fun createFromParcel(parcel: Parcel): StoryViewGaModel {
            val storyId = parcel.readString()
            val subId = parcel.readString()
            var cdMaps: HashMap<Int, String>? = null
            if(parcel.readInt() !=0) {
                cdMaps = HashMap()
                for (i in 0..parcel.readInt() - 1) {
                    // The cast throws if a stored value reads back as null.
                    cdMaps[parcel.readInt()] = parcel.readString() as String
                }
            }
            val timeStamp = if(parcel.readInt() !=0) parcel.readLong() else null
            val previousDuration = parcel.readLong()
            return StoryViewGaModel(storyId,subId,cdMaps,timeStamp,previousDuration)
        }

        override fun newArray(size: Int): Array<StoryViewGaModel?> {
            return arrayOfNulls(size)
        }
    }
}
