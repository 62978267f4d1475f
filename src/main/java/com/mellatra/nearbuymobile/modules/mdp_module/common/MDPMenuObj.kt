/*
 * Holds a menu title and menu call-to-action so they can be passed between Android components as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: a presence flag with the title inline, then menuInfo.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuCta
import com.mellatra.nearbuymobile.util.TextModel

data class MDPMenuObj (
        val title : TextModel?,
        val menuInfo : MenuCta?
):Parcelable{
    /**
     * menuInfo needs no flag of its own because writeParcelable stores the class name (or null),
     * which readParcelable uses to rebuild it.
     */
    constructor(parcel: Parcel) : this(
            (if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null) as TextModel?,
            parcel.readParcelable(MDPMenuObj::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(title!=null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)

        }

        parcel.writeParcelable(menuInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MDPMenuObj> {
        override fun createFromParcel(parcel: Parcel): MDPMenuObj {
            return MDPMenuObj(parcel)
        }

        override fun newArray(size: Int): Array<MDPMenuObj?> {
            return arrayOfNulls(size)
        }
    }

}
