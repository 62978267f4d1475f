/*
 * Parcelable model of one section, with its type, heading, description texts, primary and
 * secondary CTA and menu info, so it can be carried in an Intent or Bundle.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MenuCta;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

import java.util.ArrayList;

public class AboutThisSection implements Parcelable {

    public String type;
    public String heading;
    public MenuCta menuInfo;
    public ArrayList<String> descriptionList;
    public CTA primaryCTA, secondaryCTA;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with menuInfo last after both
     * CTAs. Any change to one side must be made at the same place on the other.
     */
    protected AboutThisSection(Parcel in) {
        type = in.readString();
        heading = in.readString();
        descriptionList = in.createStringArrayList();
        // The CTA class loader lets the parcel rebuild the nested object; a null written by
        // writeParcelable reads back as null.
        primaryCTA = in.readParcelable(CTA.class.getClassLoader());
        secondaryCTA = in.readParcelable(CTA.class.getClassLoader());
        menuInfo = in.readParcelable(MenuCta.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(heading);
        dest.writeStringList(descriptionList);
        dest.writeParcelable(primaryCTA, flags);
        dest.writeParcelable(secondaryCTA, flags);
        dest.writeParcelable(menuInfo,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AboutThisSection> CREATOR = new Creator<AboutThisSection>() {
        @Override
        public AboutThisSection createFromParcel(Parcel in) {
            return new AboutThisSection(in);
        }

        @Override
        public AboutThisSection[] newArray(int size) {
            return new AboutThisSection[size];
        }
    };
}
