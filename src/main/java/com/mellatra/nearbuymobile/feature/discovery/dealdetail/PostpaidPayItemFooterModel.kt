/*
 * Holds the footer content of a postpaid pay item, an icon, three texts and a call to action, and
 * serialises it to a Parcel. The icon and cta are written as an int presence flag followed by
 * their own parcel data, while the three strings are written directly. createFromParcel reads the
 * same sequence back, so the two methods must always change together.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class PostpaidPayItemFooterModel constructor(
        var icon: Icon?=null,
        var heading: String?=null,
        var subTitle: String?=null,
        var title: String? =null,
        var cta: CTA? =null
): Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                icon?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{
                        parcel.writeInt(0)
                }

                // The strings need no flag, because writeString encodes null and readString
                // returns it.
                parcel.writeString(heading)
                parcel.writeString(subTitle)
                parcel.writeString(title)

                cta?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,0)
                }?:run{
                        parcel.writeInt(0)
                }
        }

        class Creator : Parcelable.Creator<PostpaidPayItemFooterModel> {
                override fun createFromParcel(parcel: Parcel): PostpaidPayItemFooterModel {
                        // The read order mirrors writeToParcel: flag and icon, heading, subTitle,
                        // title, then flag and cta.
                        return PostpaidPayItemFooterModel(
                                icon = if(parcel.readInt()!=0) Icon.CREATOR.createFromParcel(parcel) else null,
                                heading = parcel.readString(),
                                subTitle = parcel.readString(),
                                title = parcel.readString(),
                                cta = if(parcel.readInt()!=0) CTA.CREATOR.createFromParcel(parcel) else null
                        )
                }

                override fun newArray(size: Int): Array<PostpaidPayItemFooterModel?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PostpaidPayItemFooterModel> = Creator()
        }
}
