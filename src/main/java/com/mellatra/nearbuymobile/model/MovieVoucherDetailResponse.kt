/*
 * Wraps an optional movie voucher and optional chat info, and flattens both into a Parcel. The
 * voucher is preceded by an int presence flag, 1 or 0, because MovieVoucher writes no null marker
 * of its own. Chat info goes through Java serialization.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo

data class MovieVoucherDetailResponse(
    val voucher: MovieVoucher? = null,
    val chatInfo: ChatInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (voucher != null) {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(chatInfo)
    }

    companion object CREATOR : Parcelable.Creator<MovieVoucherDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MovieVoucherDetailResponse {
            var movieVoucher: MovieVoucher? = null
            // Any nonzero flag means voucher bytes follow. These must be read before chatInfo to
            // match the write order.
            if (parcel.readInt() != 0)
                movieVoucher = MovieVoucher.CREATOR.createFromParcel(parcel)
            // readSerializable gives back null when null was written, which the nullable cast
            // keeps.
            val chatInfo: ChatInfo? = parcel.readSerializable() as ChatInfo?
            return MovieVoucherDetailResponse(voucher = movieVoucher, chatInfo = chatInfo)
        }

        override fun newArray(size: Int): Array<MovieVoucherDetailResponse?> {
            return arrayOfNulls(size)
        }

    }
}
