/*
 * A ReservationSlot describes one time slot with its status, capacity, option and slot ids,
 * validity, discount and selection flag. It flattens itself into a Parcel for passing between
 * Android components. The Parcel order is set by writeToParcel and the protected constructor, not
 * by field declaration order: moreStatus is declared seventh but written last.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.Discount;

public class ReservationSlot extends BaseModel implements Parcelable {
    public Long timeSlot;
    public String status;
    public Integer maxPeople;
    public  String cashbackText;
    public Long optionId;
    public Integer slotId;
    public String moreStatus;
    public BookingValidity validity;
    public Discount discount;
    public boolean isSelected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each boxed number, so a null timeSlot, maxPeople,
        // optionId or slotId reads back as null.
        dest.writeValue(timeSlot);
        dest.writeString(status);
        dest.writeValue(maxPeople);
        dest.writeString(cashbackText);
        dest.writeValue(optionId);
        dest.writeValue(slotId);
        dest.writeParcelable(validity, flags);
        dest.writeParcelable(discount, flags);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(moreStatus);
    }

    public ReservationSlot() {
    }

    /**
     * Each read here must stay in step with the matching write; adding a field to only one of the
     * two methods shifts every later read.
     */
    protected ReservationSlot(Parcel in) {
        timeSlot = (Long) in.readValue(Long.class.getClassLoader());
        status = in.readString();
        maxPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        cashbackText = in.readString();
        optionId = (Long) in.readValue(Long.class.getClassLoader());
        slotId = (Integer) in.readValue(Integer.class.getClassLoader());
        validity = in.readParcelable(BookingValidity.class.getClassLoader());
        discount = in.readParcelable(Discount.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.moreStatus = in.readString();
    }

    public static final Creator<ReservationSlot> CREATOR = new Creator<ReservationSlot>() {
        @Override
        public ReservationSlot createFromParcel(Parcel source) {
            return new ReservationSlot(source);
        }

        @Override
        public ReservationSlot[] newArray(int size) {
            return new ReservationSlot[size];
        }
    };
}
