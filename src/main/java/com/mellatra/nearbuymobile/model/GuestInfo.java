/*
 * Holds a type and two heading-and-description pairs, one left and one right, and copies them to
 * and from a Parcel as five strings in declaration order.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestInfo implements Parcelable {
    public String type;
    public String leftHeading;
    public String leftDescription;
    public String rightHeading;
    public String rightDescription;

    public GuestInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.leftHeading);
        dest.writeString(this.leftDescription);
        dest.writeString(this.rightHeading);
        dest.writeString(this.rightDescription);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. Null strings round-trip as
     * null, so any field may be null after reading.
     */
    protected GuestInfo(Parcel in) {
        this.type = in.readString();
        this.leftHeading = in.readString();
        this.leftDescription = in.readString();
        this.rightHeading = in.readString();
        this.rightDescription = in.readString();
    }

    public static final Parcelable.Creator<GuestInfo> CREATOR = new Parcelable.Creator<GuestInfo>() {
        public GuestInfo createFromParcel(Parcel source) {
            return new GuestInfo(source);
        }

        public GuestInfo[] newArray(int size) {
            return new GuestInfo[size];
        }
    };
}
