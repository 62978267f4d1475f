/*
 * Holds the data for one MDP carousel item, with an event group and an outlet group of fields, all
 * optional, and carries it across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor must stay in lockstep, because each field is written and read in declaration order.
 * Most nullable fields are preceded by an int presence flag (1 means present, 0 means absent). The
 * rest use writeParcelable or writeString, which handle null themselves.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.MDPCarouselTypes
import com.mellatra.nearbuymobile.util.TextModel

/**
 * Every property defaults to null, so a caller can fill just the event group, just the outlet
 * group, or any mix.
 */
data class MDPCarouselModel (

// eventModelData
    val type: MDPCarouselTypes? = null,
    val eventIcon: Icon? = null,
    val eventTag: MDPCarouselEventTag? = null,
    val eventTitle: TextModel? = null,
    val eventSubtitle: TextModel? = null,
    val rightIcon: Icon? = null,
    val bgGradient: Gradient? = null,

// outletModelData
    val tag: Tag? = null,
    val ratingModel: Rating? = null,
    val deepLink: String? = null,
    val title: TextModel?= null,
    val rating: MDPMerchantInfoRating?= null,
    val recentRatingInfo: MDPMerchantInfoRating?= null,
    val cta: CTA?= null,
    val tabType:String?=null,
    val imageInfo: ImageV2 ?= null

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, a 0 flag for
     * eventIcon yields null, and the next read is the eventTag flag. type is restored by enum
     * name, so renaming a MDPCarouselTypes constant breaks reading data parcelled under the old
     * name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) MDPCarouselTypes.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MDPCarouselEventTag.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(MDPCarouselModel::class.java.classLoader),
        parcel.readParcelable(MDPCarouselModel::class.java.classLoader),
        parcel.readParcelable(MDPCarouselModel::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MDPMerchantInfoRating.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MDPMerchantInfoRating.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) ImageV2.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun describeContents(): Int {
        return  0
    }

    /**
     * A new field must be written here and read at the same position in the Parcel constructor;
     * otherwise every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(type != null){
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }else parcel.writeInt(0)
        if(eventIcon != null){
            parcel.writeInt(1)
            eventIcon.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(eventTag != null){
            parcel.writeInt(1)
            eventTag.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(eventTitle != null){
            parcel.writeInt(1)
            eventTitle.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(eventSubtitle != null){
            parcel.writeInt(1)
            eventSubtitle.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(rightIcon != null){
            parcel.writeInt(1)
            rightIcon.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        // writeParcelable records null and class information itself, so no presence flag precedes
        // these three fields; the reader resolves them with this class's class loader.
        parcel.writeParcelable(bgGradient,flags)
        parcel.writeParcelable(tag,flags)
        parcel.writeParcelable(ratingModel,flags)
        // writeString accepts null directly, so deepLink and tabType carry no flag.
        parcel.writeString(deepLink)
        if(title != null){
            parcel.writeInt(1)
            title.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(rating != null){
            parcel.writeInt(1)
            rating.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(recentRatingInfo != null){
            parcel.writeInt(1)
            recentRatingInfo.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        if(cta != null){
            parcel.writeInt(1)
            cta.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
        parcel.writeString(tabType)
        if(imageInfo != null){
            parcel.writeInt(1)
            imageInfo.writeToParcel(parcel,0)
        }else parcel.writeInt(0)
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the creator;
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MDPCarouselModel> {
        override fun createFromParcel(parcel: Parcel): MDPCarouselModel {
            return MDPCarouselModel(parcel)
        }

        override fun newArray(size: Int): Array<MDPCarouselModel?> {
            return arrayOfNulls(size)
        }
    }


}
