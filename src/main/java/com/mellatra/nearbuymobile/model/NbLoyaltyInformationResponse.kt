/*
 * Packs a loyalty information screen response into an Android Parcel and rebuilds it from one. The
 * parcel constructor and writeToParcel must handle the fields in the same order with the same
 * markers. Nullable lists, the footer CTA and the error response are each preceded by an Int flag.
 * The flag is 0 for null and 1 for present. Strings and gaPayload carry no flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import kotlinx.parcelize.parcelableCreator

data class NbLoyaltyInformationResponse(
        val type: String,
        val headerTitle: String? = null,
        val screenTitle: String? = null,
        val sections: ArrayList<InformationSection>? = null,
        val sectionList: ArrayList<InformationSection>? = null,
        var footerCta: CTA? = null,
        val ratings: ArrayList<Rating>?,
        val categoryId: String?,
        val errorResponse: RewardError?,
        val gaPayload: ItemModel.GAPayload? = null,
        var gaPageLabel: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // After a flag of 1 comes the element count; ArrayList capacity is preset to it.
                val numItems = parcel.readInt()
                ArrayList<InformationSection>(numItems).apply {
                    repeat(numItems) {
                        // Elements are written with their own writeToParcel and no class-name
                        // header, so they must be rebuilt through the creator rather than
                        // readParcelable.
                        add(parcelableCreator<InformationSection>().createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else {
                val numItems = parcel.readInt()
                ArrayList<InformationSection>(numItems).apply {
                    repeat(numItems) {
                        add(parcelableCreator<InformationSection>().createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<Rating>(count).apply {
                    repeat(count) {
                        // Ratings are written with writeParcelable, which includes the class name,
                        // so readParcelable with this class's loader is the matching read.
                        add(parcel.readParcelable(NbLoyaltyInformationResponse::class.java.classLoader))
                    }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else RewardError.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(NbLoyaltyInformationResponse::class.java.classLoader),
            parcel.readString())

    /**
     * Example: sections holding two items writes 1, then 2, then both item bodies; a null sections
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(headerTitle)
        parcel.writeString(screenTitle)
        if (sections == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            sections.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        if (sectionList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sectionList.size)
            sectionList.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        if (footerCta == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // footerCta is a var, so the safe call is needed even after the null check.
            footerCta?.writeToParcel(parcel, 0)
        }
        if (ratings == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            val size = ratings.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                parcel.writeParcelable(ratings[i], flags)
            }
        }
        parcel.writeString(categoryId)
        if (errorResponse == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            errorResponse.writeToParcel(parcel, 0)
        }
        // Written without a flag, because writeParcelable records null itself and readParcelable
        // returns null for it.
        parcel.writeParcelable(gaPayload, flags)
        parcel.writeString(gaPageLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NbLoyaltyInformationResponse> = object : Parcelable.Creator<NbLoyaltyInformationResponse> {
            override fun createFromParcel(parcel: Parcel): NbLoyaltyInformationResponse {
                return NbLoyaltyInformationResponse(parcel)
            }

            override fun newArray(size: Int): Array<NbLoyaltyInformationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
