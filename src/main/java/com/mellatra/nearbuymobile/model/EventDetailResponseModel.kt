/*
 * Parcels the event detail screen response: the detail model plus page strings, share data and
 * analytics fields. It mixes two encodings. eventDetail is written inline behind a presence flag,
 * while socialShare and gaPayload go through writeParcelable, which stores their class names so
 * readParcelable can find their creators using this class's loader.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.SocialShare

data class EventDetailResponseModel(
        val eventDetail: EventDetailModel?,
        val pageTitle: String?,
        val pageSubtitle: String?,
        val socialShare: SocialShare?,
        val gaPayload: ItemModel.GAPayload?,
        val gaPageLabel: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag: 1 when eventDetail follows, 0 when null
        if (eventDetail!=null){
            parcel.writeInt(1)
            eventDetail.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)

        // writeString accepts null directly, so the string fields need no presence flag, and
        // readString returns null for them.
        parcel.writeString(pageTitle)
        parcel.writeString(pageSubtitle)
        parcel.writeParcelable(socialShare, flags)
        parcel.writeParcelable(gaPayload, flags)
        parcel.writeString(gaPageLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventDetailResponseModel> {
        override fun createFromParcel(parcel: Parcel): EventDetailResponseModel {
            return EventDetailResponseModel(
                    if (parcel.readInt() != 0) EventDetailModel.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(EventDetailResponseModel::class.java.classLoader),
                    parcel.readParcelable(EventDetailResponseModel::class.java.classLoader),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventDetailResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
