/*
 * Holds the content of a payment summary popup (texts, sections, credit state, icon, order and
 * booking ids, amounts and an action) and flattens it into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must mirror each other field for field. Each nullable object and number
 * is preceded by an int flag, 1 when present and 0 when null, and the reader checks that flag
 * before reading the value. Adding, removing or reordering a field in one method without the same
 * change in the other misaligns every later read.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class PaymentSummaryPopupModel(
    val header: TextModel?,
    val subTitle: TextModel?,
    val sections: ArrayList<PopupSection>?,
    val credits: CreditsState?,
    val icon: Icon?,
    val orderId: String?,
    val bookingId: String?,
    val paybleAmount: Double?,
    val creditsAvailable: Double?,
    val cta: CTA?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null header writes only the 0 flag, so the reader skips TextModel parsing entirely.
        header?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        subTitle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Sections are written as a presence flag, then the count, then each element in order. An
        // empty list writes 1 then 0 and reads back as an empty list, not null.
        sections?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { section ->
                section.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        credits?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        icon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Strings carry no flag because writeString encodes null itself and readString returns it.
        parcel.writeString(orderId)
        parcel.writeString(bookingId)
        // A Double primitive cannot hold null, so the flag tells null apart from 0.0. For example,
        // null writes [0] and 250.0 writes [1, 250.0].
        paybleAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(paybleAmount)
        } ?: parcel.writeInt(0)

        creditsAvailable?.let{
            parcel.writeInt(1)
            parcel.writeDouble(creditsAvailable)
        } ?: parcel.writeInt(0)

        cta?.let{
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PaymentSummaryPopupModel> {
        /**
         * Reads in exactly the order writeToParcel wrote: header, subTitle, sections, credits,
         * icon, orderId, bookingId, paybleAmount, creditsAvailable, cta.
         */
        override fun createFromParcel(parcel: Parcel): PaymentSummaryPopupModel {
            var header: TextModel? = null
            if (parcel.readInt() != 0) {
                header = TextModel.CREATOR.createFromParcel(parcel)
            }
            var subTitle: TextModel? = null
            if (parcel.readInt() != 0) {
                subTitle = TextModel.CREATOR.createFromParcel(parcel)
            }
            var sections: ArrayList<PopupSection>? = null
            if (parcel.readInt() != 0) {
                // The count read here sets both the list's initial capacity and how many
                // PopupSection entries are consumed from the parcel.
                val size = parcel.readInt()
                sections = ArrayList<PopupSection>(size).apply {
                    repeat(size) {
                        add(PopupSection.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            var credits: CreditsState? = null
            if (parcel.readInt() != 0) {
                credits = CreditsState.CREATOR.createFromParcel(parcel)
            }
            var icon: Icon? = null
            if (parcel.readInt() != 0) {
                icon = Icon.CREATOR.createFromParcel(parcel)
            }
            val orderId: String? = parcel.readString()
            val bookingId: String? = parcel.readString()
            var payableAmount: Double? = null
            if (parcel.readInt() != 0) {
                payableAmount = parcel.readDouble()
            }

            var creditsAvailable: Double? = null
            if (parcel.readInt() != 0) {
                creditsAvailable = parcel.readDouble()
            }

            var cta: CTA? = null
            if(parcel.readInt()!=0){
                cta = CTA.CREATOR.createFromParcel(parcel)
            }

            return PaymentSummaryPopupModel(
                header = header,
                subTitle = subTitle,
                sections = sections,
                credits = credits,
                icon = icon,
                orderId = orderId, bookingId = bookingId, paybleAmount = payableAmount,
                creditsAvailable =  creditsAvailable, cta = cta
            )
        }

        /**
         * Supplies typed arrays when a parcel holds arrays of this model, with every slot starting
         * as null.
         */
        override fun newArray(size: Int): Array<PaymentSummaryPopupModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummaryPopupModel> = Creator()
    }
}
