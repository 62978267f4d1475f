/*
 * Represents a tab with a name, a map of values, a selection flag and an icon URL. It is copied
 * through an Android Parcel in the order name, values, isSelected, iconUrl.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Tabs implements Parcelable {

    public String name;
    public HashMap<String, Object> values;
    public boolean isSelected;
    public String iconUrl;

    protected Tabs(Parcel in) {
        name = in.readString();
        // readValue rebuilds what writeValue stored, either a map or null, and the cast expects a
        // String-keyed HashMap. Every map value must be a type Parcel can write.
        values = (HashMap<String, Object>) in.readValue(HashMap.class.getClassLoader());
        isSelected = in.readByte() != 0;
        iconUrl = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(values);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(iconUrl);
    }
}
