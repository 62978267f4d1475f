/*
 * Holds the display and tracking data for a section header, and lets Android pass it between
 * components by writing its fields to a Parcel and reading them back. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. The CTA and isExpanded are
 * preceded by an int presence flag, and the two payloads go through writeParcelable. CREATOR
 * rebuilds an instance from a Parcel by calling that constructor.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class SFSectionHeaderModel(
    val title: String? = null,
    val subtitle: String? = null,
    val bgImageUrl: String? = null,
    val iconUrl: String? = null,
    val iconName: String? = null,
    val type: String?,
    val bgColor: String? = null,
    val itemBgColor: String? = null,
    val cta: CTA? = null,
    val categoryName: String? = null,
    val eventCategoryPayload: ItemModel.GAPayload? = null,
    var isExpanded: Boolean? = null,
    val gaPayload: ItemModel.GAPayload? = null

) : Parcelable {
    /**
     * Reads values strictly in the order writeToParcel writes them. For example, a header with no
     * CTA and isExpanded false writes 0 and then 1, 0, so this reads back a null CTA and false. A
     * new field needs its read and its write added at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag precedes the CTA
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readParcelable(SFSectionHeaderModel::class.java.classLoader),
        // presence flag, then the boolean value as an int
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readParcelable(SFSectionHeaderModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(bgImageUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(iconName)
        parcel.writeString(type)
        parcel.writeString(bgColor)
        parcel.writeString(itemBgColor)
        val cta = this.cta
        if (cta != null) {
            parcel.writeInt(1)
            // The CTA is written inline, not through writeParcelable, so the reader must use
            // CTA.CREATOR instead of readParcelable.
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(categoryName)
        parcel.writeParcelable(eventCategoryPayload, flags)
        val isExpanded = this.isExpanded
        if (isExpanded != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpanded) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(gaPayload,flags)
    }

    /**
     * Returning 0 marks that no file descriptors are contained in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SFSectionHeaderModel> {
            override fun createFromParcel(parcel: Parcel): SFSectionHeaderModel {
                return SFSectionHeaderModel(parcel)
            }

            override fun newArray(size: Int): Array<SFSectionHeaderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
