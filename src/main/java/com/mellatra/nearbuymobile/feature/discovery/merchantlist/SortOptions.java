/*
 * Parcels one sort choice: its title, two icon fields, a selection flag, a string map, the value
 * that SortOptionListAdpater compares against the selected option, a gaValue string and a location
 * flag. SortObject writes these objects as list elements, and the adapter reads title, iconUrl and
 * value to draw its rows.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class SortOptions implements Parcelable {
    public String title;
    public String icon;
    public String iconUrl;
    public Boolean isSelected;
    public HashMap<String, String> sortvalues;
    public String value;
    public String gaValue;
    public Boolean isLocationRequired;

    protected SortOptions(Parcel in) {
        title = in.readString();
        icon = in.readString();
        iconUrl = in.readString();
        byte tmpIsSelected = in.readByte();
        // Both Booleans use the three-state byte (2 means null, 1 true, 0 false), so a null
        // isLocationRequired stays null instead of becoming false.
        isSelected = tmpIsSelected == 2 ? null : tmpIsSelected != 0;
        // sortvalues goes through writeValue and readValue, which tag the value's type, so a null
        // map is restored as null. The raw HashMap cast is unchecked.
        sortvalues = (HashMap) in.readValue(HashMap.class.getClassLoader());
        value = in.readString();
        gaValue = in.readString();
        byte tmpIsLocationRequired = in.readByte();
        isLocationRequired = tmpIsLocationRequired == 2 ? null : tmpIsLocationRequired != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(iconUrl);
        if (isSelected == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
        dest.writeValue(sortvalues);
        dest.writeString(value);
        dest.writeString(gaValue);
        if (isLocationRequired == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isLocationRequired ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SortOptions> CREATOR = new Parcelable.Creator<SortOptions>() {
        @Override
        public SortOptions createFromParcel(Parcel in) {
            return new SortOptions(in);
        }

        @Override
        public SortOptions[] newArray(int size) {
            return new SortOptions[size];
        }
    };
}
