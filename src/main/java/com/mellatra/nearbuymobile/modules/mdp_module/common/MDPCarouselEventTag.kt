/*
 * Bundles an optional title with a required Icon for a carousel event tag and writes both to a
 * Parcel, title first.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.TextModel

data class MDPCarouselEventTag(val tagTitle: TextModel?, val tagIcon: Icon) : Parcelable {
    /**
     * Only the title has a presence flag. The Icon is read unconditionally, so a writer must
     * always put icon data after the title section.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) { TextModel.CREATOR.createFromParcel(parcel) } else { null },
            Icon.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tagTitle != null) {
            parcel.writeInt(1)
            tagTitle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // tagIcon is non-null by type, so no flag comes before it.
        tagIcon.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MDPCarouselEventTag> {
        override fun createFromParcel(parcel: Parcel): MDPCarouselEventTag {
            return MDPCarouselEventTag(parcel)
        }

        override fun newArray(size: Int): Array<MDPCarouselEventTag?> {
            return arrayOfNulls(size)
        }
    }
}
