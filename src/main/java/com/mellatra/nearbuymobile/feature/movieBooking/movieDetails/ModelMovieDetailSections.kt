/*
 * Parcelable section of a movie detail page holding type, heading and info text, plus an optional
 * CTA, promo model and list of movie types. writeToParcel and createFromParcel must stay in
 * lockstep because every field is positional. The CTA and each list element are written inline
 * through their own writeToParcel and read back through their CREATORs, without a class name.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class ModelMovieDetailSections(
    var type: String? = "",
    var heading: String? = "",
    var info: String? = null,
    var cta: CTA? = null,
    var omnipresentPromoModel: OmnipresentPromoModel? = null,
    var movieTypes: ArrayList<ModelMovieTypes>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(heading)
        dest.writeString(info)
        // The CTA follows a presence int, so the reader calls CTA.CREATOR directly. With flag 0
        // nothing else is written and the CTA comes back null.
        if (cta != null) {
            dest.writeInt(1)
            cta?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)

        }
        // The promo model goes through writeParcelable instead, which handles null itself and
        // needs a class loader when read back.
        dest.writeParcelable(omnipresentPromoModel, flags)
        // Layout: a presence int, the element count, then each element inline. An empty list
        // writes 1 and 0 and is restored as an empty list, while null writes only 0 and stays
        // null.
        if (movieTypes != null) {
            dest.writeInt(1)
            dest.writeInt(movieTypes?.size ?: 0)
            movieTypes?.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModelMovieDetailSections> {
        override fun createFromParcel(parcel: Parcel): ModelMovieDetailSections {
            val type = parcel.readString()
            val heading = parcel.readString()
            val info = parcel.readString()
            val cta = if (parcel.readInt() != 0) {
                CTA.CREATOR.createFromParcel(parcel)
            } else null

            val omnipresentPromoModel =
                parcel.readParcelable<OmnipresentPromoModel>(ModelMovieDetailSections::class.java.classLoader)

            var movieTypes: ArrayList<ModelMovieTypes>? = null
            if (parcel.readInt() != 0) {
                // The count sets the initial capacity and how many inline ModelMovieTypes records
                // are consumed. For example, a count of 2 reads two consecutive records.
                val movieTypesSize = parcel.readInt()
                movieTypes = ArrayList(movieTypesSize)
                for (i in 0 until movieTypesSize) {
                    movieTypes.add(ModelMovieTypes.CREATOR.createFromParcel(parcel))
                }
            }
            return ModelMovieDetailSections(
                type, heading, info, cta, omnipresentPromoModel, movieTypes
            )
        }

        override fun newArray(size: Int): Array<ModelMovieDetailSections?> = arrayOfNulls(size)
    }

}
