/*
 * Parcelable tab entry holding an id, a selected flag and a display name. The sole constructor
 * rebuilds it from a Parcel, reading fields in the order writeToParcel writes them, with the
 * boolean carried as byte 1 or 0.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.os.Parcel;
import android.os.Parcelable;

public class Tabs implements Parcelable {
    public int id;
    public boolean isSelected;
    public String displayName;

    protected Tabs(Parcel in) {
        id = in.readInt();
        isSelected = in.readByte() != 0;
        displayName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tabs> CREATOR = new Creator<Tabs>() {
        @Override
        public Tabs createFromParcel(Parcel in) {
            return new Tabs(in);
        }

        @Override
        public Tabs[] newArray(int size) {
            return new Tabs[size];
        }
    };
}
