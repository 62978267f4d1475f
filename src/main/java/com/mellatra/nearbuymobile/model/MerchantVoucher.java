/*
 * Moves a merchant's details between components through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so a field added to one method must go at
 * the same position in the other, or every later field is read wrongly.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The merchant of a voucher (Voucher.merchantVO): id, name, address, phone and location.
 */
public class MerchantVoucher implements Parcelable {
    public String id;
    public String name;
    public String address;
    public String phone;
    public Double lat;
    public Double lng;

    public MerchantVoucher() {
    }

    protected MerchantVoucher(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        phone = in.readString();
        // readValue returns null when writeValue wrote null, so a missing coordinate comes back as
        // null rather than 0.0.
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<MerchantVoucher> CREATOR = new Creator<MerchantVoucher>() {
        @Override
        public MerchantVoucher createFromParcel(Parcel in) {
            return new MerchantVoucher(in);
        }

        @Override
        public MerchantVoucher[] newArray(int size) {
            return new MerchantVoucher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
        // writeValue tags each coordinate with its type and also accepts null, so the reader has
        // to use readValue in this same order.
        dest.writeValue(lat);
        dest.writeValue(lng);
    }
}
