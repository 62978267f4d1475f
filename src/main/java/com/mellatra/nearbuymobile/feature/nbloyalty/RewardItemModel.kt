/*
 * Carries one loyalty reward entry (texts, points, icon, deeplink, FAQ section and actions)
 * between Android components by flattening it into a Parcel. The secondary constructor reads the
 * fields in exactly the order writeToParcel writes them. Each nullable nested model is preceded by
 * an int flag of 1 or 0. The action list is preceded by that flag and then its size. The CREATOR
 * companion hands createFromParcel to that constructor.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.util.TextModel

data class RewardItemModel(
    var title: TextModel? = null,
    var itemVO: ItemModel? = null,
    var itemType: String? = null,
    var subTitle: TextModel? = null,
    var points: String? = "",
    var pointLabel: String? = "",
    var icon: Icon? = null,
    var deeplink: String? = null,
    val faqSection: InformationSection? = null,
    val rewardActions: ArrayList<RewardActionModel>? = null
) : Parcelable {
    /**
     * The read order mirrors writeToParcel field by field, so adding or moving a field on only one
     * side shifts every later read.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            TextModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(RewardItemModel::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            TextModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            Icon.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readParcelable<InformationSection>(InformationSection::class.java.classLoader)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Example: two actions are written as 1, 2 and then two action models, so this reads 2
            // and creates exactly two.
            val size = parcel.readInt()
            ArrayList<RewardActionModel>(size).apply {
                repeat(size) {
                    add(
                        RewardActionModel.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title?.let {
            parcel.writeInt(1)
            // The nested model is written in place with flags 0, which matches the direct
            // createFromParcel call used when reading.
            title!!.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)

        // itemVO and itemType get no flag because writeParcelable and writeString record null
        // themselves.
        parcel.writeParcelable(itemVO, flags)
        parcel.writeString(itemType)

        subTitle?.let {
            parcel.writeInt(1)
            subTitle!!.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)

        parcel.writeString(points)
        parcel.writeString(pointLabel)

        icon?.let {
            parcel.writeInt(1)
            icon!!.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)

        parcel.writeString(deeplink)
        faqSection?.let {
            parcel.writeInt(1)
            // The FAQ section gets a flag and then writeParcelable, so the reader reads the flag
            // first and then calls readParcelable.
            parcel.writeParcelable(faqSection, 0)
        }?:parcel.writeInt(0)
        rewardActions?.let {
            parcel.writeInt(1)
            parcel.writeInt(rewardActions.size)
            for (item in rewardActions) {
                item.writeToParcel(parcel, 0)
            }
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardItemModel> {
        override fun createFromParcel(parcel: Parcel): RewardItemModel {
            return RewardItemModel(parcel)
        }

        override fun newArray(size: Int): Array<RewardItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
