/*
 * Parcelable price for a deal option: an optional numeric amount, its formatted text and a
 * currency code. A leading byte marks whether the amount is present, so a null amount survives a
 * round trip. The only constructor reads from a Parcel, so instances are built through CREATOR.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

public class DealOptionPriceDTO implements Parcelable {
    public Double amount;
    public String formattedAmount;
    public String currencyCode;

    protected DealOptionPriceDTO(Parcel in) {
        // A 0 byte means no double follows; any other value means the next eight bytes are the
        // amount.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount= in.readDouble();
        }
        formattedAmount = in.readString();
        currencyCode = in.readString();
    }

    public static final Creator<DealOptionPriceDTO> CREATOR = new Creator<DealOptionPriceDTO>() {
        @Override
        public DealOptionPriceDTO createFromParcel(Parcel in) {
            return new DealOptionPriceDTO(in);
        }

        @Override
        public DealOptionPriceDTO[] newArray(int size) {
            return new DealOptionPriceDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker is written before the double to stay in step with the reader, which checks
        // the byte before deciding whether to read an amount.
        if (amount == null) {
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }

        dest.writeString(formattedAmount);
        dest.writeString(currencyCode);
    }
}
