/*
 * Holds one row of the merchant detail list as a flat set of optional display fields, plus an
 * optional list of child rows of the same type, and carries it across Android Parcel boundaries.
 * writeToParcel writes every field in a fixed order, and the private Parcel constructor reads them
 * back in exactly that order, so the two must always change together. Most nullable fields are
 * preceded by an int presence flag, strings rely on Parcel's own null handling, and lists add a
 * size after the flag. The CREATOR in the companion object is the only way to reach the private
 * constructor, and it also reads nested child rows.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel
import com.mellatra.nearbuymobile.model.BookingDetailsModel
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

/**
 * Every property except isAnimate is nullable and defaults to null, so callers can build a row
 * with only the fields its view type uses. The var properties at the end can change after
 * construction, and because data class equals and hashCode use all constructor properties,
 * changing them changes equality. isOfferRequested defaults to false, but a row whose value was
 * set to null is restored from a parcel as null, not false.
 */
data class MDPItemModel(val id:String?=null, val name:String?=null, val type:MDPListViewTypes?=null, val menuObj:MDPMenuObj?=null,
                        val merchantImages:ArrayList<ImageV2>?=null, val indicator: CarouselIndicator?=null,
                        val rating: MDPMerchantInfoRating?=null, val ratingValue: TextModel?=null, val ratingInfo: TextModel?=null,
                        val showDivider:Boolean?=null, val address:MDPMerchantAddress?=null,
                        val merchantTag: TextModel?=null, val title: TextModel?=null, val subTitle:TextModel?=null, val titleTextColor:String?=null,
                        val subTitleTextColor:String?=null, val deepLink:String?=null, val priceDetailTags:ArrayList<Tag>?=null,
                        val extraCashbackTags:ArrayList<Tag>?=null, val bookingDetails: BookingDetailsModel?=null,
                        val informationCards:ArrayList<MDPCarouselModel>?=null, val cta:CTA?=null,
                        val ctaV2:CTA?=null, val activeCTA:CTA?=null, val inactiveCTA:CTA?=null,
                        val omnipresentPromoModel: OmnipresentPromoModel?=null, val descriptionObjList:ArrayList<InfoDescription>?=null,
                        val primaryCTA:CTA?=null, val secondaryCTA: CTA?=null, val headingObj: TextModel?=null, val infoText: TextModel?=null,
                        val items: ArrayList<MDPItemModel>?=null, val socialAppList:ArrayList<CTATitleModel>?=null, val isLastSection:Boolean?=null,
                        var isAnimate:Boolean = true, var isOfferRequested:Boolean?=false, var heading:String?=null, var deliveryStatusText:TextModel?=null, var expireTime:TextModel?=null ):Parcelable{

     // Nullable values are preceded by a presence flag (1 = present, 0 = null)
     private constructor(parcel:Parcel):this(
            id=parcel.readString(),
            name=parcel.readString(),
            type=if(parcel.readInt() != 0) MDPListViewTypes.valueOf(parcel.readString()!!) else null,
            menuObj=if(parcel.readInt() != 0) MDPMenuObj.CREATOR.createFromParcel(parcel) else null,
            merchantImages=if(parcel.readInt() != 0){
                // The size follows the presence flag, so a null list writes only 0, while an empty
                // list writes 1 then 0 and is restored as an empty list, not null. For example,
                // two images produce 1, 2, then the two image records in order.
                val size = parcel.readInt()
                // The capacity comes from the stored size, so a misaligned parcel that yields a
                // negative size makes this constructor throw.
                val arrayList = ArrayList<ImageV2>(size)
                repeat(size){
                    // Each element is read with the concrete ImageV2 creator, which matches
                    // writeToParcel writing the elements with no class name in front.
                    arrayList.add(ImageV2.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }else null,
            indicator=if(parcel.readInt() != 0) CarouselIndicator.CREATOR.createFromParcel(parcel) else null,
            rating=if(parcel.readInt() != 0) MDPMerchantInfoRating.CREATOR.createFromParcel(parcel) else null,
            ratingValue=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            ratingInfo=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            showDivider=if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
            address=if(parcel.readInt() != 0) MDPMerchantAddress.CREATOR.createFromParcel(parcel) else null,
            merchantTag=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            title=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            subTitle=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            titleTextColor=parcel.readString(),
            subTitleTextColor=parcel.readString(),
            deepLink=parcel.readString(),
            priceDetailTags=if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<Tag>(size)
                repeat(size){
                    // Tags are read with readParcelable, which expects the class name that
                    // writeParcelable stores before each tag and resolves it with this class's
                    // loader. Unlike the other lists, each element here carries its own type
                    // marker.
                    arrayList.add(parcel.readParcelable(MDPItemModel::class.java.classLoader))
                }
                arrayList
            }else null,
            extraCashbackTags=if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<Tag>(size)
                repeat(size){
                    // The per-element layout is the same as priceDetailTags, so the write side
                    // must keep using writeParcelable for both lists.
                    arrayList.add(parcel.readParcelable(MDPItemModel::class.java.classLoader))
                }
                arrayList
            }else null,
            bookingDetails=if(parcel.readInt() != 0) BookingDetailsModel.CREATOR.createFromParcel(parcel) else null,
            informationCards=if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<MDPCarouselModel>(size)
                repeat(size){
                    arrayList.add(MDPCarouselModel.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }else null,
            cta=if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            ctaV2=if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            activeCTA=if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            inactiveCTA=if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            omnipresentPromoModel=parcel.readParcelable(MDPItemModel::class.java.classLoader),
            descriptionObjList=if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<InfoDescription>(size)
                repeat(size){
                    arrayList.add(InfoDescription.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }else null,
            primaryCTA=if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            secondaryCTA=if(parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
            headingObj=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            infoText=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            items=if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<MDPItemModel>(size)
                repeat(size){
                    // Child rows are read recursively with this same layout, so each nested row
                    // consumes its whole field sequence, including its own children, before the
                    // next sibling starts.
                    arrayList.add(MDPItemModel.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }else null,
            socialAppList=if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val arrayList = ArrayList<CTATitleModel>(size)
                repeat(size){
                    arrayList.add(CTATitleModel.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }else null,
            isLastSection=if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
            isAnimate= parcel.readInt() != 0,
            isOfferRequested=if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
            heading=parcel.readString(),
            deliveryStatusText=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            expireTime=if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
    ){
    }

    // Reports no special contents such as file descriptors.
    override public fun describeContents(): Int{
        return 0
    }

    // Fields are written in the order the private constructor reads them. Adding, removing or
    // reordering a write without the matching read shifts every later field and corrupts the
    // result. Nested objects written directly get flags 0, while the Tag and promo writes pass the
    // caller's flags through.
    override public fun writeToParcel(parcel: Parcel, flags: Int){

        parcel.writeString(id)
        parcel.writeString(name)
        // The enum is stored by its name and read back with valueOf, which throws if the name no
        // longer matches a constant.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        }?:run {parcel.writeInt(0)}
        menuObj?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run {parcel.writeInt(0)}

        merchantImages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,0)
            }
        }?:run {parcel.writeInt(0)}
        indicator?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run {parcel.writeInt(0)}
        rating?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run {parcel.writeInt(0)}
        ratingValue?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run {parcel.writeInt(0)}
        ratingInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run {parcel.writeInt(0)}
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. For example, false
        // writes 1, 0, and null writes only 0.
        showDivider?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?:run {parcel.writeInt(0)}
        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: parcel.writeInt(0)
        merchantTag?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: parcel.writeInt(0)
        title?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: parcel.writeInt(0)
        subTitle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: parcel.writeInt(0)
        // Strings have no presence flag because writeString stores null itself and readString
        // returns it.
        parcel.writeString(titleTextColor)
        parcel.writeString(subTitleTextColor)
        parcel.writeString(deepLink)

        priceDetailTags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                // writeParcelable stores the element's class name before its data, and
                // readParcelable on the reading side depends on it.
                parcel.writeParcelable(it, flags)
            }
        }?: parcel.writeInt(0)
        extraCashbackTags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        }?: parcel.writeInt(0)

        bookingDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: parcel.writeInt(0)
        informationCards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }?: parcel.writeInt(0)
        cta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: parcel.writeInt(0)
        ctaV2?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: parcel.writeInt(0)
        activeCTA?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: parcel.writeInt(0)
        inactiveCTA?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: parcel.writeInt(0)

        // The promo model has no presence flag because writeParcelable records null on its own,
        // and the constructor uses readParcelable to match.
        parcel.writeParcelable(omnipresentPromoModel,flags)
        descriptionObjList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }?: parcel.writeInt(0)
        primaryCTA?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        secondaryCTA?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        headingObj?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        infoText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?:parcel.writeInt(0)
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                // Each child row writes its full layout recursively, so parcel size grows with the
                // total number of rows in the tree.
                it.writeToParcel(parcel,0)
            }
        }?:parcel.writeInt(0)
        socialAppList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        }?:parcel.writeInt(0)
        isLastSection?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?:parcel.writeInt(0)
        // isAnimate is non-null, so it takes a single int with no presence flag.
        parcel.writeInt(if(isAnimate) 1 else 0)
        isOfferRequested?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        }?:parcel.writeInt(0)
        parcel.writeString(heading)

        deliveryStatusText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:parcel.writeInt(0)

        // This is the last field on both sides. Appending any new field after expireTime, in both
        // the writer and the constructor, keeps every earlier position unchanged.
        expireTime?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:parcel.writeInt(0)
    }


    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<MDPItemModel>{

            override public fun createFromParcel(parcel: Parcel): MDPItemModel{
                // Delegates to the private constructor, which cannot otherwise be reached from
                // outside the class.
                return MDPItemModel(parcel)
            }

            override public fun newArray(size: Int): Array<MDPItemModel?>{
                // Returns an array of nulls of the requested size for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
