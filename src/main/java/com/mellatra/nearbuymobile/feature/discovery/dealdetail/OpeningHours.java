/*
 * Carries one day's opening-hours entry and moves it through a Parcel. The entry holds a day
 * label, its timings text and flags for today and validity. writeToParcel and the Parcel
 * constructor must keep the same four-value order: two strings followed by two bytes.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class OpeningHours extends BaseModel implements Parcelable {

    public String day;
    public String dayTimings;
    public boolean isToday;
    public boolean isValid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeString(this.dayTimings);
        // Booleans are stored as bytes 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isToday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the fields at their Java defaults: null strings and false flags.
     */
    public OpeningHours() { }

    protected OpeningHours(Parcel in) {
        this.day = in.readString();
        this.dayTimings = in.readString();
        this.isToday = in.readByte() != 0;
        this.isValid = in.readByte() != 0;
    }

    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel source) {
            return new OpeningHours(source);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };
}
