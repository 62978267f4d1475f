/*
 * Parcels an event's detail page content: a list of info rows, a description, two images and an
 * EventsModel. Nested values are written inline through their own writeToParcel, not
 * writeParcelable, so no class name is stored. For that reason createFromParcel must call each
 * matching CREATOR in the same field order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.util.ImageModel

data class EventDetailModel(
        val eventInfo: ArrayList<EventInfo>?,
        val eventDescription: EventDescription?,
        val image: ImageModel?,
        val bannerThumbnailImage: ImageModel?,
        val eventDetail: EventsModel?
): Parcelable {

    // Each nullable field is preceded by a flag: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (eventInfo!=null){
            parcel.writeInt(1)
            // The list gets a size int after its flag. An empty list writes flag 1 then size 0,
            // which reads back as an empty list rather than null.
            parcel.writeInt(eventInfo.size)
            eventInfo.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        if(eventDescription!=null){
            parcel.writeInt(1)
            eventDescription.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)

        if(image!=null){
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)

        // image and bannerThumbnailImage share the ImageModel type, so only their order in the
        // parcel tells them apart on read.
        if(bannerThumbnailImage!=null){
            parcel.writeInt(1)
            bannerThumbnailImage.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)

        if(eventDetail!=null){
            parcel.writeInt(1)
            eventDetail.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventDetailModel> {
        override fun createFromParcel(parcel: Parcel): EventDetailModel {
            return EventDetailModel(
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // Elements are read in the order forEach wrote them, so list order is
                        // kept. For a size of 3, three EventInfo records follow back to back.
                        ArrayList<EventInfo>(size).apply {
                            repeat(size) {
                                add(EventInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    if (parcel.readInt() != 0) EventDescription.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ImageModel.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ImageModel.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) EventsModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EventDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
