/*
 * Carries a reservation's optional status texts, icon and primary CTA, and parcels them. Each of
 * the five fields is stored as an int flag (1 if present, 0 if null) followed by that object's own
 * parcel data when present. The Parcel constructor reads them in the order title, subTitle,
 * description, icon, primary, which is the order writeToParcel writes them. Reordering either side
 * alone misaligns every later read.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class ReservationStatus(
    val title: TextModel? = null,
    val subTitle: TextModel? = null,
    val description: TextModel? = null,
    val icon: Icon? = null,
    val primary: CTA? = null
): Parcelable {
    /**
     * Constructor arguments are evaluated left to right, so each readInt consumes the flag for its
     * own field just before the matching createFromParcel runs.
     */
    constructor(source: Parcel): this(
            if (source.readInt() != 0) TextModel.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) TextModel.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) TextModel.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) Icon.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) CTA.CREATOR.createFromParcel(source) else null,
    )

    override fun describeContents() = 0

    // Each value is preceded by a presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: with only title and icon set, the parcel holds 1, title data, 0, 0, 1, icon
        // data, 0.
        if (title != null) {
            writeInt(1)
            title.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (subTitle != null) {
            writeInt(1)
            subTitle.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (description != null) {
            writeInt(1)
            description.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (icon != null) {
            writeInt(1)
            icon.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (primary != null) {
            writeInt(1)
            primary.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationStatus> = object : Parcelable.Creator<ReservationStatus> {

            // Delegates to the secondary constructor, so reading stays paired with writeToParcel
            // in one class.
            override fun createFromParcel(source: Parcel): ReservationStatus = ReservationStatus(source)
            override fun newArray(size: Int): Array<ReservationStatus?> = arrayOfNulls(size)
        }
    }
}
