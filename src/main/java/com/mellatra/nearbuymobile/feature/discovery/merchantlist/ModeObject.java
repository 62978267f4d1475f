/*
 * Carries a nullable show flag, an optional list of ModeOptions and a key across an Android
 * Parcel. The Parcel constructor, reached through CREATOR, must read fields in the order
 * writeToParcel writes them: the show byte, then the options presence byte followed by the list,
 * then the key.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModeObject implements Parcelable {
    public Boolean show;
    public ArrayList<ModeOptions> options;
    public String key;

    protected ModeObject(Parcel in) {
        // show is stored as a three-state byte where 2 means null, 1 true and 0 false, so a null
        // show is written as 2 and comes back as null rather than false.
        byte tmpShow = in.readByte();
        show = tmpShow == 2 ? null : tmpShow != 0;
        if (in.readByte() == 0x01) {
            options = new ArrayList<ModeOptions>();
            in.readList(options, ModeOptions.class.getClassLoader());
        } else {
            options = null;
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
        if (options == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(options);
        }
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ModeObject> CREATOR = new Parcelable.Creator<ModeObject>() {
        @Override
        public ModeObject createFromParcel(Parcel in) {
            return new ModeObject(in);
        }

        @Override
        public ModeObject[] newArray(int size) {
            return new ModeObject[size];
        }
    };
}
