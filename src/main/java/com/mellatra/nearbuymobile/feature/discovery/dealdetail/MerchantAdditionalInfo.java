/*
 * Parcelable model holding a title, a subtitle, a list of MerchantDescriptions sections and a
 * footer text. writeToParcel and the parcel constructor must keep the same field order: title,
 * subtitle, sections, footerText. If the orders differ, reading assigns values to the wrong
 * fields.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class MerchantAdditionalInfo extends BaseModel implements Parcelable {
    public String title;
    public String subtitle;
    public ArrayList<MerchantDescriptions> sections;
    public String footerText;

    /**
     * Reads fields in the exact order writeToParcel writes them; sections are rebuilt through
     * MerchantDescriptions.CREATOR.
     */
    protected MerchantAdditionalInfo(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        sections = in.createTypedArrayList(MerchantDescriptions.CREATOR);
        footerText = in.readString();
    }

    public MerchantAdditionalInfo() {
    }

    /**
     * Used by Android to recreate instances, and arrays of them, from a parcel.
     */
    public static final Creator<MerchantAdditionalInfo> CREATOR = new Creator<MerchantAdditionalInfo>() {
        @Override
        public MerchantAdditionalInfo createFromParcel(Parcel in) {
            return new MerchantAdditionalInfo(in);
        }

        @Override
        public MerchantAdditionalInfo[] newArray(int size) {
            return new MerchantAdditionalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeTypedList(sections);
        dest.writeString(footerText);
    }
}
