/*
 * Holds one address row and moves it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the same fields in the same order, so a change to either must be
 * mirrored in the other. Strings are written directly. Coordinates, icon and the actions list are
 * each preceded by an int flag, 1 when present and 0 when null. The actions list also carries a
 * count before its items. CREATOR is the static entry point Android uses to rebuild instances.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Coordinate
import com.mellatra.nearbuymobile.model.Icon

data class HomeServiceAddress(
    var id: String? = null,
    var addressId: String? = null,
    var line1: String? = null,
    var name: String? = null,
    var landmark: String? = null,
    var city: String? = null,
    var state: String? = null,
    var pincode: String? = null,
    var coordinates: Coordinate? = null,
    var payload: String? = null,
    var icon: Icon? = null,
    val title: String? = null,
    val subTitle: String? = null,
    var phoneNumber: String? = null,
    var addressPayload: String? = null,
    var actions: ArrayList<AddressAction>? = null,
    var contextPayload: String? = null
) :
    Parcelable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(addressId)
        dest.writeString(line1)
        dest.writeString(name)
        dest.writeString(landmark)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(pincode)
        // The 1/0 flag lets the reader know whether a Coordinate's fields follow or the next value
        // is payload.
        if (coordinates != null) {
            dest.writeInt(1)
            coordinates?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(payload)
        if (icon != null) {
            dest.writeInt(1)
            icon?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(phoneNumber)
        dest.writeString(addressPayload)

        // A null list writes only 0. An empty list writes 1 then 0, so it comes back as an empty
        // list, not null. Two actions write 1, 2, then both actions.
        if (actions != null) {
            dest.writeInt(1)
            dest.writeInt(actions!!.size)
            actions!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(contextPayload)
    }

    /**
     * Reads must happen in exactly the order of writeToParcel, or every later field is read from
     * the wrong bytes.
     */
    class Creator : Parcelable.Creator<HomeServiceAddress> {
        override fun createFromParcel(source: Parcel): HomeServiceAddress {
            val id = source.readString()
            val addressId = source.readString()
            val line1 = source.readString()
            val name = source.readString()
            val landmark = source.readString()
            val city = source.readString()
            val state = source.readString()
            val pincode = source.readString()
            var coordinates: Coordinate? = null
            if (0 != source.readInt()) {
                coordinates = Coordinate.CREATOR.createFromParcel(source)
            }
            val payload = source.readString()
            var icon: Icon? = null
            if (0 != source.readInt()) {
                icon = Icon.CREATOR.createFromParcel(source)
            }
            val title = source.readString()
            val subTitle = source.readString()
            val phoneNumber = source.readString()
            val addressPayload = source.readString()
            var actions: ArrayList<AddressAction>? = null
            if (0 != source.readInt()) {
                // Counts down from the written size, reading one AddressAction per pass; a size of
                // 0 reads none and leaves an empty list.
                var size = source.readInt()
                // The list is created with the known size as its capacity.
                actions = ArrayList(size)
                while (size != 0) {
                    actions.add(AddressAction.CREATOR.createFromParcel(source))
                    size--
                }
            }
            val contextPayload = source.readString()
            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            return HomeServiceAddress(
                id,
                addressId,
                line1,
                name,
                landmark,
                city,
                state,
                pincode,
                coordinates,
                payload,
                icon,
                title,
                subTitle,
                phoneNumber,
                addressPayload,
                actions,
                contextPayload
            )
        }

        /**
         * Android uses this to create typed arrays when unparceling a Parcelable array.
         */
        override fun newArray(size: Int): Array<HomeServiceAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeServiceAddress> = Creator()
    }
}
