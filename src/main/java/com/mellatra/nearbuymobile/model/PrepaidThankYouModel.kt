/*
 * A data class of optional display fields that implements Android's Parcelable, so an instance can
 * be written to a Parcel and rebuilt from it. writeToParcel writes every field in declaration
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. A field added, removed or reordered must change in both places at the same position, or
 * every later read gets the wrong bytes.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.PrepaidThankYouSectionTypes
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.ImageModel
import com.mellatra.nearbuymobile.util.TextModel

/**
 * items has no default value, so every call site must pass it, even as null; isCutSeparatorVisible
 * is the only non-null field and defaults to true.
 */
data class PrepaidThankYouModel(
        val type: PrepaidThankYouSectionTypes? = null,
        val title: String? = null,
        val titleModel: TextModel? = null,
        val titleObj: TextModel? = null,
        val subtitle: String? = null,
        val bgColorCode: String? = null,
        val separatorVisible: Boolean? = null,
        val cta: CTA? = null,
        val ctaV2: CTA? = null,
        val ctaV3: CTA? = null,
        val tags: ArrayList<Tag>? = null,
        val icon: Icon? = null,
        val iconV2: Icon? = null,
        val successMessage: String? = null,
        val infoText: String? = null,
        val sfItem: ItemModel? = null,
        val omnipresentPromoModel: OmnipresentPromoModel? = null,
        val deepLink: String? = null,
        val bgGradient: Gradient? = null,
        val isCutSeparatorVisible: Boolean = true,
        val items: ArrayList<PartnerCreditsCongratsModel>?,
        val image: ImageModel? = null
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them; nullable values are preceded by a presence flag.
    private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { PrepaidThankYouSectionTypes.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { TextModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { TextModel.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { CTA.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { CTA.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { CTA.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let {
                // The element count follows the presence flag. For two tags the stream holds 1, 2,
                // then two parcelables, and each is read with this class's class loader so its
                // recorded class can be resolved.
                val size = parcel.readInt()
                val arrayList = ArrayList<Tag>(size)
                for (i in 0 until size) {
                    arrayList.add(i, parcel.readParcelable(PrepaidThankYouModel::class.java.classLoader))
                }
                arrayList
            },
            parcel.readInt().takeIf { it != 0 }?.let { Icon.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Icon.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PrepaidThankYouModel::class.java.classLoader),
            parcel.readParcelable(PrepaidThankYouModel::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(PrepaidThankYouModel::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.let {
                // Items were written with writeToParcel and carry no class name, so each is
                // rebuilt directly through PartnerCreditsCongratsModel.CREATOR; the element type
                // cannot vary.
                val size = parcel.readInt()
                val arrayList = ArrayList<PartnerCreditsCongratsModel>(size)
                for (i in 0 until size) {
                    arrayList.add(i, PartnerCreditsCongratsModel.CREATOR.createFromParcel(parcel))
                }
                arrayList
            },
            parcel.readInt().takeIf { it != 0 }?.let { ImageModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The flags argument is passed on to writeParcelable calls, while nested writeToParcel calls
     * always get 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its constant name, and the reader resolves it with valueOf, which
        // throws if the name matches no constant of PrepaidThankYouSectionTypes.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        titleModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        titleObj?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(subtitle)
        parcel.writeString(bgColorCode)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, false
        // writes 1 then 0.
        separatorVisible?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        cta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        ctaV2?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        ctaV3?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Tags go through writeParcelable, which records each element's class ahead of its data,
        // matching the readParcelable calls in the constructor.
        tags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                parcel.writeParcelable(i, flags)
            }
        } ?: parcel.writeInt(0)
        icon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        iconV2?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(successMessage)
        parcel.writeString(infoText)
        // These three use writeParcelable, which encodes null itself, so no presence flag precedes
        // them and the constructor reads them with readParcelable without one.
        parcel.writeParcelable(sfItem, flags)
        parcel.writeParcelable(omnipresentPromoModel, flags)
        parcel.writeString(deepLink)
        parcel.writeParcelable(bgGradient, flags)
        // Being non-null, this Boolean is a single int with no flag; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isCutSeparatorVisible) 1 else 0)
        // Same layout as tags, but elements write themselves inline. Three items give 1, 3, then
        // three encodings back to back.
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0, so the contents are reported as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Routes creation to the private Parcel constructor, which cannot be called from outside the
     * class.
     */
    class Creator : Parcelable.Creator<PrepaidThankYouModel> {
        override fun createFromParcel(parcel: Parcel): PrepaidThankYouModel {
            return PrepaidThankYouModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepaidThankYouModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepaidThankYouModel> = Creator()
    }

}
