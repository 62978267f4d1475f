/*
 * Defines a tab model for the movie detail screen and lets it cross Android process or component
 * boundaries as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild the object. Nested lists
 * and objects are not encoded here; each one delegates to its own writeToParcel or CREATOR. Any
 * change to field order, or any added field, must be made identically in both methods.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieFormat
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.PopUpFormat

/**
 * Every property is nullable and defaults to null, so a no-argument instance is valid and the
 * parcel code must handle null in each slot.
 */
data class MovieDetailTabModel(
    var title: String? = null,
    var type: String? = null,
    var legends: ArrayList<LegendsModel>? = null,
    var dates: ArrayList<DatesModel>? = null,
    var sections: ArrayList<ModelMovieDetailSections>? = null,
    var format: MovieFormat? = null,
    var formatPopUp: PopUpFormat? = null,
    var availablePromoText: String? = null,
    var gaPageLabel: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null itself, so strings need no separate presence flag.
        parcel.writeString(title)
        parcel.writeString(type)
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        val legends = this.legends
        if (legends != null) {
            parcel.writeInt(1)
            // The count lets the reader know how many element records follow. For example, three
            // legends are written as 1, 3, and then three records.
            parcel.writeInt(legends.size)
            for (model in legends) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val dates = this.dates
        if (dates != null) {
            parcel.writeInt(1)
            parcel.writeInt(dates.size)
            for (model in dates) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val sections = this.sections
        if (sections != null) {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (model in sections) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // A single nested object gets a presence flag but no count.
        val format = this.format
        if (format != null) {
            parcel.writeInt(1)
            format.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val formatPopUp = this.formatPopUp
        if (formatPopUp != null) {
            parcel.writeInt(1)
            formatPopUp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // These two strings must stay last because createFromParcel reads them last.
        parcel.writeString(availablePromoText)
        parcel.writeString(gaPageLabel)
    }

    companion object CREATOR : Parcelable.Creator<MovieDetailTabModel> {
        override fun createFromParcel(parcel: Parcel): MovieDetailTabModel {
            val title = parcel.readString()
            val type = parcel.readString()
            var legends: ArrayList<LegendsModel>? = null
            // Each readInt here consumes the flag written in the same position. Reading out of
            // order would shift every later field.
            if (parcel.readInt() != 0) {
                var legendsCount = parcel.readInt()
                val legendsList = ArrayList<LegendsModel>(legendsCount)
                // A count of 0 gives an empty list rather than null, so empty and absent lists
                // survive the round trip as distinct values.
                while (legendsCount != 0) {
                    legendsList.add(LegendsModel.CREATOR.createFromParcel(parcel))
                    legendsCount--
                }
                legends = legendsList
            }
            var dates: ArrayList<DatesModel>? = null
            if (parcel.readInt() != 0) {
                var datesCount: Int = parcel.readInt()
                val datesList = ArrayList<DatesModel>(datesCount)
                while (datesCount != 0) {
                    datesList.add(DatesModel.CREATOR.createFromParcel(parcel))
                    datesCount--
                }
                dates = datesList
            }
            var sections: ArrayList<ModelMovieDetailSections>? = null
            if (parcel.readInt() != 0) {
                var sectionsCount: Int = parcel.readInt()
                val sectionsList = ArrayList<ModelMovieDetailSections>(sectionsCount)
                while (sectionsCount != 0) {
                    sectionsList.add(ModelMovieDetailSections.CREATOR.createFromParcel(parcel))
                    sectionsCount--
                }
                sections = sectionsList
            }
            val format = if (parcel.readInt() != 0) MovieFormat.CREATOR.createFromParcel(parcel) else null
            val formatPopUp = if (parcel.readInt() != 0) PopUpFormat.CREATOR.createFromParcel(parcel) else null
            val availablePromoText = parcel.readString()
            // gaPageLabel is read inside the argument list. Kotlin evaluates arguments left to
            // right, so it is still read after availablePromoText.
            return MovieDetailTabModel(title, type, legends, dates, sections, format, formatPopUp, availablePromoText, parcel.readString())
        }

        /**
         * Parcel uses this to allocate typed arrays of size i, filled with nulls.
         */
        override fun newArray(i: Int): Array<MovieDetailTabModel?> {
            return arrayOfNulls(i)
        }
    }
}
