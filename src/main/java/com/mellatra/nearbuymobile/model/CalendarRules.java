/*
 * Carries a deal's start and expiry times, lists of sold-out, surcharge and non-applicable dates,
 * and a date-to-price map, and packs them into a Parcel. Each of the three lists gets a presence
 * byte, so a null list stays distinct from an empty one. The map goes through writeValue and
 * readValue, which tag the value's type themselves, so it needs no separate flag.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarRules implements Parcelable {

    public long dealStart;
    public long dealExpiry;
    public ArrayList<Long> soldOut;
    public ArrayList<Long> surchargeDate;
    public HashMap<Long,Double> activeDatesPriceMap;
    public ArrayList<Long> nonApplicable;

    protected CalendarRules(Parcel in) {
        dealStart = in.readLong();
        dealExpiry = in.readLong();
        // Only a flag of exactly 1 creates the list, and writeToParcel writes nothing but 0 or 1.
        // The lists are read in the same soldOut, surchargeDate, nonApplicable order they were
        // written.
        if (in.readByte() == 1) {
            soldOut = new ArrayList<Long>();
            in.readList(soldOut, Long.class.getClassLoader());
        } else {
            soldOut = null;
        }
        if (in.readByte() == 1) {
            surchargeDate = new ArrayList<Long>();
            in.readList(surchargeDate, Long.class.getClassLoader());
        } else {
            surchargeDate = null;
        }
        if (in.readByte() == 1) {
            nonApplicable = new ArrayList<Long>();
            in.readList(nonApplicable, Long.class.getClassLoader());
        } else {
            nonApplicable = null;
        }
        // The map is read last because writeToParcel writes it last, and the cast is not checked
        // at run time against the Long and Double types.
        activeDatesPriceMap = (HashMap<Long, Double>) in.readValue(HashMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dealStart);
        dest.writeLong(dealExpiry);
        if (soldOut == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(soldOut);
        }
        if (surchargeDate == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(surchargeDate);
        }
        if (nonApplicable == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(nonApplicable);
        }
        dest.writeValue(activeDatesPriceMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CalendarRules> CREATOR = new Creator<CalendarRules>() {
        @Override
        public CalendarRules createFromParcel(Parcel in) {
            return new CalendarRules(in);
        }

        @Override
        public CalendarRules[] newArray(int size) {
            return new CalendarRules[size];
        }
    };
}
