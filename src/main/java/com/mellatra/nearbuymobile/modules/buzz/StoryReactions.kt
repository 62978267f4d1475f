/*
 * Holds two optional reaction lists and an optional count, and copies them through an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel share one layout. Each field, in
 * declaration order, starts with an int flag: 1 when present, 0 when null. A list then adds its
 * size and writes each element inline, while count adds a long. Reading must follow that exact
 * order, so adding or reordering a field means changing both methods together.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

data class StoryReactions(
    var activeEmotions: ArrayList<Reaction>?,
    var count: Long? = 0,
    val emotions: ArrayList<Reaction>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activeEmotions != null) {
            parcel.writeInt(1)
            parcel.writeInt(activeEmotions!!.size)
            // Elements are written inline with no class name, so the reader rebuilds them through
            // creatorOf<Reaction>().
            for (`object` in activeEmotions!!) {
                `object`.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)

        // A null count is flagged 0 and comes back as null, not as the constructor default of 0.
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeLong(count!!)
        } else
            parcel.writeInt(0)

        if (emotions != null) {
            parcel.writeInt(1)
            parcel.writeInt(emotions.size)
            for (`object` in emotions) {
                `object`.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryReactions> {
        override fun createFromParcel(parcel: Parcel): StoryReactions {
            val activeEmotions = if (parcel.readInt() != 0) {
                val activeEmotionsSize = parcel.readInt()
                ArrayList<Reaction>(activeEmotionsSize).apply {
                    // Counting down from the size runs the loop exactly size times, and a size of
                    // 0 adds nothing.
                    for (i in activeEmotionsSize downTo 1) {
                        add(creatorOf<Reaction>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }

            val count = if (parcel.readInt() != 0) parcel.readLong() else null
            var emotions: ArrayList<Reaction>? = null
            if (parcel.readInt() != 0) {
                emotions = ArrayList()
                // The range 0..size-1 is empty when the size is 0, so no element is read.
                for (i in 0..parcel.readInt() - 1) {
                    emotions.add(creatorOf<Reaction>().createFromParcel(parcel))
                }
            }
            return StoryReactions(activeEmotions, count, emotions)
        }


        override fun newArray(size: Int): Array<StoryReactions?> {
            return arrayOfNulls(size)
        }
    }

}
