/*
 * Parcels a location record with two display texts and three optional Double values: latitude,
 * longitude and distance from the user. Each Double is preceded by a presence byte so that null
 * survives the round trip. The Parcel constructor, used by CREATOR, reads fields in the same order
 * writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

public class RedemptionLocations implements Parcelable {

    public String shortDisplayText;
    public String displayText;
    public Double lat;
    public Double lng;
    public Double distanceFromUser;

    protected RedemptionLocations(Parcel in) {
        shortDisplayText = in.readString();
        displayText = in.readString();
        // A zero presence byte means no double follows. For example, lat null and lng 12.5 are
        // written as 0, then 1 and 12.5; reading then consumes one byte for lat and a byte plus a
        // double for lng.
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        if (in.readByte() == 0) {
            distanceFromUser = null;
        } else {
            distanceFromUser = in.readDouble();
        }
    }

    /**
     * Leaves every field null until a caller assigns them.
     */
    public RedemptionLocations() {

    }

    public static final Creator<RedemptionLocations> CREATOR = new Creator<RedemptionLocations>() {
        @Override
        public RedemptionLocations createFromParcel(Parcel in) {
            return new RedemptionLocations(in);
        }

        @Override
        public RedemptionLocations[] newArray(int size) {
            return new RedemptionLocations[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortDisplayText);
        dest.writeString(displayText);
        if (lat == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(lng);
        }
        if (distanceFromUser == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(distanceFromUser);
        }
    }
}
