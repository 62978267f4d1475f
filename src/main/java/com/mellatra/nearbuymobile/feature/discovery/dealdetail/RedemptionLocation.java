/*
 * Holds one redemption location and can travel as an Android Parcel or through Java serialization.
 * It carries display and distance text, two coordinate pairs, a selection flag, an id, address
 * parts and an optional RatingModel. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, and a byte precedes each nullable number: 0x00 for null, 0x01 for a value.
 * Adding, removing or reordering a field means changing both methods together, or every later
 * field is read from the wrong place.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;

import java.io.Serializable;

/**
 * The Parcelable and Serializable paths are independent; Java serialization of an instance with a
 * rating set needs RatingModel to be serializable as well.
 */
public class RedemptionLocation extends BaseModel implements Parcelable, Serializable {

    public String shortDisplayText;
    public String displayText;
    public Double lat;
    public Double lng;
    public Boolean isSelected;
    public Double distanceFromUser;
    public String distanceText;
    public String ctaText;
    public Long id;
    public String addressLine1;
    public String subLocality;
    public String locality;
    public String cityTown;
    public String state;
    public String country;
    public String pincode;
    public Double latitude;
    public Double longitude;
    public String mallMarket;
    public RatingModel rating;

    /**
     * Lets code build an instance and then set the public fields one by one.
     */
    public RedemptionLocation() {
    }

    protected RedemptionLocation(Parcel in) {
        shortDisplayText = in.readString();
        displayText = in.readString();
        // For example, a lat of 12.5 is written as 0x01 followed by the double, so the reader sees
        // a non-zero byte and reads the double; a null lat is written as 0x00 alone, and no double
        // is read.
        if (in.readByte() == 0x00) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        // 0 = null, 1 = true, 2 = false
        byte isSelectedVal = in.readByte();
        // Any byte other than 0x00 or 0x01 reads as false, which covers the 0x02 that
        // writeToParcel uses for false.
        isSelected = isSelectedVal == 0x00 ? null : Boolean.valueOf(isSelectedVal == 0x01);
        if (in.readByte() == 0x00) {
            distanceFromUser = null;
        } else {
            distanceFromUser = in.readDouble();
        }
        distanceText = in.readString();
        ctaText = in.readString();
        if (in.readByte() == 0x00) {
            id = null;
        } else {
            id = in.readLong();
        }
        addressLine1 = in.readString();
        subLocality = in.readString();
        locality = in.readString();
        cityTown = in.readString();
        state = in.readString();
        country = in.readString();
        pincode = in.readString();
        if (in.readByte() == 0x00) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        mallMarket = in.readString();
        // A null rating passed to writeParcelable is written as a marker that comes back as null
        // here.
        rating = in.readParcelable(RatingModel.class.getClassLoader());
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
        if (isSelected == null) {
            dest.writeByte((byte) (0x00));
        } else {
            // A Boolean needs a third value, so that an unset flag can be told apart from false
            // when read back.
            dest.writeByte((byte) (isSelected ? 0x01 : 0x02));
        }
        if (distanceFromUser == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(distanceFromUser);
        }
        dest.writeString(distanceText);
        dest.writeString(ctaText);
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(id);
        }
        dest.writeString(addressLine1);
        dest.writeString(subLocality);
        dest.writeString(locality);
        dest.writeString(cityTown);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(pincode);
        if (latitude == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(longitude);
        }
        dest.writeString(mallMarket);
        // The flags are passed through to the rating's own writeToParcel.
        dest.writeParcelable(rating, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RedemptionLocation> CREATOR = new Parcelable.Creator<RedemptionLocation>() {
        @Override
        public RedemptionLocation createFromParcel(Parcel in) {
            return new RedemptionLocation(in);
        }

        @Override
        public RedemptionLocation[] newArray(int size) {
            return new RedemptionLocation[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no field holds a file descriptor.
        return 0;
    }
}
