/*
 * Wraps one optional promo model so it can be passed between Android components as a Parcelable.
 * The parcel holds only that nested Parcelable: writeParcelable writes it, and the secondary
 * constructor reads it back.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel

data class HomeServicesSimilerMerchantSection(
    val omnipresentPromoModel: OmnipresentPromoModel? = null
) : Parcelable {
    /**
     * This class's class loader is used to resolve the nested promo type. A null written by
     * writeToParcel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(HomeServicesSimilerMerchantSection::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(omnipresentPromoModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeServicesSimilerMerchantSection> {
        override fun createFromParcel(parcel: Parcel): HomeServicesSimilerMerchantSection {
            return HomeServicesSimilerMerchantSection(parcel)
        }

        override fun newArray(size: Int): Array<HomeServicesSimilerMerchantSection?> {
            return arrayOfNulls(size)
        }
    }
}
