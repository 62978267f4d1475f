/*
 * Holds a list of calendar dates plus the index of the selected one, and parcels both. Each field
 * starts with a 1/0 presence int. After that int, the list writes its size followed by one
 * parcelable per element. The constructor reads back the same sequence.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.calendar.CalendarDate

data class DateFilterModel (
    val availableDates: ArrayList<CalendarDate>?,
    val selectedDateIndex: Int?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // A two-date list is read as 1, 2, date, date, and the size presizes the ArrayList.
            val size = parcel.readInt()
            val list = ArrayList<CalendarDate>(size)
            for (i in 0 until size) {
              // Elements are read with this class's class loader, and the non-null assertion makes
              // the read throw if an entry comes back null.
              list.add(parcel.readParcelable<CalendarDate>(DateFilterModel::class.java.classLoader)!!)
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

     override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(availableDates!=null){
            parcel.writeInt(1)
            parcel.writeInt(availableDates.size)
            for(item in availableDates){
                parcel.writeParcelable(item,flags)
            }

        }else{
            parcel.writeInt(0)
        }

        if(selectedDateIndex!=null){
            parcel.writeInt(1)
            parcel.writeInt(selectedDateIndex)
        }else{
            parcel.writeInt(0)
        }



    }

     override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateFilterModel> {
        override fun createFromParcel(parcel: Parcel): DateFilterModel {
            return DateFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<DateFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
