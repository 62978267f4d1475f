/*
 * Holds an optional error text and four optional string lists (BINs, issuers, UPI apps, UPI
 * domains), and can be passed through an Android Parcel or Java serialization. writeToParcel
 * writes errorText first. It then writes each list in a fixed order as a presence flag of 1 or 0,
 * followed by the size and the elements when the flag is 1. createFromParcel reads that exact
 * layout back in the same order. The Parcel carries no field names, so the two methods must change
 * together: any mismatch shifts every later read.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CardRestrictions
(
    val errorText: String?,
    val validBINs: ArrayList<String>?,
    val validIssuer: ArrayList<String>?,
    val validUPIApps: ArrayList<String>?,
    val validUPIDomains: ArrayList<String>?
): Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            this.writeString(errorText)

            // Example: a validBINs of ["411111", "522222"] writes 1, 2, then the two strings. A
            // null list writes only 0, and an empty list writes 1, 0, so null and empty stay
            // distinct after the round trip.
            if (validBINs != null) {
                this.writeInt(1)
                this.writeInt(validBINs!!.size)
                for (validBin : String? in validBINs!!)
                {
                    this.writeString(validBin)
                }
            } else{
                this.writeInt(0)
            }

            // Issuers, UPI apps and UPI domains follow the same flag, size, elements layout, in
            // this order, which createFromParcel mirrors.
            if (validIssuer != null) {
                this.writeInt(1)
                this.writeInt(validIssuer!!.size)
                for (issuer : String? in validIssuer!!)
                    this.writeString(issuer)
            } else {
                this.writeInt(0)
            }

            if (validUPIApps != null) {
                this.writeInt(1)
                this.writeInt(validUPIApps!!.size)
                for ( validUPIApp : String? in validUPIApps!!)
                    this.writeString(validUPIApp)
            } else {
                this.writeInt(0)
            }
            if (validUPIDomains != null) {
                this.writeInt(1)
                this.writeInt(validUPIDomains!!.size)
                for (validDomain: String? in validUPIDomains!!)
                    this.writeString(validDomain)
            } else {
                this.writeInt(0)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<CardRestrictions> {
        override fun createFromParcel(parcel: Parcel): CardRestrictions {
            return parcel.run {
                var errText: String? = parcel.readString()
                var validBINs:ArrayList<String>? = null
                // A flag of 0 leaves the list null and reads no size. Otherwise the next int is
                // the element count, which also pre-sizes the ArrayList.
                if (0 != parcel.readInt()) {
                    var size = parcel.readInt()
                    validBINs = ArrayList(size)

                    // Counting down consumes exactly size strings, so the next field's flag is
                    // read from the right position. A size of 0 skips the loop and yields an empty
                    // list.
                    while (0 != size) {
                        validBINs.add(parcel.readString())
                        size--
                    }
                }

                var validIssuer: ArrayList<String>? = null
                if (0 != parcel.readInt()) {
                    var size = parcel.readInt()
                    validIssuer = ArrayList(size)

                    while (0 != size) {
                        validIssuer.add(parcel.readString())
                        size--
                    }
                }

                var validUPIApp: ArrayList<String>? = null
                if (0 != parcel.readInt()) {
                    var size = parcel.readInt()
                    validUPIApp = ArrayList(size)

                    while (0 != size) {
                        validUPIApp.add(parcel.readString())
                        size--
                    }
                }

                var validUPIDomains: ArrayList<String>? = null
                if (0 != parcel.readInt()) {
                    var size = parcel.readInt()
                    validUPIDomains = ArrayList(size)

                    while (0 != size) {
                        validUPIDomains.add(parcel.readString())
                        size--
                    }
                }
                 // The arguments follow constructor order, which is the same order the sections
                 // were read and written.
                 CardRestrictions(errText, validBINs, validIssuer, validUPIApp, validUPIDomains)
            }
        }
        /**
         * Returns an array of the requested length with every slot null, for Parcel code that
         * reads arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<CardRestrictions>(size)
    }
}
