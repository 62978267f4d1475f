/*
 * Describes one location with an id, a name, coordinates and a maxDistance value, and copies these
 * to and from a Parcel in the order id, name, lat, lng, maxDistance.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Divisions implements Parcelable {
    public boolean isChecked;
    public double lat;
    public double lng;
    public double maxDistance;
    public String id;
    public String name;

    public Divisions() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them. The three doubles carry no
     * markers, so swapping lat and lng here would read back wrong values without any error.
     */
    protected Divisions(Parcel in) {
        id = in.readString();
        name = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        maxDistance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeDouble(maxDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Divisions> CREATOR = new Parcelable.Creator<Divisions>() {
        @Override
        public Divisions createFromParcel(Parcel in) {
            return new Divisions(in);
        }

        @Override
        public Divisions[] newArray(int size) {
            return new Divisions[size];
        }
    };
}
