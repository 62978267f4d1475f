/*
 * Describes one offer selection, with a quantity, old and new prices, chosen dates, per-date price
 * lists and flags, and carries it across a Parcel. writeToParcel and the Parcel constructor share
 * one field order. Nullable boxed fields and the dates list are prefixed by a presence byte,
 * booleans are stored as single bytes, and the OfferPrice lists go through that type's CREATOR.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class Offers extends BaseModel implements Parcelable {
    public String ofrId;
    public Integer qty;
    public Double oldPrice;
    /**
     * The chained assignment sets both oldPrice and newPrice to 0.0, so an Offers built with the
     * no-argument constructor starts with zero prices instead of null. The Parcel constructor
     * overwrites both.
     */
    public Double newPrice = oldPrice = 0.0;
    public ArrayList<Long> selectedDates;
    public String message ="";
    public ArrayList<OfferPrice> oldPrices;
    public ArrayList<OfferPrice> newPrices;
    public boolean dayUse;
    public String dealId;
    public String categoryId;
    public boolean isMrpVisible;

    public Offers(Parcel in) {
        ofrId = in.readString();
        if (in.readByte() == 0) {
            qty = null;
        } else {
            qty = in.readInt();
        }
        if (in.readByte() == 0) {
            oldPrice = null;
        } else {
            oldPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            newPrice = null;
        } else {
            newPrice = in.readDouble();
        }
        // Presence byte 1 means a list follows, and readList fills the new list in place. Byte 0
        // leaves selectedDates null, so an empty list and a missing one stay distinct.
        if (in.readByte() == 1) {
            selectedDates = new ArrayList<Long>();
            in.readList(selectedDates, Long.class.getClassLoader());
        } else {
            selectedDates = null;
        }
        message = in.readString();
        // createTypedArrayList pairs with writeTypedList and gives back null when the writer had a
        // null list.
        oldPrices = in.createTypedArrayList(OfferPrice.CREATOR);
        newPrices = in.createTypedArrayList(OfferPrice.CREATOR);
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        dayUse = in.readByte() != 0;
        dealId = in.readString();
        categoryId = in.readString();
        isMrpVisible = in.readByte() != 0;
    }

    public Offers() {}

    public static final Creator<Offers> CREATOR = new Creator<Offers>() {
        @Override
        public Offers createFromParcel(Parcel in) {
            return new Offers(in);
        }

        @Override
        public Offers[] newArray(int size) {
            return new Offers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ofrId);
        if (qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qty);
        }
        if (oldPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(oldPrice);
        }
        if (newPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(newPrice);
        }
        if (selectedDates == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(selectedDates);
        }
        dest.writeString(message);
        dest.writeTypedList(oldPrices);
        dest.writeTypedList(newPrices);
        dest.writeByte((byte) (dayUse ? 1 : 0));
        dest.writeString(dealId);
        dest.writeString(categoryId);
        dest.writeByte((byte) (isMrpVisible ? 1 : 0));
    }
}
