/*
 * Carries a nullable show flag, an optional list of SortOptions and a key through a Parcel, with
 * the same layout as ModeObject: a three-state show byte, then a presence byte followed by the
 * list when present, then the key.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SortObject implements Parcelable {
    public Boolean show;
    public ArrayList<SortOptions> sortOptions;
    public String key;

    protected SortObject(Parcel in) {
        byte tmpShow = in.readByte();
        show = tmpShow == 2 ? null : tmpShow != 0;
        // Only a presence byte of exactly 1 leads to a list read, and readList fills the new list
        // using the SortOptions class loader so that each element can be rebuilt through its
        // CREATOR.
        if (in.readByte() == 0x01) {
            sortOptions = new ArrayList<SortOptions>();
            in.readList(sortOptions, SortOptions.class.getClassLoader());
        } else {
            sortOptions = null;
        }
        key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (show == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (show ? 1 : 0));
        }
        if (sortOptions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sortOptions);
        }
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SortObject> CREATOR = new Parcelable.Creator<SortObject>() {
        @Override
        public SortObject createFromParcel(Parcel in) {
            return new SortObject(in);
        }

        @Override
        public SortObject[] newArray(int size) {
            return new SortObject[size];
        }
    };
}
