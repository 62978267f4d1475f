/*
 * Parcelable model for one call-to-action entry: its text, a description given as HTML or as a
 * string list, an image URL and three heading fields. The fields are written and read in the same
 * fixed order. A presence byte comes before the list, so a null list survives the round trip as
 * null instead of becoming an empty list.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class CTADescriptions extends BaseModel implements Parcelable {
    public String ctaText;
    public String descriptionType;
    public String descriptionHTML;
    public ArrayList<String> descriptionList;
    public String imageUrl;
    public String heading;
    public String ctaHeading;
    public String subHeading;

    public CTADescriptions() {
    }

    protected CTADescriptions(Parcel in) {
        ctaText = in.readString();
        descriptionType = in.readString();
        descriptionHTML = in.readString();
        // 0x01 means a list follows; any other byte is taken as null, and no list data is read.
        if (in.readByte() == 0x01) {
            descriptionList = new ArrayList<String>();
            in.readList(descriptionList, String.class.getClassLoader());
        } else {
            descriptionList = null;
        }
        imageUrl = in.readString();
        heading = in.readString();
        ctaHeading = in.readString();
        subHeading = in.readString();

    }

    public static final Creator<CTADescriptions> CREATOR = new Creator<CTADescriptions>() {
        @Override
        public CTADescriptions createFromParcel(Parcel in) {
            return new CTADescriptions(in);
        }

        @Override
        public CTADescriptions[] newArray(int size) {
            return new CTADescriptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ctaText);
        parcel.writeString(descriptionType);
        parcel.writeString(descriptionHTML);
        if (descriptionList == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            // writeList stores each element with its type so readList can restore the strings; the
            // byte written just before lets the reader skip the list when it was null.
            parcel.writeList(descriptionList);
        }
        parcel.writeString(imageUrl);
        parcel.writeString(heading);
        parcel.writeString(ctaHeading);
        parcel.writeString(subHeading);
    }
}
