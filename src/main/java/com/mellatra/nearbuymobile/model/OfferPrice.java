/*
 * Holds a price, an optional date value and an optional cashback amount, and moves them through a
 * Parcel. Each boxed field is written as a presence byte, followed by its value only when it is
 * non-null, so null survives the round trip. The Parcel constructor must read the fields in the
 * same order that writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class OfferPrice extends BaseModel implements Parcelable {
    public Long selectedDate;
    public Double price = 0.0;
    public Double cashbackAmount;

    /**
     * Reads price first, then selectedDate, then cashbackAmount, which follows writeToParcel
     * rather than the order the fields are declared in. A 0 byte leaves the field null and
     * consumes no value, so price ends up null here even though its initializer set it to 0.0.
     */
    protected OfferPrice(Parcel in) {
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        if (in.readByte() == 0) {
            selectedDate = null;
        } else {
            selectedDate = in.readLong();
        }
        if (in.readByte() == 0) {
            cashbackAmount = null;
        } else {
            cashbackAmount = in.readDouble();
        }
    }

    public static final Creator<OfferPrice> CREATOR = new Creator<OfferPrice>() {
        @Override
        public OfferPrice createFromParcel(Parcel in) {
            return new OfferPrice(in);
        }

        @Override
        public OfferPrice[] newArray(int size) {
            return new OfferPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (selectedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(selectedDate);
        }
        if (cashbackAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cashbackAmount);
        }
    }
}
