/*
 * Guest objects carry an id, a name, an icon URL, an icon name and an optional guest maximum, and
 * can be passed between Android components as a Parcel. The constructor reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class Guest extends BaseModel implements Parcelable {
    public String id;
    public String name;
    public String iconUrl;
    public String iconName;
    public Integer maxGuest;

    protected Guest(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconUrl = in.readString();
        iconName = in.readString();
        // A leading byte of 0 means maxGuest was null; any other value means an int follows, so a
        // maxGuest of 4 is written as byte 1 then int 4.
        if (in.readByte() == 0) {
            maxGuest = null;
        } else {
            maxGuest = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(iconName);
        if (maxGuest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxGuest);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Guest> CREATOR = new Creator<Guest>() {
        @Override
        public Guest createFromParcel(Parcel in) {
            return new Guest(in);
        }

        @Override
        public Guest[] newArray(int size) {
            return new Guest[size];
        }
    };
}
