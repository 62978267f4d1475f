/*
 * Holds a cashback offer's title, subtitle, target attribute and value, and writes them to and
 * reads them from an Android Parcel so the model can be passed between components.
 */
package com.mellatra.nearbuymobile.feature

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.storefront.Attribute

data class CashbackModel(
    val title: String? = null,
    val subTitle: String? = null,
    val cashbackOn: Attribute? = null,
    val cashbackValue: String? = null):Parcelable{
    override fun describeContents() = 0
    /**
     * Fields are written in a fixed order, and createFromParcel reads them back in that same
     * order, so any added or reordered field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeParcelable(cashbackOn,flags)
        parcel.writeString(cashbackValue)

    }
    companion object CREATOR : Parcelable.Creator<CashbackModel> {
        override fun createFromParcel(parcel: Parcel): CashbackModel {
           return CashbackModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CashbackModel::class.java.classLoader),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<CashbackModel?> {
            return arrayOfNulls(size)
        }
    }


}
