/*
 * A discount rule that can be passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor form one pair and must read and write the same fields in the same order: two
 * strings, then for each nullable number a presence byte followed by the value only when the byte
 * is 1. CREATOR is the hook Android uses to rebuild instances and arrays from a Parcel.
 */
package com.mellatra.nearbuymobile.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class Discount extends BaseModel implements Parcelable {
    public String scheme;
    public String type;
    public Double amount;
    public Double percent;
    public Integer maxCap;
    public Double minOrderValue;

    protected Discount(Parcel in) {
        scheme = in.readString();
        type = in.readString();
        // A 0 byte means the field was null when written, so no value follows; reading a double
        // here anyway would shift every later field.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        if (in.readByte() == 0) {
            percent = null;
        } else {
            percent = in.readDouble();
        }
        if (in.readByte() == 0) {
            maxCap = null;
        } else {
            maxCap = in.readInt();
        }
        if (in.readByte() == 0) {
            minOrderValue = null;
        } else {
            minOrderValue = in.readDouble();
        }
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheme);
        dest.writeString(type);
        // For example, amount null and percent 10.0 write byte 0, then byte 1 and 10.0, with no
        // bytes for the null amount.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        if (percent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(percent);
        }
        if (maxCap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxCap);
        }
        if (minOrderValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minOrderValue);
        }
    }
}
