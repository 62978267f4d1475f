/*
 * Flattens one home-services list entry into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the fields in a fixed order, and the CREATOR reads them back in exactly
 * that order. Each nullable object or Boolean is preceded by an int presence flag (1 present, 0
 * absent), while strings are written directly. Sub-products hold entries of this same type, so
 * both directions recurse through the whole tree.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.HomeServicesListType
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.util.TextModel

/**
 * The order of these properties does not set the parcel layout; writeToParcel and createFromParcel
 * do, so any added field must be written and read at the same position in both.
 */
data class HomeServicesListModel(
        val type: HomeServicesListType,
        val titleObj: TextModel? = null,
        val subTitleObj: TextModel? = null,
        val descriptionObj: TextModel? = null,
        val deeplink: String? = null,
        val image: ImageV2? = null,
        val hideChevron: Boolean? = null,
        val subProducts: ArrayList<HomeServicesListModel>? = null,
        var tags: ArrayList<Tag>?,
        var merchantImage: ImageV2?,
        var webUrl: String?,
        var icon: Icon?,
        var iconBgColor : String?,
        var showCoachMark: Boolean? = false,
        val productDetail: HSServiceDetailResponse?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as the enum constant's name; reading passes it to valueOf, which throws unless
        // the name matches a constant of HomeServicesListType.
        dest.writeString(type.name)

        // Presence-flag pattern: a null titleObj writes only 0, while a non-null one writes 1 and
        // then the TextModel's own fields, which the reader parses only after seeing the non-zero
        // flag.
        if (titleObj != null) {
            dest.writeInt(1)
            titleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (subTitleObj != null) {
            dest.writeInt(1)
            subTitleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (descriptionObj != null) {
            dest.writeInt(1)
            descriptionObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(deeplink)
        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // A nullable Boolean takes two ints to keep its three states: null writes 0, false writes
        // 1,0 and true writes 1,1.
        if (hideChevron != null) {
            dest.writeInt(1)
            dest.writeInt(if (hideChevron) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // Writes the flag, the count and then each child inline through its own writeToParcel,
        // recursing into any nested subProducts; the reader relies on the count to know how many
        // children follow.
        if (subProducts != null) {
            dest.writeInt(1)
            dest.writeInt(subProducts.size)
            for (element in subProducts) {
                element.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // Tags go through writeParcelable, which stores each object's class name ahead of it, so
        // the reader uses readParcelable with a class loader instead of a fixed CREATOR.
        if(tags != null){
            dest.writeInt(1)
            dest.writeInt(tags!!.size)
            for (element in tags!!){
                dest.writeParcelable(element,flags)
            }
        }else{
            dest.writeInt(0)
        }

        if (merchantImage != null) {
            dest.writeInt(1)
            // The !! is needed because merchantImage is a mutable property, so Kotlin cannot
            // smart-cast it after the null check; the same holds for tags, icon and showCoachMark.
            merchantImage!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(webUrl)

        if (icon != null) {
            dest.writeInt(1)
            icon!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(iconBgColor)
        if (showCoachMark != null) {
            dest.writeInt(1)
            dest.writeInt(if (showCoachMark!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (productDetail != null) {
            dest.writeInt(1)
            productDetail.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

    }

    /**
     * Returns 0, declaring that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeServicesListModel> = object : Parcelable.Creator<HomeServicesListModel> {
            override fun createFromParcel(parcel: Parcel): HomeServicesListModel {
                // readString()!! throws if the type slot holds null, which writeToParcel never
                // produces because type is non-null.
                val type = HomeServicesListType.valueOf(parcel.readString()!!)
                val titleObj = if (parcel.readInt() !== 0) TextModel.CREATOR.createFromParcel(parcel) else null
                val subTitleObj = if (parcel.readInt() !== 0) TextModel.CREATOR.createFromParcel(parcel) else null
                val descriptionObj = if (parcel.readInt() !== 0) TextModel.CREATOR.createFromParcel(parcel) else null
                val deeplink = parcel.readString()
                val image = if (parcel.readInt() !== 0) ImageV2.CREATOR.createFromParcel(parcel) else null
                // Mirrors the two-int Boolean encoding: the value int is read only when the flag
                // before it is non-zero.
                val hideChevron = if (parcel.readInt() !== 0) parcel.readInt() !== 0 else null

                val subProducts = if (parcel.readInt() !== 0) {
                    val len = parcel.readInt()
                    ArrayList<HomeServicesListModel>(len).apply {
                        repeat(len) {
                            // The recursive call reads each nested entry in the same layout it was
                            // written in.
                            add(HomeServicesListModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                val tags = if (parcel.readInt() !== 0) {
                    var len = parcel.readInt()
                    ArrayList<Tag>(len).apply {
                        repeat(len) {
                            // This class's loader resolves the class name that writeParcelable
                            // stored for each Tag.
                            add(parcel.readParcelable(HomeServicesListModel::class.java.classLoader))
                        }
                    }
                } else {
                    null
                }

                val merchantImage = if (parcel.readInt() !== 0) ImageV2.CREATOR.createFromParcel(parcel) else null
                val webUrl = parcel.readString()
                val icon = if (parcel.readInt() !== 0) Icon.CREATOR.createFromParcel(parcel) else null
                val iconBgColor=parcel.readString()
                val showCoachMark= if (parcel.readInt() !== 0) parcel.readInt() !== 0 else null
                val productDetail = if (parcel.readInt() !== 0) HSServiceDetailResponse.CREATOR.createFromParcel(parcel) else null
                // Arguments are passed by position, so their order must match the constructor's
                // parameter order.
                return HomeServicesListModel(type, titleObj, subTitleObj, descriptionObj, deeplink, image, hideChevron, subProducts, tags, merchantImage, webUrl,icon,iconBgColor,showCoachMark, productDetail)
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<HomeServicesListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
