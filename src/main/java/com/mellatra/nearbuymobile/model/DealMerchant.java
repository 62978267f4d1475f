/*
 * Stores merchant identity, website and check-in/check-out times as six strings that travel
 * through a Parcel. writeToParcel and the Parcel constructor handle the strings in the same fixed
 * order, so reordering either side swaps values between fields.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DealMerchant implements Parcelable {
    public String id;
    public String name;
    public String uuid;
    public String websiteUrl;
    public String checkInTime;
    public String checkOutTime;

    public DealMerchant() {
    }

    /**
     * Each readString returns null where writeString was given null, so unset fields survive the
     * round trip as null.
     */
    protected DealMerchant(Parcel in) {
        id = in.readString();
        name = in.readString();
        uuid = in.readString();
        websiteUrl = in.readString();
        checkInTime = in.readString();
        checkOutTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(uuid);
        dest.writeString(websiteUrl);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
    }

    /**
     * Used when Deal rebuilds its merchant with readValue.
     */
    public static final Creator<DealMerchant> CREATOR = new Creator<DealMerchant>() {
        @Override
        public DealMerchant createFromParcel(Parcel in) {
            return new DealMerchant(in);
        }

        @Override
        public DealMerchant[] newArray(int size) {
            return new DealMerchant[size];
        }
    };
}
