/*
 * Flattens one sub-story, with its image, video, viewed flag, details CTA and widget list, into an
 * Android parcel and rebuilds it. writeToParcel and the Parcel constructor must walk the fields in
 * the same order: first the id string, then each nullable field as an int flag of 1 or 0, followed
 * by its data only when the flag is 1. Each Widget is written inline in this stream, so a change
 * to Widget's fields also changes the layout here.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class SubStoryModel(
    val subStoryId: String?=null,
    val image: ImageV2? =null,
    var video: StoryVideo?  =null,
    val isViewed: Boolean? = null,
    val detailsCta: CTA? = null,
    val widgets: ArrayList<Widget>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt()!=0) ImageV2.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) StoryVideo.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) (parcel.readInt()!=0) else null,
        if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        // items are written one after another, without a per-item null flag
        if (parcel.readInt() != 0) {
            // A size of 0 gives an empty list, which is distinct from the null that a 0 flag
            // gives.
            val size = parcel.readInt()
            ArrayList<Widget>(size).apply {
                repeat(size) { add(Widget.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subStoryId)
        image?.let {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        video?.let{
            parcel.writeInt(1)
            video?.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        // Writes two ints, presence and then 1 for true or 0 for false, so null, false and true
        // each come back as written.
        isViewed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?:parcel.writeInt(0)
        detailsCta?.let {
            parcel.writeInt(1)
            detailsCta.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        widgets?.let{
            parcel.writeInt(1)
            // The items are copied into a local list, and its size is written before any item; the
            // constructor reads that size to know how many Widgets follow.
            val list = ArrayList<Widget>()
            list.addAll(it)
            parcel.writeInt(list.size)
            list.let {
                val iterator = it.iterator()
                while (iterator.hasNext()){
                    val value = iterator.next()
                    value.writeToParcel(parcel,0)
                }
            }

        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubStoryModel> {

        override fun createFromParcel(parcel: Parcel): SubStoryModel {
            return SubStoryModel(parcel)
        }

        override fun newArray(size: Int): Array<SubStoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
