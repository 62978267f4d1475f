/*
 * Flattens a merchant entry, a Merchants subtype, into a Parcel and rebuilds it in Creator. Write
 * and read keep the same field order: service name, info banners, tags, selection state. Nullable
 * values get a 1 or 0 marker int, while tags, being non-null, is written as a bare count.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.Merchants
import com.mellatra.nearbuymobile.util.TextModel

data class HSMerchant(
    val serviceName: TextModel?,
    val infoBanners: ArrayList<ImageModelWithDeeplink?>?,
    val tags: ArrayList<Tag>,
    val isSelected: Boolean = false
) : Merchants(), Parcelable {

    /**
     * HSMerchantListingResponse calls this once per merchant, passing 0 for flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (serviceName != null) {
            dest.writeInt(1)
            serviceName.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (infoBanners != null) {
            dest.writeInt(1)

            dest.writeInt(infoBanners.size)
            // Each banner has its own marker, since the list may hold nulls. For example, banners
            // [a, null] write 1, 2, 1, then a's contents, then 0.
            infoBanners.forEach {
                if (it != null) {
                    dest.writeInt(1)
                    it.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(tags.size)
        tags.forEach {
            // writeParcelable records each tag's class as well as its contents, which is why the
            // reader needs a class loader.
            dest.writeParcelable(it, flags)
        }

        // The Boolean is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (isSelected) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HSMerchant> {
        override fun createFromParcel(parcel: Parcel): HSMerchant {

            return HSMerchant(
                if (parcel.readInt() != 0) {
                    TextModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    ArrayList<ImageModelWithDeeplink?>(len).apply {
                        repeat(len) {
                            add(
                                if (parcel.readInt() != 0) {
                                    ImageModelWithDeeplink.CREATOR.createFromParcel(parcel)
                                } else {
                                    null
                                }
                            )
                        }
                    }
                } else {
                    null
                },

                parcel.readInt().let { len ->
                    ArrayList<Tag>(len).apply {
                        repeat(len) {
                            // HSMerchant's class loader is used to resolve the Tag class named in
                            // the parcel.
                            add(parcel.readParcelable(HSMerchant::class.java.classLoader))
                        }
                    }
                },
                if (parcel.readInt() != 0) true else false


            )
        }

        override fun newArray(size: Int): Array<HSMerchant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HSMerchant> = HSMerchant.Creator()
    }

}
