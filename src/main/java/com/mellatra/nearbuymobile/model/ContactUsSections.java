/*
 * Holds one contact-us section, made of a title and an ordered map of query entries. It is
 * parcelled title first, then a presence byte and the map.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

public class ContactUsSections implements Parcelable {
    public String title;
    public LinkedHashMap<String,String> queries;

    protected ContactUsSections(Parcel in) {
        title = in.readString();
        // read into a LinkedHashMap directly so the entry order survives the parcel
        if (in.readByte() == 1) {
            queries = new LinkedHashMap<String, String>();
            in.readMap(queries, String.class.getClassLoader());
        } else {
            queries = null;
        }
    }

    public static final Creator<ContactUsSections> CREATOR = new Creator<ContactUsSections>() {
        @Override
        public ContactUsSections createFromParcel(Parcel in) {
            return new ContactUsSections(in);
        }

        @Override
        public ContactUsSections[] newArray(int size) {
            return new ContactUsSections[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null map writes only the 0 flag, which the constructor turns back into null. Otherwise
        // writeMap writes the entries in the LinkedHashMap's insertion order.
        if (queries == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeMap(queries);
        }
    }
}
