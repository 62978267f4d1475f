/*
 * Holds one rewards section entry (a section type, several text blocks, an icon, a divider flag
 * and a CTA) and carries it across Android Parcels. writeToParcel emits the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so the two must
 * always be changed together. The nested TextModel, Icon and CTA values are written inline through
 * their own writeToParcel and read back through their own CREATOR objects, not through
 * writeParcelable, so no class names are stored in the stream.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.NBRewardsSectionTypes
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class RewardsEBACommonModel(
        val type: NBRewardsSectionTypes?=null,
        val title: TextModel?=null,
        val defaultTitle: TextModel?=null,
        val subTitle: TextModel?=null,
        val desc: TextModel?=null,
        val cornerText: TextModel?=null,
        val icon: Icon?=null,
        val showDivider: Boolean?=false,
        val cta: CTA?=null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written after a presence flag: 1 if set, 0 if null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(type!=null){
            parcel.writeInt(1)
            // The enum is stored by its name and read back with valueOf, so renaming or removing
            // an NBRewardsSectionTypes constant makes parcels written earlier throw
            // IllegalArgumentException when read.
            parcel.writeString(type.name)
        }else
            parcel.writeInt(0)
        if(title!=null){
            parcel.writeInt(1)
            // Nested objects are written inline with flags 0, so the reader must call the matching
            // CREATOR directly at the same position in the stream.
            title.writeToParcel(parcel,0)
        }
        else
            parcel.writeInt(0)
        if(defaultTitle!=null){
            parcel.writeInt(1)
            defaultTitle.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        if(subTitle!=null){
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel,0)
        }
        else
            parcel.writeInt(0)
        if(desc!=null){
            parcel.writeInt(1)
            desc.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        if(cornerText!=null){
            parcel.writeInt(1)
            cornerText.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        if(icon!=null){
            parcel.writeInt(1)
            icon.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        if(showDivider!=null){
            parcel.writeInt(1)
            // showDivider takes two ints, the presence flag and then the value, so true is written
            // as 1, 1 and false as 1, 0.
            parcel.writeInt(if(showDivider) 1 else 0)
        }else
            parcel.writeInt(0)
        if(cta!=null){
            parcel.writeInt(1)
            cta.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<RewardsEBACommonModel> {
        override fun createFromParcel(parcel: Parcel): RewardsEBACommonModel {
            // Kotlin evaluates named arguments in the order they are written, so these reads
            // consume the parcel top to bottom and this list must match the write order above.
            return RewardsEBACommonModel(
                    type = if(parcel.readInt()!=0) NBRewardsSectionTypes.valueOf(parcel.readString()!!) else null,
                    title = if(parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    defaultTitle = if(parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    subTitle = if(parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    desc = if(parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    cornerText = if(parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    icon = if(parcel.readInt()!=0) Icon.CREATOR.createFromParcel(parcel) else null,
                    showDivider = if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                    cta = if(parcel.readInt()!=0) CTA.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RewardsEBACommonModel?> {
            return arrayOfNulls(size)
        }
    }

}
