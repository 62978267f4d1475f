/*
 * Turns a location-lookup result into an Android Parcel and back: an icon, title and subtitle
 * text, a call to action, a nested search model, coordinates, two optional strings and a
 * non-serviceable message. writeToParcel writes the fields in constructor order.
 * CREATOR.createFromParcel reads them in that same order, so any change to one side must be made
 * to the other. Nested models write and rebuild themselves through their own writeToParcel and
 * CREATOR.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class LatLngAddressResponse(
    val icon: Icon?,
    val titleObj: TextModel?,
    val subTitleObj: TextModel?,
    val cta: CTA?,
    val searchModel: MapAddressSearchModel?,
    val coordinates: Coordinate?,
    val payload: String? = null,
    val contextPayload: String? = null,
    var nonServicableText: TextModel?
) : Parcelable {

    /**
     * Children are given 0 as flags, not the caller's flags. Example: with icon null and titleObj
     * set, the parcel starts 0, then 1, then the TextModel's own bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by a 1/0 presence marker
        if (icon != null) {
            dest.writeInt(1)
            icon.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (titleObj != null) {
            dest.writeInt(1)
            titleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (subTitleObj != null) {
            dest.writeInt(1)
            subTitleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (cta != null) {
            dest.writeInt(1)
            cta.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (searchModel != null) {
            dest.writeInt(1)
            searchModel.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (coordinates != null) {
            dest.writeInt(1)
            coordinates.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // These two strings get no presence marker because Parcel.writeString stores null itself
        // and readString returns it as null.
        dest.writeString(payload)
        dest.writeString(contextPayload)
        // nonServicableText is a var, so it is copied to a local val. This lets Kotlin smart-cast
        // it to non-null.
        val nonServicableText = this.nonServicableText
        if (nonServicableText != null) {
            dest.writeInt(1)
            nonServicableText.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LatLngAddressResponse> {
        override fun createFromParcel(parcel: Parcel): LatLngAddressResponse {
            // Kotlin evaluates arguments left to right, so each readInt marker stays paired with
            // the child that follows it. Any nonzero marker counts as present.
            return LatLngAddressResponse(
                if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) MapAddressSearchModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LatLngAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
