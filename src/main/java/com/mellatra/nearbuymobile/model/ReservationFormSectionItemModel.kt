/*
 * Holds one reservation form item's definition and its current UI state (selection, error, render
 * flag, scroll offset), and writes it to and reads it from an Android Parcel. writeToParcel emits
 * the fields in a fixed order, and the private Parcel constructor reads them back in that same
 * order, so any added, removed or reordered field must change in both. Nested range and value
 * models are written inline by their own writeToParcel and rebuilt through their CREATOR objects.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.config.SmartFilterListType

data class ReservationFormSectionItemModel(
    var key: String? = null,
    var title: String? = null,
    var defaultValue: String? = null,
    var selectedValue: String? = null,
    var itemType: SmartFilterListType? = null,
    var errorMsg: String? = null,
    var isOptional: Boolean? = false,
    var isMultiSelect: Boolean? = false,
    var selectionMode: Int? = null ,
    var isRendered: Boolean = false,
    var isError: Boolean = false,
    var scrollOffset: Int = 0,
    var range: ReservationFormSectionItemRangeModel? = null,
    var values: ArrayList<ReservationFormSectionItemValueModel>? = null,
    var selectedValues : ArrayList<Any> = arrayListOf()
) : Parcelable {
    /**
     * Reads by position, one argument per write in writeToParcel, so a single read out of step
     * shifts every later value. A presence flag of 0 gives null rather than the data-class
     * default, so an isOptional written as null comes back null, not false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) SmartFilterListType.valueOf(parcel.readString()!!) else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt().let { if (it != 0) ReservationFormSectionItemRangeModel.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let {
            if (it != 0) {
                // The size is read only after a flag of 1, so a list that is present but empty
                // comes back as an empty list, not as null.
                val size = parcel.readInt()
                val list = ArrayList<ReservationFormSectionItemValueModel>(size)
                repeat(size) { list.add(ReservationFormSectionItemValueModel.CREATOR.createFromParcel(parcel)) }
                list
            } else null
        },
        parcel.readInt().let { size ->
            ArrayList<Any>(size).apply {
                // readValue returns a nullable value, so only non-null results are added to the
                // list.
                repeat(size) { parcel.readValue(ReservationFormSectionItemModel::class.java.classLoader)?.let { value -> add(value) } }
            }
        }
    )

    // Nullable fields are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(defaultValue)
        parcel.writeString(selectedValue)
        // The enum is sent as its constant name and rebuilt with valueOf, which throws if that
        // name matches no constant.
        itemType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeString(errorMsg)
        isOptional?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isMultiSelect?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        selectionMode?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isRendered) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(scrollOffset)
        range?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        values?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        // There is no presence flag because selectedValues is non-null, so an empty list writes
        // only a size of 0. Each element goes through writeValue, so it must be a type that
        // Parcel.writeValue supports.
        parcel.writeInt(selectedValues.size)
        selectedValues.forEach { item -> parcel.writeValue(item) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReservationFormSectionItemModel> {
        override fun createFromParcel(parcel: Parcel): ReservationFormSectionItemModel {
            return ReservationFormSectionItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationFormSectionItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationFormSectionItemModel> = Creator()
    }
}
