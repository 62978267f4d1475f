/*
 * Carries the display data for one section of a movie voucher and lets Android move it between
 * components as a Parcelable. writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Any field added, removed or moved
 * must change in both places, or later reads pick up the wrong bytes. Nested MovieDetails,
 * TicketDetails and CTA objects go through their own writeToParcel and CREATOR, each behind an int
 * presence flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class MovieVoucherSection @JvmOverloads constructor(var type:String?=null,val movieDetails: MovieDetails? = null,val ticketDetails: TicketDetails? = null, var title:String?=null, var subTitle:String?=null,
                               val heading:String?=null, val leftHeading:String?=null, val leftDescription:String?=null, val rightHeading:String?=null,
                               val rightDescription:String?=null, val descriptionList:ArrayList<String>?=null,
                               val cta:CTA?=null, val separatorVisible:Boolean?=true, val descriptionType:String?=null,
                               val id:String?=null, val address:String?=null, val name:String?=null,
                               val uniqueCode:String?=null, val uniqueText:String?=null,
                               val qrCode:String?=null,val bgColor:String?=null,
                               val phone:String?=null,val phoneNumbers:ArrayList<String?>?=null) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieVoucherSection> = Creator()
    }

    class Creator : Parcelable.Creator<MovieVoucherSection> {
        override fun createFromParcel(parcel: Parcel): MovieVoucherSection {
            // Nullable nested values and lists are preceded by a presence flag
            return MovieVoucherSection(parcel.readString(),
                    if (parcel.readInt()!=0) MovieDetails.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt()!=0) TicketDetails.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) {
                         // The size follows the presence flag. When the size is 0, the range 0..-1
                         // is empty, so an empty but non-null list comes back.
                         val size:Int = parcel.readInt()
                         val list:ArrayList<String?> = ArrayList(size)

                        for (i in (0..size-1)) list.add(parcel.readString())
                        // The cast changes only the static type. Generics are erased, so no
                        // element is checked at runtime.
                        @Suppress("UNCHECKED_CAST")
                        list as ArrayList<String>
                    } else null,
                    if (parcel.readInt()!=0) CTA.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
                    parcel.readString(),parcel.readString(),
                    parcel.readString(),parcel.readString(),
                    parcel.readString(),parcel.readString(),
                    parcel.readString(),parcel.readString(),
                    parcel.readString(),if (parcel.readInt()!=0) {
                  // This list stays ArrayList<String?> because phoneNumbers allows null elements,
                  // so it needs no cast.
                  val size:Int = parcel.readInt()
                  val list:ArrayList<String?> = ArrayList(size)

                for (i in (0..size-1)) list.add(parcel.readString())
                list
            } else null)

        }

        /**
         * Used when a Parcel reads an array of these sections, and returns slots filled with null.
         */
        override fun newArray(size: Int): Array<MovieVoucherSection?> {

            return arrayOfNulls(size)
        }
    } override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0
    }

    /**
     * The write order here must match the argument order read in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)

        parcel.writeInt(if (movieDetails!=null) 1 else 0)
        if (movieDetails!= null) {
            movieDetails.writeToParcel(parcel,0)
        }

        parcel.writeInt(if (ticketDetails!=null) 1 else 0)
        if (ticketDetails!= null) {
            ticketDetails.writeToParcel(parcel,0)
        }
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(heading)
        parcel.writeString(leftHeading)
        parcel.writeString(leftDescription)
        parcel.writeString(rightHeading)
        parcel.writeString(rightDescription)

        // For example, ["a","b"] is written as 1, 2, "a", "b", while null is written as 0 only,
        // with no size.
        parcel.writeInt(if (descriptionList!=null) 1 else 0)

        if (descriptionList!= null) {

            parcel.writeInt(descriptionList.size)
            descriptionList.forEach {
                parcel.writeString(it)
            }

        }


        parcel.writeInt(if (cta!=null) 1 else 0)
        if (cta!= null) {
            cta.writeToParcel(parcel,0)
        }

        // Writing a flag before the value keeps null distinct from false, since a lone int could
        // not carry three states.
        parcel.writeInt(if (separatorVisible!=null) 1 else 0)

        if (separatorVisible!= null) {
            // separatorVisible is a Boolean?, so comparing with == true is what turns it into an
            // int here.
            parcel.writeInt((if (separatorVisible == true) 1 else 0))
        }
        parcel.writeString(descriptionType)
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(uniqueCode)
        parcel.writeString(uniqueText)
        parcel.writeString(qrCode)
        parcel.writeString(bgColor)
        parcel.writeString(phone)

        // Uses the same flag, size and elements layout as descriptionList. Parcel.writeString
        // accepts null, so null elements survive the round trip.
        parcel.writeInt(if (phoneNumbers!=null) 1 else 0)

        if (phoneNumbers!= null) {

            parcel.writeInt(phoneNumbers.size)
            phoneNumbers.forEach {
                parcel.writeString(it)
            }

        }
    }}
