/*
 * Holds one reservation entry: rating, image, texts, booking info, time, deeplink, display flags,
 * analytics payload and two optional CTAs. The class writes the entry to a Parcel and rebuilds it
 * from one. The Parcel constructor reads fields in exactly the order writeToParcel emits them, so
 * adding or moving a field means changing both. Fields use three encodings: rating, bookingDetails
 * and gaPayload go through writeParcelable and readParcelable. Strings go through writeString and
 * readString. Every other nullable value is preceded by an int presence flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.RatingModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.Info
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.ImageModel
import com.mellatra.nearbuymobile.util.TextModel

data class ReservationListItem(val rating: RatingModel? = null,
                               val image: ImageModel? = null,
                               val subTitle: TextModel? = null,
                               val bookingDetails: Info? = null,
                               val status: TextModel? = null,
                               val reservationAt: Long? = null,
                               val deeplink: String? = null,
                               val title: String? = null,
                               val bookingStatus: String? = null,
                               val showDividerLine: Boolean? = null,
                               val isDismissable: Boolean? = null,
                               val isVisible: Boolean? = null,
                               val gaPayload: ItemModel.GAPayload? = null,
                               val primaryCTA: CTA? = null,
                               val secondaryCTA: CTA? = null) : Parcelable {
    /**
     * A present Boolean takes two ints, so isVisible = false is read as 1 then 0, and a null one
     * as a single 0. The readParcelable calls resolve the stored class name with this class's
     * class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ReservationListItem::class.java.classLoader),
        if (parcel.readInt() != 0) ImageModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(ReservationListItem::class.java.classLoader),
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readParcelable(ReservationListItem::class.java.classLoader),
        if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the object's class name along with its contents, or writes a
        // null marker instead. This is why rating needs no separate presence flag.
        parcel.writeParcelable(rating, flags)
        // Nested models are written with flags 0, not the incoming flags. They are read back
        // directly through their own CREATOR.
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        subTitle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(bookingDetails, flags)

        status?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // A reservationAt of 0L still gets the 1 flag, so it reads back as 0L and not as null.
        reservationAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(deeplink)
        parcel.writeString(title)
        parcel.writeString(bookingStatus)

        // Writing the flag before 1 or 0 keeps true, false and null distinct across the round
        // trip.
        showDividerLine?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it)1 else 0)
        } ?: parcel.writeInt(0)

        isDismissable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it)1 else 0)
        } ?: parcel.writeInt(0)

        isVisible?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it)1 else 0)
        } ?: parcel.writeInt(0)

        // gaPayload sits between the Boolean flags and the CTAs, matching its position in the
        // constructor's read sequence.
        parcel.writeParcelable(gaPayload, flags)
        // The CTAs come last. Each is written by CTA's own writeToParcel and read back by
        // CTA.CREATOR, which must consume exactly the bytes it wrote, because nothing follows to
        // resynchronise the stream.
        primaryCTA ?.let {
                parcel.writeInt(1)
            it.writeToParcel(parcel,0)
            } ?: parcel.writeInt(0)
        secondaryCTA ?.let {
                parcel.writeInt(1)
            it.writeToParcel(parcel,0)
            } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationListItem> {
        override fun createFromParcel(parcel: Parcel): ReservationListItem {
            return ReservationListItem(parcel)
        }

        override fun newArray(size: Int): Array<ReservationListItem?> {
            return arrayOfNulls(size)
        }
    }
}
