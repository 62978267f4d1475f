/*
 * Holds the data for a movie listing page (movies, page titles, a promo banner model, tabs,
 * language filters and a page label) and turns it into a Parcel and back. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order. Any
 * field that is added, removed or moved must change both methods together. The nullable lists are
 * sent as a presence flag, then a count, then the items. languageFilters is non-null, so it is
 * sent as a count and items with no flag.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tab
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel

data class MovieProductListResponse(
    var tabKey: String? = null,
    var movies: ArrayList<Movie>? = null,
    var pageTitle: String? = null,
    var pageSubtitle: String? = null,
    var bannersModel: OmnipresentPromoModel? = null,
    var tabs: ArrayList<Tab>? = null,
    var languageFilters: ArrayList<FilterOption>,
    var gaPageLabel: String? = null
): Parcelable{

    // Nullable lists are preceded by a presence flag (1 or 0), then the size and the items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabKey)
        // The property is copied into a local because it is a var, which lets the null check
        // smart-cast it.
        val movies = movies
        if (movies != null) {
            parcel.writeInt(1)
            parcel.writeInt(movies.size)
            for (movie in movies) {
                // Each movie is written inline with no class name, so the reader has to call
                // Movie.CREATOR directly instead of readParcelable.
                movie.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pageTitle)
        parcel.writeString(pageSubtitle)
        // writeParcelable records the class name and also handles null, so this field needs no
        // separate presence flag.
        parcel.writeParcelable(bannersModel, flags)
        val tabs = tabs
        if (tabs != null) {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (tab in tabs) {
                parcel.writeParcelable(tab, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // There is no presence flag here: an empty list writes only a 0 and reads back as an empty
        // list, never as null.
        parcel.writeInt(languageFilters.size)
        for (option in languageFilters) {
            parcel.writeParcelable(option, flags)
        }
        parcel.writeString(gaPageLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieProductListResponse> {
        override fun createFromParcel(parcel: Parcel): MovieProductListResponse {
            // readParcelable uses this class loader to load the nested Parcelable classes by the
            // names recorded in the parcel.
            val classLoader = MovieProductListResponse::class.java.classLoader
            val tabKey = parcel.readString()
            val movies: ArrayList<Movie>?
            if (parcel.readInt() != 0) {
                // For example, flag 1 then count 2 reads two movies. Flag 0 leaves movies null,
                // which is different from flag 1 with count 0, which gives an empty list.
                var count = parcel.readInt()
                movies = ArrayList(count)
                while (count != 0) {
                    movies.add(Movie.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                movies = null
            }
            val pageTitle = parcel.readString()
            val pageSubtitle = parcel.readString()
            val bannersModel = parcel.readParcelable<OmnipresentPromoModel>(classLoader)
            var tabs: ArrayList<Tab>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                tabs = ArrayList(count)
                while (count != 0) {
                    // Tabs were written with writeParcelable, so each one is read back by class
                    // name with readParcelable.
                    tabs.add(parcel.readParcelable<Tab>(classLoader)!!)
                    count--
                }
            }
            var filterCount = parcel.readInt()
            val languageFilters = ArrayList<FilterOption>(filterCount)
            while (filterCount != 0) {
                languageFilters.add(parcel.readParcelable<FilterOption>(classLoader)!!)
                filterCount--
            }
            val gaPageLabel = parcel.readString()
            return MovieProductListResponse(
                tabKey,
                movies,
                pageTitle,
                pageSubtitle,
                bannersModel,
                tabs,
                languageFilters,
                gaPageLabel
            )
        }

        override fun newArray(size: Int): Array<MovieProductListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
