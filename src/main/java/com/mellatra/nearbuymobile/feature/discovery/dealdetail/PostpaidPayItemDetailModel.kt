/*
 * Carries the display data for a postpaid pay item on the deal detail screen and flattens it into
 * a Parcel so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel form a pair: each field is written and read back in the same fixed
 * order. Most nullable fields are preceded by an int flag, 1 when present and 0 when null, and the
 * two list fields add their element count after that flag. Any change to one field's write order
 * or encoding must be mirrored in createFromParcel, or every later field is read from the wrong
 * position.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class PostpaidPayItemDetailModel(
        var title : TextModel? = null,
        var subTitle : TextModel? = null,
        var savingTags : ArrayList<Tag>? = null,
        var conversionTag : Tag? =null,
        var callOutTag: Tag? = null,
        var cta: CTA? =null,
        var secondaryCta: CTA? = null,
        var statusText: TextModel? = null,
        var statusIcon: Icon? = null,
        var descriptionList: ArrayList<String>?=null
) : Parcelable {
        /**
         * Returns 0, declaring that the written contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nested models are written through their own writeToParcel with flags 0, right
                // after the presence flag, so the reader can tell from a 0 that nothing follows
                // for this field.
                title?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{parcel.writeInt(0)}

                subTitle?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:parcel.writeInt(0)

                // Example: two tags write 1, 2, then each tag as a parcelable; a null list writes
                // only 0, while an empty list writes 1 then 0.
                savingTags?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        for (tag in it) {
                                parcel.writeParcelable(tag,flags)
                        }
                }?:run{parcel.writeInt(0)}

                // These two tags carry no presence flag, because writeParcelable records a null
                // itself and readParcelable in the Creator returns null for it.
                parcel.writeParcelable(conversionTag,flags)
                parcel.writeParcelable(callOutTag,flags)

                cta?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{parcel.writeInt(0)}

                secondaryCta?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{parcel.writeInt(0)}

                statusText?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{parcel.writeInt(0)}

                statusIcon?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{parcel.writeInt(0)}

                // Uses the same flag-then-count layout as savingTags; a null entry inside the list
                // is encoded by writeString and comes back as null.
                descriptionList?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        for (desc in it) {
                                parcel.writeString(desc)
                        }

                }?:run{parcel.writeInt(0)}
        }

        /**
         * Rebuilds the model by reading in exactly the order writeToParcel wrote; the named
         * arguments are evaluated top to bottom, which keeps the reads in sequence.
         */
        class Creator : Parcelable.Creator<PostpaidPayItemDetailModel> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): PostpaidPayItemDetailModel {

                        return PostpaidPayItemDetailModel(
                                title = if (parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                                subTitle = if (parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                                savingTags =if (parcel.readInt()!=0) {
                                val size = parcel.readInt()
                                val tagList: ArrayList<Tag?> = ArrayList(size)

                                        // Counts down from size to 1, so the loop runs size times;
                                        // a size of 0 reads nothing and yields an empty list.
                                        for (i in size downTo 1) {
                                                tagList.add(parcel.readParcelable(PostpaidPayItemDetailModel::class.java.classLoader))
                                        }
                                // The list is built as ArrayList<Tag?> because readParcelable can
                                // return null; the cast only changes the static type and checks no
                                // element.
                                tagList as ArrayList<Tag>
                        } else null,
                                conversionTag = parcel.readParcelable(PostpaidPayItemDetailModel::class.java.classLoader),
                                callOutTag = parcel.readParcelable(PostpaidPayItemDetailModel::class.java.classLoader),
                                cta = if (parcel.readInt()!=0) CTA.CREATOR.createFromParcel(parcel) else null,
                                secondaryCta = if (parcel.readInt()!=0) CTA.CREATOR.createFromParcel(parcel) else null,
                                statusText = if (parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                                statusIcon = if (parcel.readInt()!=0) Icon.CREATOR.createFromParcel(parcel) else null,
                                descriptionList = if (parcel.readInt()!=0) {
                                    val size=parcel.readInt()
                                    val descriptionList = ArrayList<String?>(size)
                                        // Reads size strings, matching the count written before
                                        // them, so the next field starts at the right place.
                                        for (i in size downTo 1) {
                                                descriptionList.add(parcel.readString())
                                        }
                                    descriptionList as ArrayList<String>
                                } else null)
                }

                override fun newArray(size: Int): Array<PostpaidPayItemDetailModel?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PostpaidPayItemDetailModel> = Creator()
        }
}
