/*
 * Parcelable holder that pairs a prompt with a booking id, a slot id and an initiation type.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.Prompt;

public class BookingValidity implements Parcelable {
    public Prompt prompt;
    public String bookingId;
    public Integer slotId;
    public String initiationType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.prompt, flags);
        dest.writeString(this.bookingId);
        // slotId is a nullable Integer, so writeValue is used; it carries null through where
        // writeInt would fail on unboxing.
        dest.writeValue(this.slotId);
        dest.writeString(this.initiationType);
    }

    public BookingValidity() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; readValue returns Object, so slotId is
     * cast back to Integer.
     */
    protected BookingValidity(Parcel in) {
        this.prompt = in.readParcelable(Prompt.class.getClassLoader());
        this.bookingId = in.readString();
        this.slotId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.initiationType = in.readString();
    }

    public static final Parcelable.Creator<BookingValidity> CREATOR = new Parcelable.Creator<BookingValidity>() {
        @Override
        public BookingValidity createFromParcel(Parcel source) {
            return new BookingValidity(source);
        }

        @Override
        public BookingValidity[] newArray(int size) {
            return new BookingValidity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
