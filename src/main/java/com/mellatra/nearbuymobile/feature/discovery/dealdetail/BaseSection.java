/*
 * Parcelable model for a titled section: a type, a heading, a subheading and two typed lists, one
 * of call-to-action descriptions and one of merchant options. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. Each list goes through its own CREATOR,
 * so every element is rebuilt as its concrete type.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class BaseSection extends BaseModel implements Parcelable {

    public String type;
    public String heading;
    public String subHeading;
    public ArrayList<CTADescriptions> ctaDescriptions;
    public ArrayList<MerchantInfo> optionsDescriptions;



    public BaseSection() {
    }

    /**
     * The read order must mirror writeToParcel; adding a field on only one side shifts every later
     * read.
     */
    protected BaseSection(Parcel in) {
        type=in.readString();
        heading=in.readString();
        subHeading=in.readString();
        ctaDescriptions=in.createTypedArrayList(CTADescriptions.CREATOR);
        optionsDescriptions=in.createTypedArrayList(MerchantInfo.CREATOR);
    }

    public static final Creator<BaseSection> CREATOR = new Creator<BaseSection>() {
        @Override
        public BaseSection createFromParcel(Parcel in) {
            return new BaseSection(in);
        }

        @Override
        public BaseSection[] newArray(int size) {
            return new BaseSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(heading);
        parcel.writeString(subHeading);
        // writeTypedList marks a null list, so createTypedArrayList restores it as null rather
        // than as empty.
        parcel.writeTypedList(ctaDescriptions);
        parcel.writeTypedList(optionsDescriptions);
    }
}
