/*
 * An Offer holds one booked offer: a booking date, deal and offer ids, an optional time slot, two
 * Discount values and a quantity. It is parcelable so it can travel between Android components.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.Discount;

public class Offer extends BaseModel implements Parcelable {
    public String bookingDate;
    public String dealId;
    public String offerId;
    public Long bookingTimeSlot;
    public Discount discount;
    public Discount discountAfterPromo;
    public int quantity;

    /**
     * Empty constructor for building an Offer field by field; fields then keep Java defaults, with
     * references null and quantity 0.
     */
    public Offer() {
    }

    protected Offer(Parcel in) {
        bookingDate = in.readString();
        dealId = in.readString();
        offerId = in.readString();
        // bookingTimeSlot uses a presence byte: 0 reads back as null, and otherwise a long
        // follows, matching the branch in writeToParcel.
        if (in.readByte() == 0) {
            bookingTimeSlot = null;
        } else {
            bookingTimeSlot = in.readLong();
        }
        // readValue pairs with writeValue below, which writes a type tag before the object, so a
        // null Discount survives the round trip.
        discount = (Discount) in.readValue(Discount.class.getClassLoader());
        discountAfterPromo = (Discount) in.readValue(Discount.class.getClassLoader());
        quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingDate);
        dest.writeString(dealId);
        dest.writeString(offerId);
        if (bookingTimeSlot == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingTimeSlot);
        }
        dest.writeValue(discount);
        dest.writeValue(discountAfterPromo);
        dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
