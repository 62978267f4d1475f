/*
 * Parcelable model for merchant information: a list of MerchantInfo entries, a
 * MerchantAdditionalInfo under knowMoreSection, an open status text and a call-to-action text.
 * writeToParcel and the Parcel constructor keep the same field order, which the Parcel format
 * needs because values are read back by position.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class Information extends BaseModel implements Parcelable {

    public ArrayList<MerchantInfo> merchantInfo;
    public MerchantAdditionalInfo knowMoreSection;
    public String openStatus;
    public String ctaText;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte of 0x01 before the list, or 0x00 for null, lets the reader restore a null
        // list as null instead of an empty one.
        if (merchantInfo == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(merchantInfo);
        }
        // writeValue records a type tag with the value, so readValue below can rebuild it with the
        // given class loader, null included.
        dest.writeValue(knowMoreSection);
        dest.writeString(this.openStatus);
        dest.writeString(this.ctaText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Information(Parcel in) {
        if (in.readByte() == 0x01) {
            merchantInfo = new ArrayList<MerchantInfo>();
            in.readList(merchantInfo, MerchantInfo.class.getClassLoader());
        } else {
            merchantInfo = null;
        }
        knowMoreSection = (MerchantAdditionalInfo) in.readValue(MerchantAdditionalInfo.class.getClassLoader());
        this.openStatus = in.readString();
        this.ctaText = in.readString();
    }

    public static final Creator<Information> CREATOR = new Creator<Information>() {
        @Override
        public Information createFromParcel(Parcel source) {
            return new Information(source);
        }

        @Override
        public Information[] newArray(int size) {
            return new Information[size];
        }
    };
}
