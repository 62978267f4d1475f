/*
 * Gson reads merchant data from the voucher JSON, and a Parcel moves it between components; the
 * class exposes it only through getters. The Parcel constructor reads name, address, phone list
 * and reservation list in the order writeToParcel writes them. OfferVoucher writes its merchants
 * with writeTypedList and reads them back through CREATOR.
 */
package com.mellatra.nearbuymobile.model.apiResponse.voucherresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mellatra.nearbuymobile.model.ReservationNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * A merchant where a voucher's offer can be redeemed ("merchants" of an OfferVoucher): name,
 * address, phone numbers and reservation numbers.
 */
public class Merchant implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phoneNumbers")
    private List<String> phoneNumbers;

    @Expose
    @SerializedName("reservationNumbers")
    private List<ReservationNumber> reservationNumbers;

    public Merchant() {
    }

    protected Merchant(Parcel in) {
        name = in.readString();
        address = in.readString();
        // A phone list written as null comes back as null, not as an empty list.
        phoneNumbers = in.createStringArrayList();
        // ReservationNumber.CREATOR rebuilds each entry that writeTypedList wrote, so that type's
        // own read and write order has to match as well.
        reservationNumbers = in.createTypedArrayList(ReservationNumber.CREATOR);
    }

    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel in) {
            return new Merchant(in);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<ReservationNumber> getReservationNumbers() {
        return reservationNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeStringList(phoneNumbers);
        // writeTypedList marks a null list so that createTypedArrayList gives back null.
        dest.writeTypedList(reservationNumbers);
    }
}
