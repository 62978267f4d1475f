package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Price in the JSON that the app reads (amount, formattedAmount, currencyCode), as a Parcelable
 * with the same layout as DealOptionPriceDTO: a presence byte before the nullable amount, then the
 * two strings.
 */
public class Currency implements Parcelable {
    public Double amount;
    public String formattedAmount;
    public String currencyCode;

    public Currency() {
    }

    protected Currency(Parcel in) {
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        formattedAmount = in.readString();
        currencyCode = in.readString();
    }

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(formattedAmount);
        dest.writeString(currencyCode);
    }
}
