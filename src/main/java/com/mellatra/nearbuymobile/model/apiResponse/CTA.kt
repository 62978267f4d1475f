/*
 * A mutable holder for optional display text, colours, tracking values, phone numbers, locations
 * and nested dialog models, which can be passed through Android Parcels and through Java
 * serialization. writeToParcel writes every field in one fixed sequence, and
 * CREATOR.createFromParcel reads the fields back in that same sequence as constructor arguments,
 * so the two must always change together. Nullable numbers, collections and four nested models are
 * preceded by an int presence flag. Other nested models use writeParcelable and readParcelable,
 * which record null themselves. The info field goes through writeValue and readValue.
 */
package com.mellatra.nearbuymobile.model.apiResponse

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.RedemptionLocation
import com.mellatra.nearbuymobile.feature.discovery.storefront.FAQModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.feature.transaction.SocialShare
import com.mellatra.nearbuymobile.model.DialogModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.model.TimingsDialog
import com.mellatra.nearbuymobile.util.TextModel
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

data class CTA @JvmOverloads constructor(
        var title: String? = null,
        var subTitle: String? = null,
        var deepLink: String? = null,
        var ctaTypeEnum: String? = null,
        var gaType: String? = null,
        var htmlString: String? = null,
        var dialogData: InAppData? = null,
        var bgColor: String? = null,
        var borderColor: String? = null,
        var textColor: String? = null,
        var bookingId: String? = null,
        var phoneNumber: String? = null,
        var gaCategory: String? = null,
        var gaEventValue: Long? = null,
        var gaLabel: String? = null,
        var gaAction: String? = null,
        var gaHitCdMap: HashMap<Int, String>? = null,
        var notificationData: InAppNotificationData? = null,
        var lat: Double? = null,
        var lng: Double? = null,
        var dealId: String? = null,
        var merchantName: String? = null,
        var redemptionLocation: RedemptionLocation? = null,
        var locations: ArrayList<RedemptionLocation>? = null,
        var gaNavigation: String? = null,
        var subtitleTextColor: String? = null,
        var disableStateTitle: String? = null,
        var phoneNumbers: ArrayList<String>? = null,
        var faqSection: FAQModel? = null,
        var imageUrl:String? = null,
        var cancellationType:String? = null,
        var shimmerEnabled: Boolean = false,
        var socialShare: SocialShare? = null,
        var showUnderline:Boolean=false,
        var prompt: Prompt?=null,
        var footerTitle: TextModel? = null,
        var icon: Icon? = null,
        var info: Any? = null,
        var warningDialog: DialogModel? = null,
        var bgGradient: Gradient? = null,
        var timingsDialog: TimingsDialog? = null
) : Parcelable, Serializable {
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Any read that is out of step with this write sequence shifts every later read. This usually
    // ends in wrong values or a parcel exception rather than a clean failure.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(deepLink)
        parcel.writeString(ctaTypeEnum)
        parcel.writeString(gaType)
        parcel.writeString(htmlString)
        // writeParcelable writes the object's class name before its contents, or a null marker.
        // This lets readParcelable rebuild the object, or null, without a separate flag.
        parcel.writeParcelable(dialogData, flags)
        parcel.writeString(bgColor)
        parcel.writeString(borderColor)
        parcel.writeString(textColor)
        parcel.writeString(bookingId)
        parcel.writeString(phoneNumber)
        parcel.writeString(gaCategory)

        // Nullable values are written with a presence flag (1 = present, 0 = null)
        if (gaEventValue != null) {
            parcel.writeInt(1)
            parcel.writeLong(gaEventValue!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(gaLabel)
        parcel.writeString(gaAction)

        // Layout is flag, size, then key and value pairs. For example, {3:"x", 7:"y"} writes 1, 2,
        // 3, "x", 7, "y". An empty map writes 1, 0 and reads back as an empty map rather than
        // null. Pair order follows HashMap iteration, but the reader inserts the pairs into a new
        // HashMap, so that order has no effect.
        if (gaHitCdMap != null) {
            var size: Int = gaHitCdMap!!.size
            parcel.writeInt(1)
            parcel.writeInt(size)
            for ((k, v) in gaHitCdMap!!) {
                parcel.writeInt(k)
                parcel.writeString(v)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(notificationData, flags)

        // lat and lng each carry their own flag, so either one can be null while the other is
        // present.
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        } else {
            parcel.writeInt(0)
        }


        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(dealId)
        parcel.writeString(merchantName)
        parcel.writeParcelable(redemptionLocation, flags)

        // Layout is flag, size, then each element through writeParcelable. Each element therefore
        // carries its own class name, and the reader restores it with the CTA class loader.
        if (locations != null) {
            var size: Int = locations!!.size
            parcel.writeInt(1)
            parcel.writeInt(size)
            locations?.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(gaNavigation)
        parcel.writeString(subtitleTextColor)
        parcel.writeString(disableStateTitle)

        // Same flag and size layout as locations, with each number written by writeString.
        if (phoneNumbers != null) {
            var size: Int = phoneNumbers!!.size
            parcel.writeInt(1)
            parcel.writeInt(size)
            phoneNumbers?.forEach {
                parcel.writeString(it)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeParcelable(faqSection,flags)
        parcel.writeString(imageUrl)
        parcel.writeString(cancellationType)
        // Booleans are stored as 1 or 0, and the reader turns them back with readInt() != 0.
        parcel.writeInt(if(shimmerEnabled) 1 else 0)
        parcel.writeParcelable(socialShare,flags)
        parcel.writeInt(if(showUnderline) 1 else 0)
        parcel.writeParcelable(prompt,flags)
        // The nested object writes its own fields directly, without a class name. The reader must
        // therefore call TextModel.CREATOR itself rather than readParcelable. The same pattern
        // holds for icon, warningDialog and timingsDialog.
        if(footerTitle != null) {
            parcel.writeInt(1)
            footerTitle?.writeToParcel(parcel, 0)
        }else
            parcel.writeInt(0)

        if(icon != null) {
            parcel.writeInt(1)
            icon?.writeToParcel(parcel, 0)
        }else
            parcel.writeInt(0)

        // writeValue writes a type tag and then the value, so readValue can rebuild it. A value of
        // a type that Parcel cannot marshal makes this call throw.
        parcel.writeValue(info);

        if(warningDialog != null) {
            parcel.writeInt(1)
            warningDialog?.writeToParcel(parcel, 0)
        }else
            parcel.writeInt(0)

        parcel.writeParcelable(bgGradient,flags)

        if(timingsDialog != null) {
            parcel.writeInt(1)
            timingsDialog?.writeToParcel(parcel, 0)
        }else
            parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CTA> = object : Parcelable.Creator<CTA> {
            // Kotlin evaluates call arguments left to right in the order they are written, and
            // that holds for the named arguments from showUnderline on as well. This order is what
            // keeps each read in step with writeToParcel.
            override fun createFromParcel(parcel: Parcel): CTA {
                return CTA(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(CTA::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            val map = HashMap<Int, String>()
                            // The size is read only after the flag reports a non-null map, which
                            // mirrors the writer.
                            val size = parcel.readInt()

                            (0 until size).forEach {
                                map.put(parcel.readInt(), parcel.readString())
                            }
                            map
                        },
                        parcel.readParcelable(CTA::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(CTA::class.java.classLoader),
                        if (parcel.readInt() == 0) null else {
                            // Elements are read one by one in the order they were written, so list
                            // order is kept.
                            val list = arrayListOf<RedemptionLocation>()
                            val size = parcel.readInt()

                            (0 until size).forEach {
                                list.add(parcel.readParcelable(CTA::class.java.classLoader))
                            }
                            list
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            val list = arrayListOf<String>()
                            val size = parcel.readInt()

                            (0 until size).forEach {
                                list.add(parcel.readString())
                            }
                            list
                        },
                        parcel.readParcelable(CTA::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readParcelable(CTA::class.java.classLoader),
                        showUnderline=parcel.readInt() != 0,
                        prompt=parcel.readParcelable(CTA::class.java.classLoader),
                        footerTitle = if(parcel.readInt() != 0) {
                            TextModel.CREATOR.createFromParcel(parcel)
                        }else null,
                        icon = if(parcel.readInt() != 0) {
                            Icon.CREATOR.createFromParcel(parcel)
                        }else null,
                        info = parcel.readValue(Any::class.java.classLoader),
                        warningDialog = if(parcel.readInt() != 0) {
                            DialogModel.CREATOR.createFromParcel(parcel)
                        } else null,
                        bgGradient = parcel.readParcelable(CTA::class.java.classLoader),
                        timingsDialog = if(parcel.readInt() != 0) {
                            TimingsDialog.CREATOR.createFromParcel(parcel)
                        } else null
                )
            }

            // Used by the Parcelable framework to allocate typed arrays of CTA, with every slot
            // starting as null.
            override fun newArray(size: Int): Array<CTA?> {
                return arrayOfNulls(size)
            }
        }


    }

}
