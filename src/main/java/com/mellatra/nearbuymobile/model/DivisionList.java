/*
 * Carries a list of Divisions plus a single nearest one and writes both to a Parcel. Reading must
 * follow the writing order: presence byte, list, then nearest location.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DivisionList implements Parcelable {
    public Divisions nearestLocation;
    public ArrayList<Divisions> locations;

    public DivisionList() {
    }

    protected DivisionList(Parcel in) {
        // The byte 0x01 means a list follows, and any other byte leaves locations null, so an
        // empty list and a null list stay distinct after the round trip.
        if (in.readByte() == 0x01) {
            locations = new ArrayList<Divisions>();
            in.readList(locations, Divisions.class.getClassLoader());
        } else {
            locations = null;
        }
        nearestLocation = (Divisions) in.readValue(Divisions.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (locations == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(locations);
        }
        dest.writeValue(nearestLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DivisionList> CREATOR = new Parcelable.Creator<DivisionList>() {
        @Override
        public DivisionList createFromParcel(Parcel in) {
            return new DivisionList(in);
        }

        @Override
        public DivisionList[] newArray(int size) {
            return new DivisionList[size];
        }
    };
}
