/*
 * Holds one group of the user's purchases and flattens it into a Parcel: six strings, an optional
 * item model, a group item type and a promo model. createFromParcel reads these values in exactly
 * the order writeToParcel writes them, and readParcelable uses PurchaseGroup's class loader for
 * both nested objects.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.MyPurchaseGroupItemType
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel

data class PurchaseGroup(
    val groupId: String? = null,
    val title: String? = null,
    val sequence: String? = null,
    val icon: String? = null,
    val purchaseCount: String? = null,
    val deeplink: String? = null,
    val sfItem: ItemModel? = null,
    val type: MyPurchaseGroupItemType? = null,
    val omnipresentPromoModel: OmnipresentPromoModel? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PurchaseGroup> {
        override fun createFromParcel(parcel: Parcel): PurchaseGroup {
            // The arguments are positional, so their order follows the constructor. The type is
            // rebuilt from its constant name, and valueOf throws IllegalArgumentException if that
            // name matches no constant.
            return PurchaseGroup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PurchaseGroup::class.java.classLoader),
                if (parcel.readInt() == 0) null else MyPurchaseGroupItemType.valueOf(parcel.readString()!!),
                parcel.readParcelable(PurchaseGroup::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PurchaseGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(title)
        parcel.writeString(sequence)
        parcel.writeString(icon)
        parcel.writeString(purchaseCount)
        parcel.writeString(deeplink)
        parcel.writeParcelable(sfItem, flags)
        // The type is stored as a flag plus its name. A null type writes only 0, while a set one
        // writes 1 and then the name, which the reader's flag check relies on.
        parcel.writeInt(type?.let { 1 } ?: 0)
        type?.let { parcel.writeString(it.name) }
        parcel.writeParcelable(omnipresentPromoModel, flags)
    }

}
