/*
 * Parcelable model of one movie entry in the listing, with nullable text fields, tags, call to
 * action, promo, filter keys, image tag, format pop-up and deeplink. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Nested objects are either guarded by
 * a 1/0 presence int or written with writeParcelable, which records null itself.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class Movie(
    var productId: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var tags: ArrayList<Tag>? = null,
    var info: String? = null,
    var imageUrl: String? = null,
    var cta: CTA? = null,
    var omnipresentPromoModel: OmnipresentPromoModel? = null,
    var filterKeys: FliterKeys? = null,
    var imageTag: Tag? = null,
    var formatPopUp: PopUpFormat? = null,
    var itemType:String?=null,
    var deeplink:String?=null
) : Parcelable {
    /**
     * Any reordering here or in writeToParcel shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<Tag>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(Tag::class.java.classLoader)!!)
                }
            } as ArrayList<Tag>?
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(OmnipresentPromoModel::class.java.classLoader),
        if (parcel.readInt() != 0) FliterKeys.createFromParcel(parcel) else null,
     parcel.readParcelable<Tag>(Tag::class.java.classLoader),
     if (parcel.readInt() != 0) PopUpFormat.createFromParcel(parcel)  else null,
        parcel.readString(),
        parcel.readString()

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(title)
        parcel.writeString(subTitle)

        // A null list writes only 0, while an empty one writes 1 then 0, so empty and null stay
        // distinct after unparceling.
        tags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (tag in it) {
                parcel.writeParcelable(tag, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(info)
        parcel.writeString(imageUrl)
        cta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(omnipresentPromoModel, flags)

        filterKeys?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(imageTag, flags)

        formatPopUp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(itemType)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Movie> {
        override fun createFromParcel(parcel: Parcel): Movie {
            return Movie(parcel)
        }

        override fun newArray(size: Int): Array<Movie?> {
            return arrayOfNulls(size)
        }
    }
}
