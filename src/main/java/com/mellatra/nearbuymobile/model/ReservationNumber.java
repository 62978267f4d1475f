/*
 * Holds the countryCode, stdCode and number strings and moves them through an Android Parcel.
 * writeToParcel writes the three in that order, and CREATOR rebuilds the object through the
 * protected constructor, which reads them back in the same order. A new field must go into both
 * methods at the same spot.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReservationNumber implements Parcelable {

    public String countryCode;
    public String stdCode;
    public String number;

    protected ReservationNumber(Parcel in) {
        countryCode = in.readString();
        stdCode = in.readString();
        number = in.readString();
    }

    public static final Creator<ReservationNumber> CREATOR = new Creator<ReservationNumber>() {
        @Override
        public ReservationNumber createFromParcel(Parcel in) {
            return new ReservationNumber(in);
        }

        @Override
        public ReservationNumber[] newArray(int size) {
            return new ReservationNumber[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(countryCode);
        parcel.writeString(stdCode);
        parcel.writeString(number);
    }
}
