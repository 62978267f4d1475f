/*
 * Models a cashback offer with its code, messages, amount and validity texts, and serializes them
 * through an Android Parcel. The constructor reads the fields in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class Cashback extends BaseModel implements Parcelable {
    public String cashBackCode;
    public String prePurchaseMsg;
    public String postPurchaseMsg;
    public double amount;
    public String cashbackAmount;
    public boolean isPromoOffer;
    public String localValidity;
    public String travelValidity;
    public String highlightedText;

    protected Cashback(Parcel in) {
        cashBackCode = in.readString();
        prePurchaseMsg = in.readString();
        postPurchaseMsg = in.readString();
        amount = in.readDouble();
        // The promo flag sits between amount and cashbackAmount in the parcel rather than in
        // declaration order; reading must keep this same position, or every later string shifts.
        isPromoOffer = in.readByte() != 0;
        cashbackAmount = in.readString();
        localValidity = in.readString();
        travelValidity = in.readString();
        highlightedText = in.readString();
    }

    public static final Creator<Cashback> CREATOR = new Creator<Cashback>() {
        @Override
        public Cashback createFromParcel(Parcel in) {
            return new Cashback(in);
        }

        @Override
        public Cashback[] newArray(int size) {
            return new Cashback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cashBackCode);
        dest.writeString(prePurchaseMsg);
        dest.writeString(postPurchaseMsg);
        // amount is a primitive double and is always written, so an absent value round-trips as
        // 0.0 rather than null.
        dest.writeDouble(amount);
        dest.writeByte((byte) (isPromoOffer ? 1 : 0));
        dest.writeString(cashbackAmount);
        dest.writeString(localValidity);
        dest.writeString(travelValidity);
        dest.writeString(highlightedText);
    }
}
