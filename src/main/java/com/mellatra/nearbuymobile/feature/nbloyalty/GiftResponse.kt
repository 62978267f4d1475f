/*
 * Holds a gift response with title texts, available cashback amount and text, a CTA and a GA
 * payload, and makes it Parcelable so it can be passed between Android components. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order: two strings, then three
 * flag-prefixed nullable values, then gaPayload. Android looks up the CREATOR companion field to
 * rebuild instances.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class GiftResponse(
    val title: String? = null,
    val subTitle: String? = null,
    val availableCB: Double? = null,
    val availableCBText: AvailableCashBack? = null,
    val cta: CTA? = null,
    val gaPayload: ItemModel.GAPayload? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(subTitle)
            // Nullable fields are preceded by a presence flag (1 = present, 0 = null)
            availableCB?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            availableCBText?.let {
                writeInt(1)
                // Nested objects are written inline with flags 0 and read back through their own
                // CREATOR, so their layouts must match what AvailableCashBack.CREATOR and
                // CTA.CREATOR expect.
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            cta?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            // gaPayload has no manual presence flag because writeParcelable handles null itself,
            // and it is read with readParcelable using this class's class loader.
            writeParcelable(gaPayload, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftResponse> {
        override fun createFromParcel(parcel: Parcel): GiftResponse {
            return GiftResponse(
                title = parcel.readString(),
                subTitle = parcel.readString(),
                availableCB = if (parcel.readInt() != 0) parcel.readDouble() else null,
                availableCBText = if (parcel.readInt() != 0) AvailableCashBack.CREATOR.createFromParcel(
                    parcel
                ) else null,
                cta = if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                gaPayload = parcel.readParcelable(GiftResponse::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<GiftResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftResponse> = Creator()
    }
}
