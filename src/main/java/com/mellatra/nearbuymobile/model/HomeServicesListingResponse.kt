/*
 * Parcels a home-services listing made of an optional header, an optional list of
 * HomeServicesListModel entries and an optional GAPayload. The writer and the CREATOR use the same
 * order: an int presence flag for the header, a flag plus a count before the entries, then the
 * payload last.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class HomeServicesListingResponse(
        val header: HomeServicesHeader? = null,
        val products: ArrayList<HomeServicesListModel>? = null,
        val gaPayload: ItemModel.GAPayload? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (header != null) {
            dest.writeInt(1)
            header.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // Each product is written inline through HomeServicesListModel.writeToParcel, so the
        // reader rebuilds them with that class's CREATOR rather than readParcelable.
        if (products != null) {
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (element in products) {
                element.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // writeParcelable records null and the class name itself, so no separate presence flag is
        // written here.
        dest.writeParcelable(this.gaPayload,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeServicesListingResponse> {
            override fun createFromParcel(parcel: Parcel): HomeServicesListingResponse {
                val header = if (parcel.readInt() !== 0) HomeServicesHeader.CREATOR.createFromParcel(parcel) else null

                val products = if (parcel.readInt() !== 0) {
                    val len = parcel.readInt()
                    ArrayList<HomeServicesListModel>(len).apply {
                        repeat(len) {
                            add(HomeServicesListModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                // Read last to match its position as the final write; the class loader resolves
                // the stored GAPayload class.
                val gapayload=parcel.readParcelable<ItemModel.GAPayload>(HomeServicesListingResponse::class.java.classLoader)
                return HomeServicesListingResponse(header, products,gapayload)
            }

            override fun newArray(size: Int): Array<HomeServicesListingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
