/*
 * Holds a bundle of nullable display fields (texts, actions, colors, an image, status entries and
 * nested child lists) and flattens it to and from an Android Parcel. writeToParcel pushes the
 * fields in declaration order, and Creator.createFromParcel reads them back in exactly that order
 * and rebuilds the object through the primary constructor, so any field added, removed or moved
 * must change in both methods at once. Object, enum and Boolean fields carry an int presence flag,
 * plain String fields rely on Parcel's own null handling, and lists put an element count after
 * their flag. The sections and items lists hold further instances of this same type, so a whole
 * tree is written and read depth first by recursion.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.ReservationAndHomeServicesType
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.util.TextModel

/**
 * Every property defaults to null, or to false for the two Boolean flags, so callers can set any
 * subset. primary and topPaddingRequired are var, which is why writeToParcel has to dereference
 * them with !! rather than relying on a smart cast.
 */
data class ReservationSummaryItem(
        val type: ReservationAndHomeServicesType? = null,
        val itemType: String? = null,
        val title: TextModel? = null,
        val subTitle: TextModel? = null,
        val subtitle: String? = null,
        val infoText: String? = null,
        val description: TextModel? = null,
        val leftHeading: TextModel? = null,
        val rightHeading: TextModel? = null,
        val titleObj: TextModel? = null,
        val icon: Icon? = null,
        val offeringType: String? = null,
        val status: String? = null,
        var primary: CTA? = null,
        val secondary: CTA? = null,
        val image: ImageV2? = null,
        val deepLink: String? = null,
        val cta: CTA? = null,
        val barColor: String? = null,
        val bgColor: String? = null,
        val borderColor: String? = null,
        val otp: TextModel? = null,
        var topPaddingRequired: Boolean? = false,
        val additionalInfo: BookingAdditionalInfo? = null,
        val separatorVisible: Boolean? = false,
        val ratingAndReviews: ArrayList<Rating>? = null,
        val similarMerchants: HomeServicesSimilerMerchantSection? = null,
        val reservationStatus: ArrayList<ReservationStatus>? = null,
        val sections: ArrayList<ReservationSummaryItem>? = null,
        val items: ArrayList<ReservationSummaryItem>? = null) : Parcelable {

    /**
     * Returns 0, which reports no special object kinds, such as file descriptors, in the written
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name, so the reader can turn it back with valueOf; the
        // name string appears only when the flag is 1.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0);
        }
        // Plain strings get no presence flag: Parcel.writeString encodes null itself, and
        // readString returns null for it, so the reader reads them with no check.
        parcel.writeString(itemType);

        // A nested object is written inline with its own writeToParcel, without a class name, so
        // the reader must call that type's CREATOR directly instead of readParcelable. The same
        // pattern repeats for every object field below.
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        if (subTitle != null) {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(subtitle)
        parcel.writeString(infoText)

        if (description != null) {
            parcel.writeInt(1)
            description.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        if (leftHeading != null) {
            parcel.writeInt(1)
            leftHeading.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        if (rightHeading != null) {
            parcel.writeInt(1)
            rightHeading.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (titleObj != null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(offeringType)
        parcel.writeString(status)

        // The !! is needed only because primary is a mutable property, so the null check above
        // does not smart-cast it.
        if (primary != null) {
            parcel.writeInt(1)
            primary!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        if (secondary != null) {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(deepLink)

        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(barColor)
        parcel.writeString(bgColor)
        parcel.writeString(borderColor)

        if (otp != null) {
            parcel.writeInt(1)
            otp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // A nullable Boolean takes one or two ints: null writes just 0, true writes 1 then 1, and
        // false writes 1 then 0. With the default false, the reader therefore gets false back, not
        // null.
        if (topPaddingRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (topPaddingRequired!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (additionalInfo != null) {
            parcel.writeInt(1)
            additionalInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (separatorVisible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (separatorVisible) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // Unlike the other lists, ratings go through writeParcelable, which also records each
        // element's class name. That is why the reader uses readParcelable with a class loader
        // here instead of a CREATOR.
        if (ratingAndReviews != null) {
            parcel.writeInt(1)
            parcel.writeInt(ratingAndReviews.size)
            for (rating in ratingAndReviews) {
                parcel.writeParcelable(rating, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        if (similarMerchants != null) {
            parcel.writeInt(1)
            similarMerchants.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // A list is written as flag, size, then each element in order. For two statuses that is 1,
        // 2, status one, status two; an empty list writes 1, 0 and reads back as an empty list,
        // while null writes only 0.
        if (reservationStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(reservationStatus.size)
            for (reservationStatusObj in reservationStatus) {
                reservationStatusObj.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // Each child section writes its full field sequence, including its own sections and items,
        // before the next sibling starts, so the tree is flattened depth first.
        if (sections != null) {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Rebuilds an instance by consuming the parcel in the same order writeToParcel produced it. A
     * single read out of step shifts every later read and breaks the rest of the object.
     */
    class Creator : Parcelable.Creator<ReservationSummaryItem> {
        override fun createFromParcel(`in`: Parcel): ReservationSummaryItem {
            // The first int is the presence flag for type; the enum name string follows only when
            // the flag is nonzero.
            val typeValue = `in`.readInt()
            var type: ReservationAndHomeServicesType? = null
            if (typeValue != 0) {
                // valueOf throws IllegalArgumentException if the stored name matches no constant
                // of the enum.
                type = ReservationAndHomeServicesType.valueOf(`in`.readString()!!)
            }
            val itemType = `in`.readString()
            var title: TextModel? = null
            val titleValue = `in`.readInt()
            if (titleValue != 0) {
                title = TextModel.CREATOR.createFromParcel(`in`)
            }
            var subTitle: TextModel? = null
            val subTitleValue = `in`.readInt()
            if (subTitleValue != 0) {
                subTitle = TextModel.CREATOR.createFromParcel(`in`)
            }
            val subtitle = `in`.readString()
            val infoText = `in`.readString()
            var description: TextModel? = null
            val descriptionValue = `in`.readInt()
            if (descriptionValue != 0) {
                description = TextModel.CREATOR.createFromParcel(`in`)
            }

            var leftHeading: TextModel? = null
            val leftHeadingValue = `in`.readInt()
            if (leftHeadingValue != 0) {
                leftHeading = TextModel.CREATOR.createFromParcel(`in`)
            }

            var rightHeading: TextModel? = null
            val rightHeadingValue = `in`.readInt()
            if (rightHeadingValue != 0) {
                rightHeading = TextModel.CREATOR.createFromParcel(`in`)
            }

            var titleObj: TextModel? = null
            val titleObjValue = `in`.readInt()
            if (titleObjValue != 0) {
                titleObj = TextModel.CREATOR.createFromParcel(`in`)
            }

            var iconObj: Icon? = null
            val iconValue = `in`.readInt()
            if (iconValue != 0) {
                iconObj = Icon.CREATOR.createFromParcel(`in`)
            }

            val offeringType = `in`.readString()
            val status = `in`.readString()
            var primary: CTA? = null
            val primaryValue = `in`.readInt()
            if (primaryValue != 0) {
                primary = CTA.CREATOR.createFromParcel(`in`)
            }

            var secondary: CTA? = null
            val secondaryValue = `in`.readInt()
            if (secondaryValue != 0) {
                secondary = CTA.CREATOR.createFromParcel(`in`)
            }

            var image: ImageV2? = null
            val imageValue = `in`.readInt()
            if (imageValue != 0) {
                image = ImageV2.CREATOR.createFromParcel(`in`)
            }

            val deepLink = `in`.readString()
            var cta: CTA? = null
            val ctaValue = `in`.readInt()
            if (ctaValue != 0) {
                cta = CTA.CREATOR.createFromParcel(`in`)
            }
            val barColor = `in`.readString()
            val bgColor = `in`.readString()
            val borderColor = `in`.readString()

            var otpTextModel: TextModel? = null
            val otptextModelValue = `in`.readInt()
            if (otptextModelValue != 0) {
                otpTextModel = TextModel.CREATOR.createFromParcel(`in`)
            }

            var topPaddingRequired: Boolean? = null
            val topPaddingRequiredValue = `in`.readInt()
            if (topPaddingRequiredValue != 0) {
                // Any nonzero second int means true, matching the 1 or 0 that writeToParcel emits.
                topPaddingRequired = `in`.readInt() != 0;
            }

            var additionalInfo: BookingAdditionalInfo? = null
            val additionalInfoValue = `in`.readInt()
            if (additionalInfoValue != 0) {
                additionalInfo = BookingAdditionalInfo.CREATOR.createFromParcel(`in`)
            }

            var separatorVisible: Boolean? = null
            val separatorVisibleValue = `in`.readInt()
            if (separatorVisibleValue != 0) {
                separatorVisible = `in`.readInt() != 0;
            }
            val hasRatingAndReviews = `in`.readInt()
            var ratingAndReviews: ArrayList<Rating>? = null
            if (hasRatingAndReviews != 0) {
                // len counts down to zero, so exactly the written number of elements is consumed
                // before the next field's flag is read.
                var len = `in`.readInt()
                ratingAndReviews = ArrayList(len)
                while (len != 0) {
                    // The class loader of this class is passed so readParcelable can resolve the
                    // Rating class name stored alongside each element.
                    ratingAndReviews.add(`in`.readParcelable<Rating>(ReservationSummaryItem::class.java.classLoader) as Rating)
                    len--
                }
            }

            var similarMerchant: HomeServicesSimilerMerchantSection? = null
            val similarMerchantValue = `in`.readInt()
            if (similarMerchantValue != 0) {
                similarMerchant = HomeServicesSimilerMerchantSection.CREATOR.createFromParcel(`in`)
            }
            val hasReservationStatus = `in`.readInt()
            var reservationStatus: ArrayList<ReservationStatus>? = null
            if (hasReservationStatus != 0) {
                var len = `in`.readInt()
                reservationStatus = ArrayList(len)
                while (len != 0) {
                    reservationStatus.add(ReservationStatus.CREATOR.createFromParcel(`in`))
                    len--
                }
            }

            val hasSections = `in`.readInt()
            var sections: ArrayList<ReservationSummaryItem>? = null
            if (hasSections != 0) {
                var len = `in`.readInt()
                sections = ArrayList(len)
                while (len != 0) {
                    // This calls the companion CREATOR recursively, so each child consumes its
                    // entire subtree before the loop moves to the next sibling.
                    sections.add(CREATOR.createFromParcel(`in`))
                    len--
                }
            }

            val itemsValue = `in`.readInt()
            var items: ArrayList<ReservationSummaryItem>? = null
            if (itemsValue != 0) {
                var len = `in`.readInt()
                items = ArrayList(len)
                while (len != 0) {
                    items.add(CREATOR.createFromParcel(`in`))
                    len--
                }
            }
            // Arguments are positional and must follow the constructor's declaration order; two
            // TextModel or CTA values swapped here would still compile but land in the wrong
            // properties.
            return ReservationSummaryItem(type, itemType, title, subTitle, subtitle, infoText, description, leftHeading, rightHeading, titleObj, iconObj, offeringType, status, primary, secondary, image, deepLink, cta, barColor, bgColor, borderColor, otpTextModel, topPaddingRequired, additionalInfo, separatorVisible, ratingAndReviews, similarMerchant, reservationStatus, sections, items)
        }

        /**
         * Supplies typed arrays of nulls that the Parcelable machinery fills when it reads arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<ReservationSummaryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationSummaryItem> = Creator()
    }

}
