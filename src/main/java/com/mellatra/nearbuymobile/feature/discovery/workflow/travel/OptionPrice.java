/*
 * Parcelable pair of a long date and a double price. writeToParcel and the Parcel constructor
 * handle the two values in the same order, date first and then price, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class OptionPrice extends BaseModel implements Parcelable {

    /**
     * Reached through CREATOR; the read order must stay date, then price.
     */
    protected OptionPrice(Parcel in) {
        date = in.readLong();
        price = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(date);
        dest.writeDouble(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptionPrice> CREATOR = new Creator<OptionPrice>() {
        @Override
        public OptionPrice createFromParcel(Parcel in) {
            return new OptionPrice(in);
        }

        @Override
        public OptionPrice[] newArray(int size) {
            return new OptionPrice[size];
        }
    };

    public long date;
    public double price;

}
