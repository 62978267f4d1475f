/*
 * Carries one gift-card section between Android components by flattening it into a Parcel and
 * rebuilding it in Creator. writeToParcel and createFromParcel must walk the fields in the same
 * order, because the Parcel holds no field names, only a sequence of ints, strings and nested
 * objects. Each nullable field except deeplink is preceded by an int marker, 1 for present and 0
 * for null, and the reader checks that marker before reading anything else for the field. The
 * model is recursive: header and partnerCredits hold further GiftCardsSectionModel values, written
 * and read through the same two methods.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.GiftCardsSectionTypes
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.ImageModel
import com.mellatra.nearbuymobile.util.TextModel

data class GiftCardsSectionModel(
    var type: GiftCardsSectionTypes?,
    val title: TextModel?,
    val subTitle: TextModel?,
    val amount: TextModel?,
    val cta: CTA?,
    val image: ImageModel?,
    val deeplink:String?,
    val header: GiftCardsSectionModel?,
    val partnerCredits: java.util.ArrayList<GiftCardsSectionModel>?,
    val creditsExpireInfo: TextModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type != null) {
            dest.writeInt(1)
            // The enum is stored by its name rather than its ordinal, so the reader rebuilds it by
            // name lookup.
            dest.writeString(type!!.name)
        } else {
            dest.writeInt(0)
        }
        if (title != null) {
            dest.writeInt(1)
            title.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (subTitle != null) {
            dest.writeInt(1)
            subTitle.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (amount != null) {
            dest.writeInt(1)
            amount.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (cta != null) {
            dest.writeInt(1)
            cta.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // deeplink gets no marker int because writeString and readString carry a null string
        // themselves.
        dest.writeString(deeplink)
        if (header != null) {
            dest.writeInt(1)
            header.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (partnerCredits != null) {
            dest.writeInt(1)
            // The count follows the presence marker so the reader knows how many nested sections
            // to rebuild. Two credits write 1, 2, then each section's full layout. An empty list
            // writes 1, 0 and reads back as an empty list rather than null.
            dest.writeInt(partnerCredits.size)
            for (it in partnerCredits) {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (creditsExpireInfo != null) {
            dest.writeInt(1)
            creditsExpireInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GiftCardsSectionModel> {
        override fun createFromParcel(`in`: Parcel): GiftCardsSectionModel {
            return GiftCardsSectionModel(
                if (`in`.readInt() != 0) {
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // constant of GiftCardsSectionTypes.
                    GiftCardsSectionTypes.valueOf(`in`.readString()!!)
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    TextModel.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    TextModel.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    TextModel.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    CTA.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                 if (`in`.readInt() != 0) {
                    ImageModel.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                `in`.readString(),
                if (`in`.readInt() != 0) {
                    // Reads the nested header through this same Creator, so it consumes exactly
                    // the values that header.writeToParcel wrote above.
                    GiftCardsSectionModel.CREATOR.createFromParcel(`in`)
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    val len = `in`.readInt()
                    ArrayList<GiftCardsSectionModel>(len).apply {
                        repeat(len) {
                            add(GiftCardsSectionModel.CREATOR.createFromParcel(`in`))
                        }
                    }
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    TextModel.CREATOR.createFromParcel(`in`)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<GiftCardsSectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardsSectionModel> = Creator()
    }
}
