/*
 * Carries an optional enable flag, info text and info popup, and moves them to and from a Parcel
 * in the fixed order flag, text, popup. Each field is prefixed by a presence int, 1 when set and 0
 * when null. The private constructor must read exactly the sequence that writeToParcel emits.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class CreditsStateAfterPromoObj(
    val stateEnable:Boolean?,
    val creditsStateInfoText:TextModel?,
    val infoPopup:DialogModel?
):Parcelable {

    /**
     * A null entry consumes only its presence int, so the next readInt already belongs to the
     * following field.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() !=0){
            parcel.readInt() !=0
        }else{
            null
        },
        if(parcel.readInt() !=0){
            TextModel.CREATOR.createFromParcel(parcel)
        }else{
            null
        },
        if(parcel.readInt() !=0){
            DialogModel.CREATOR.createFromParcel(parcel)
        }else{
            null
        }

    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(stateEnable!=null){
            dest.writeInt(1)
            dest.writeInt(if(stateEnable) 1 else 0)
        }else{
            dest.writeInt(0)
        }
        if(creditsStateInfoText!=null){
            dest.writeInt(1)
            creditsStateInfoText.writeToParcel(dest,0)
        }else{
            dest.writeInt(0)
        }

        if(infoPopup!=null){
            dest.writeInt(1)
            // Nested models are written with flags 0 instead of the incoming flags.
            infoPopup.writeToParcel(dest,0)
        }else{
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditsStateAfterPromoObj> {
        override fun createFromParcel(parcel: Parcel): CreditsStateAfterPromoObj {
            return CreditsStateAfterPromoObj(parcel)
        }

        override fun newArray(size: Int): Array<CreditsStateAfterPromoObj?> {
            return arrayOfNulls(size)
        }
    }
}
