/*
 * A Parcelable model of one calendar day. It holds a nullable date, price text, enabled and
 * selected flags, title and subtitle text, time slots and the day's position in a selected range.
 * Equality and hash depend on date alone, so instances with the same date match whatever their
 * other fields hold. writeToParcel and the Parcel constructor must keep the same field order, or
 * values are read into the wrong fields.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.mellatra.nearbuymobile.model.TimeSlotsModel;
import com.mellatra.nearbuymobile.util.TextModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Objects;

public class CalendarDate implements Parcelable {

    public static final Creator<CalendarDate> CREATOR = new Creator<CalendarDate>() {
        @Override
        public CalendarDate createFromParcel(Parcel source) {
            return new CalendarDate(source);
        }

        @Override
        public CalendarDate[] newArray(int size) {
            return new CalendarDate[size];
        }
    };

    public static final int NONE = 0;
    /**
     * These are the positions a day can take in a selected range: start, inside, end, or a range
     * of one day. NONE means the day is outside any range.
     */
    static final int FIRST = 1, MIDDLE = 2, SINGLE = 3, LAST = 4;
    public Long date;
    public String priceText;
    public boolean isEnabled;
    public boolean isSelected;
    boolean isEnabledLocally;
    TextModel titleObj;
    TextModel subTitleObj;
    public ArrayList<TimeSlotsModel> timeSlots;
    public int selectedTimeSlotIndex;
    private int rangeState = NONE;

    public CalendarDate() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: range state, date presence byte and value,
     * price, three flags, time slots, title, subtitle.
     */
    protected CalendarDate(Parcel in) {
        rangeState = in.readInt();
        if (in.readByte() == 0) {
            date = null;
        } else {
            date = in.readLong();
        }
        priceText = in.readString();
        isEnabled = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isEnabledLocally = in.readByte() != 0;
        timeSlots = in.createTypedArrayList(TimeSlotsModel.CREATOR);
        titleObj = in.readParcelable(TextModel.class.getClassLoader());
        subTitleObj = in.readParcelable(TextModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rangeState);
        // A presence byte comes before the date because the Long may be null. A 0 byte means
        // nothing follows and the date is restored as null.
        if (date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(date);
        }
        dest.writeString(priceText);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isEnabledLocally ? 1 : 0));
        dest.writeTypedList(timeSlots);
        dest.writeParcelable(titleObj, flags);
        dest.writeParcelable(subTitleObj, flags);
    }

    /**
     * Objects.equals treats two null dates as equal, so only date is compared. Non-CalendarDate
     * arguments fall back to Object's identity check.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof CalendarDate) {
            return Objects.equals(((CalendarDate) obj).date, this.date);
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Derived from date only, matching equals, so equal dates hash alike in sets and maps.
        return date.hashCode() * 7;
    }

    int getRangeState() {
        return rangeState;
    }

    void setRangeState(@RangeState int rangeState) {
        this.rangeState = rangeState;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, FIRST, MIDDLE, LAST, SINGLE})
    @interface RangeState {
    }

}
