package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.apiResponse.CTA;

/**
 * A heading and description pair with an optional call to action, as the merchant pages,
 * listings and booking screens show it (address, phone numbers, need-to-know rows, event rows).
 * Callers read heading, description and cta, and parcel it.
 */
public class MerchantInfo implements Parcelable {

    public String heading;
    public String description;
    public CTA cta;

    public MerchantInfo() {
    }

    protected MerchantInfo(Parcel in) {
        heading = in.readString();
        description = in.readString();
        cta = in.readParcelable(CTA.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(description);
        dest.writeParcelable(cta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantInfo> CREATOR = new Creator<MerchantInfo>() {
        @Override
        public MerchantInfo createFromParcel(Parcel in) {
            return new MerchantInfo(in);
        }

        @Override
        public MerchantInfo[] newArray(int size) {
            return new MerchantInfo[size];
        }
    };
}
