/*
 * Describes a reservation summary screen: its header strings, status detail, analytics payload,
 * sections, payment popup, workflow type and refresh deeplink. It round-trips through an Android
 * Parcel. The constructor and writeToParcel must follow one fixed order: three strings, flagged
 * statusDetail, gaPayload, flagged and counted sections, flagged popup, then two strings. sections
 * and paymentSummaryPopup are vars, so they can be replaced after construction and before writing.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class ReservationSummary(
        val title: String? = null,
        val subTitle: String? = null,
        val status: String? = null,
        val statusDetail: StatusDetail? = null,
        val gaPayload: ItemModel.GAPayload? = null,
        var sections: ArrayList<ReservationSummaryItem>? = null,
        var paymentSummaryPopup: PaymentSummaryPopupModel? = null,
        val workflowType: String? = null,
        val refreshDeeplink: String? = null


) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) StatusDetail.CREATOR.createFromParcel(source) else null,
            source.readParcelable<ItemModel.GAPayload>(ReservationSummary::class.java.classLoader),
            if (source.readInt() != 0) {
                // Example: two sections are stored as 1, 2, then two section records. A null list
                // stores only 0, and no count follows.
                val size = source.readInt()
                ArrayList<ReservationSummaryItem>(size).apply {
                    repeat(size) { add(ReservationSummaryItem.CREATOR.createFromParcel(source)) }
                }
            } else null,
            if (source.readInt() != 0) PaymentSummaryPopupModel.CREATOR.createFromParcel(source) else null,
            source.readString(),
            source.readString()

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subTitle)
        writeString(status)
        if (statusDetail != null) {
            writeInt(1)
            statusDetail.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeParcelable(gaPayload, flags)
        // Presence flag, then size and each section
        val sections = sections
        if (sections != null) {
            writeInt(1)
            writeInt(sections.size)
            for (item in sections) {
                item.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        val paymentSummaryPopup = paymentSummaryPopup
        if (paymentSummaryPopup != null) {
            writeInt(1)
            paymentSummaryPopup.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // These two strings must stay after the popup block to match the two final readString
        // calls in the constructor.
        writeString(workflowType)
        writeString(refreshDeeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationSummary> = object : Parcelable.Creator<ReservationSummary> {

            override fun createFromParcel(source: Parcel): ReservationSummary = ReservationSummary(source)
            override fun newArray(size: Int): Array<ReservationSummary?> = arrayOfNulls(size)
        }
    }
}
