/*
 * Carries the whole merchant detail page response (identity, favourite state, share data,
 * description and tab sections, menu section, selling state and analytics payload) through a
 * Parcel. The code uses three encodings. Strings are written directly. favourite, socialShare,
 * molSection and gaPayload go through writeParcelable and readParcelable. The two SectionModel
 * fields and isSelling each get a leading presence flag. The parcel constructor must mirror
 * writeToParcel field by field.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection
import com.mellatra.nearbuymobile.feature.transaction.SocialShare

data class MDPResponseModel (
        val id : String?,
        val name : String?,
        val category : String?,
        val favourite : FavModel?,
        val socialShare : SocialShare?,
        val descriptionSection: SectionModel?,
        val tabSection: SectionModel?,
        val molSection: MOLSection?,
        val isSelling : Boolean?,
        val gaPayload : ItemModel.GAPayload?
):Parcelable {
    /**
     * The reads follow writeToParcel's order exactly; any mismatch shifts every later field onto
     * the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(MDPResponseModel::class.java.classLoader),
            parcel.readParcelable(MDPResponseModel::class.java.classLoader),
            (if (parcel.readInt() != 0) SectionModel.CREATOR.createFromParcel(parcel) else null) as SectionModel?,
            (if (parcel.readInt() != 0) SectionModel.CREATOR.createFromParcel(parcel) else null) as SectionModel?,
            parcel.readParcelable(MDPResponseModel::class.java.classLoader),
            (if (parcel.readInt() != 0) parcel.readInt() != 0 else null) as Boolean?,
            parcel.readParcelable(MDPResponseModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(category)
        // writeParcelable records the class name, which lets readParcelable with this class's
        // loader restore the object or null without a separate flag.
        parcel.writeParcelable(favourite, flags)
        parcel.writeParcelable(socialShare, flags)

        if(descriptionSection!=null) {
            parcel.writeInt(1)
            descriptionSection.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)

        }
        if(tabSection!=null) {
            parcel.writeInt(1)
            tabSection.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeParcelable(molSection, flags)

        // Three-state encoding: true writes 1, 1; false writes 1, 0; null writes a single 0.
        if(isSelling!=null) {
            parcel.writeInt(1)
            (if(isSelling) 1 else 0).let { parcel.writeInt(it) }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeParcelable(gaPayload, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MDPResponseModel> {
        override fun createFromParcel(parcel: Parcel): MDPResponseModel {
            return MDPResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<MDPResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
