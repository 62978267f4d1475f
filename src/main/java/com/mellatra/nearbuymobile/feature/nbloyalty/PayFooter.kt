/*
 * Parcelable holder of three optional TextModel values and a required CTA. writeToParcel and
 * CREATOR.createFromParcel must use the same field order. Each nullable field is preceded by an
 * int flag, 1 when present and 0 when absent, which tells the reader whether a TextModel follows.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class PayFooter(
        val title: TextModel? = null,
        val totalAmount: TextModel? = null,
        val payableAmount: TextModel? = null,
        val cta: CTA) : Parcelable {

    /**
     * Parcel layout is flag and title, flag and totalAmount, flag and payableAmount, then cta with
     * no flag because cta is non-null.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        if (title != null) {
            p.writeInt(1)
            title.writeToParcel(p, 0)
        } else p.writeInt(0)
        if (totalAmount != null) {
            p.writeInt(1)
            totalAmount.writeToParcel(p, 0)
        } else p.writeInt(0)
        if (payableAmount != null) {
            p.writeInt(1)
            payableAmount.writeToParcel(p, 0)
        } else p.writeInt(0)

        cta.writeToParcel(p, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayFooter> = object : Parcelable.Creator<PayFooter> {

            override fun createFromParcel(p: Parcel): PayFooter {
                // Arguments are evaluated in order, so each readInt consumes the flag just before
                // the TextModel it guards; a flag of 0 reads nothing more for that field.
                return PayFooter(
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        CTA.CREATOR.createFromParcel(p)
                )
            }

            override fun newArray(size: Int): Array<PayFooter?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
