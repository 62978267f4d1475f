/*
 * Holds one booking's traveller name, city, dates and room, guest and night counts, and moves them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, and each boxed field is preceded by a presence byte so null survives
 * the trip. The CREATOR hands each incoming parcel to that constructor.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class BookingDetail extends BaseModel implements Parcelable {

    public String departureCity;
    public Long checkInDate;
    public Long checkOutDate;
    public String primaryTravellerName;
    public String bookingDescription;
    /**
     * These primitive counts default to 0 and are written without a presence byte, unlike the
     * boxed noOfRooms, noOfGuests and noOfNights below, which can be null.
     */
    public int guestCount;
    public int roomCount;
    public Integer noOfRooms;
    public Integer noOfGuests;
    public Integer noOfNights;

    /**
     * Reads must follow writeToParcel exactly, including traveller name before departure city even
     * though the fields are declared the other way round. A flag byte of 0 means null with no
     * value after it; for example, a null checkInDate costs one byte, and the next read is the
     * checkOutDate flag.
     */
    protected BookingDetail(Parcel in) {
        primaryTravellerName = in.readString();
        departureCity = in.readString();
        if (in.readByte() == 0) {
            checkInDate = null;
        } else {
            checkInDate = in.readLong();
        }
        if (in.readByte() == 0) {
            checkOutDate = null;
        } else {
            checkOutDate = in.readLong();
        }
        guestCount = in.readInt();
        roomCount = in.readInt();
        if (in.readByte() == 0) {
            noOfRooms = null;
        } else {
            noOfRooms = in.readInt();
        }
        if (in.readByte() == 0) {
            noOfGuests = null;
        } else {
            noOfGuests = in.readInt();
        }
        bookingDescription = in.readString();
        if (in.readByte() == 0) {
            noOfNights = null;
        } else {
            noOfNights = in.readInt();
        }
    }

    /**
     * A change to this write order, or a new field, must be made in the constructor too, or every
     * later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryTravellerName);
        dest.writeString(departureCity);
        if (checkInDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(checkInDate);
        }
        if (checkOutDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(checkOutDate);
        }
        dest.writeInt(guestCount);
        dest.writeInt(roomCount);
        if (noOfRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfRooms);
        }
        if (noOfGuests == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfGuests);
        }
        dest.writeString(bookingDescription);
        if (noOfNights == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfNights);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingDetail> CREATOR = new Creator<BookingDetail>() {
        @Override
        public BookingDetail createFromParcel(Parcel in) {
            return new BookingDetail(in);
        }

        @Override
        public BookingDetail[] newArray(int size) {
            return new BookingDetail[size];
        }
    };
}
