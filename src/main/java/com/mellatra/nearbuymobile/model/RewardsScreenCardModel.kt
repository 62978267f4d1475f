/*
 * Describes a rewards card made of a title, a list of RewardsEBACommonModel saving entries, a
 * background gradient and a card layout, and moves it through a Parcel field by field. The title
 * and layout use a presence flag and inline write, the same layout as the entry model. The list is
 * written as a flag, a count and then each entry inline. The gradient instead goes through
 * writeParcelable, which records its class, so the reader must use readParcelable with a class
 * loader at the same position.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.util.TextModel
import java.util.ArrayList

data class RewardsScreenCardModel(
    val title: TextModel?=null,
    val savingInfos: ArrayList<RewardsEBACommonModel>?=null,
    val bgGradient: Gradient?=null,
    val cardLayout:NbPayEbaInfoBackground?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are written after a presence flag; the gradient goes through writeParcelable
    override fun writeToParcel(parcel: Parcel, flags: Int){
        if(title!=null){
            parcel.writeInt(1)
            title.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        if(savingInfos!=null){
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many entries to consume; an
            // empty list writes 1, 0 and reads back as an empty list, while null writes only 0.
            parcel.writeInt(savingInfos.size)
            for(item in savingInfos)
                item.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        parcel.writeParcelable(bgGradient,flags)
        if(cardLayout!=null){
            parcel.writeInt(1)
            cardLayout.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RewardsScreenCardModel> {
        override fun createFromParcel(parcel: Parcel): RewardsScreenCardModel {
            return RewardsScreenCardModel(
                title = if(parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                savingInfos = if(parcel.readInt()!=0){
                    val size=parcel.readInt()
                    val list:ArrayList<RewardsEBACommonModel> = ArrayList(size)
                    // The loop counts tempSize down from the stored count, decrementing in the
                    // also block after each add; a count of 3 reads exactly three entries, and a
                    // count of 0 leaves the list empty.
                    var tempSize=size
                    while (tempSize!=0)
                        list.add(RewardsEBACommonModel.CREATOR.createFromParcel(parcel)).also {
                            tempSize-=1
                        }
                    list
                }else
                    null,
                bgGradient= parcel.readParcelable(RewardsScreenCardModel::class.java.classLoader),
                cardLayout= if(parcel.readInt()!=0) NbPayEbaInfoBackground.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RewardsScreenCardModel?> {
            return arrayOfNulls(size)
        }
    }

}
