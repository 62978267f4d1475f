/*
 * Describes one popup row (title, subtitle, MRP text, item type and separator visibility) and
 * parcels it so PaymentSummaryPopupModel can carry a list of rows. writeToParcel and
 * Creator.createFromParcel share a fixed field order, with an int presence flag before each
 * nullable object and before the Boolean. The two methods must be changed together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class PopupSection(
    val titleObj: TextModel?,
    var subtitle: TextModel?,
    val mrpText: TextModel?,
    val itemType: String?,
    val seperatorVisible: Boolean?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        titleObj?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: run{
            parcel.writeInt(0)
        }
        subtitle?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?: run{
            parcel.writeInt(0)
        }
        mrpText?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: run{
            parcel.writeInt(0)
        }
        parcel.writeString(itemType)
        // A Boolean? takes two ints: the presence flag, then 1 for true or 0 for false. For
        // example, false writes [1, 0] and null writes [0].
        seperatorVisible?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PopupSection>{
        override fun createFromParcel(parcel: Parcel): PopupSection {
            var titleObj:TextModel? = null
            if(parcel.readInt() != 0){
                titleObj = TextModel.CREATOR.createFromParcel(parcel)
            }

            var subtitle:TextModel? = null
            if (parcel.readInt()!= 0){
                subtitle = TextModel.CREATOR.createFromParcel(parcel)
            }
            var mrpText:TextModel? = null
            if(parcel.readInt() != 0){
                mrpText = TextModel.CREATOR.createFromParcel(parcel)
            }

            val itemType = parcel.readString()
            var seperatorVisible:Boolean? = null
            if(parcel.readInt() != 0){
                // Any nonzero second int reads back as true.
                seperatorVisible = parcel.readInt() != 0
            }

            // Arguments are positional, so they must follow the constructor's parameter order.
            return PopupSection(titleObj, subtitle, mrpText, itemType, seperatorVisible)
        }

        override fun newArray(size: Int): Array<PopupSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupSection> = Creator()
    }
}
