/*
 * Holds a typed heading, a list of description lines and a call-to-action text, and carries them
 * between components as a Parcel that is read back in the order it was written.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class ThingstoRemember extends BaseModel implements Parcelable {
    public String type;
    public String heading;
    public ArrayList<String> descriptionList;
    public String cta;

    /**
     * The only constructor declared here; it is protected and is reached through CREATOR.
     */
    protected ThingstoRemember(Parcel in) {
        type = in.readString();
        heading = in.readString();
        // A null description list written by writeStringList comes back as null.
        descriptionList = in.createStringArrayList();
        cta = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(heading);
        dest.writeStringList(descriptionList);
        dest.writeString(cta);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThingstoRemember> CREATOR = new Creator<ThingstoRemember>() {
        @Override
        public ThingstoRemember createFromParcel(Parcel in) {
            return new ThingstoRemember(in);
        }

        @Override
        public ThingstoRemember[] newArray(int size) {
            return new ThingstoRemember[size];
        }
    };
}
