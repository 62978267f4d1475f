/*
 * Holds an address (city, street parts, postal code, sublocation and alias) with optional
 * coordinates, a selection flag and a RatingModel, and moves it through a Parcel. The coordinates
 * use a presence byte, and the selection flag uses a three-state byte whose codes differ from
 * those in DealOption, so the two encodings must not be mixed.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.RatingModel;

public class LocationAddress implements Parcelable {
    public String city;
    public Double lat;
    public Double lng;
    public String name;
    public String postalCode;
    public String streetAddress1;
    public String streetAddress2;
    public String streetNumber;
    public String sublocation;
    public String alias;
    public Boolean isSelected;
    public RatingModel rating;

    public LocationAddress() {
    }

    protected LocationAddress(Parcel in) {
        city = in.readString();
        // A 0 byte means null; otherwise the next double is the value. The conditional reads the
        // double only when the byte is nonzero, which keeps the stream aligned with writeToParcel.
        lat = in.readByte() == 0 ? null : in.readDouble();
        lng = in.readByte() == 0 ? null : in.readDouble();
        name = in.readString();
        postalCode = in.readString();
        streetAddress1 = in.readString();
        streetAddress2 = in.readString();
        streetNumber = in.readString();
        sublocation = in.readString();
        alias = in.readString();
        byte tmpIsSelected = in.readByte();
        // Here 2 means null, 0 means false and any other byte means true, so a written 1 reads
        // back as true.
        isSelected = tmpIsSelected == 2 ? null : tmpIsSelected != 0;
        // readValue reads the type tag that writeValue put first, so rating must hold a type that
        // Parcel.writeValue supports.
        rating = (RatingModel) in.readValue(RatingModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lng);
        }
        dest.writeString(name);
        dest.writeString(postalCode);
        dest.writeString(streetAddress1);
        dest.writeString(streetAddress2);
        dest.writeString(streetNumber);
        dest.writeString(sublocation);
        dest.writeString(alias);
        if (isSelected == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
        dest.writeValue(rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationAddress> CREATOR = new Creator<LocationAddress>() {
        @Override
        public LocationAddress createFromParcel(Parcel in) {
            return new LocationAddress(in);
        }

        @Override
        public LocationAddress[] newArray(int size) {
            return new LocationAddress[size];
        }
    };
}
