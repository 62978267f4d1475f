/*
 * Parcelable bean for one booking item: list position, offering tab, deeplink, a GA payload and a
 * transaction price, exposed through getters and setters over package-private fields.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

public class BookingItemValues implements Parcelable {

    /**
     * Fields are package-private, so code in this package can read and write them without the
     * setters.
     */
    int position;
    String offeringTab;
    String deeplink;
    ItemModel.GAPayload sfGaPayload;
    double transactionprice;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getOfferingTab() {
        return offeringTab;
    }

    public void setOfferingTab(String offeringTab) {
        this.offeringTab = offeringTab;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public ItemModel.GAPayload getSfGaPayload() {
        return sfGaPayload;
    }

    public void setSfGaPayload(ItemModel.GAPayload sfGaPayload) {
        this.sfGaPayload = sfGaPayload;
    }

    public double getTransactionprice() {
        return transactionprice;
    }

    public void setTransactionprice(double transactionprice) {
        this.transactionprice = transactionprice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(offeringTab);
        dest.writeString(deeplink);
        dest.writeParcelable(sfGaPayload, flags);
        dest.writeDouble(transactionprice);
    }

    public BookingItemValues() {
    }

    protected BookingItemValues(Parcel in) {
        position = in.readInt();
        offeringTab = in.readString();
        deeplink = in.readString();
        // A null payload written by writeParcelable reads back as null here.
        sfGaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        // transactionprice is a primitive double, so it is never null and is 0.0 when unset.
        transactionprice = in.readDouble();
    }

    public static final Creator<BookingItemValues> CREATOR = new Creator<BookingItemValues>() {
        @Override
        public BookingItemValues createFromParcel(Parcel source) {
            return new BookingItemValues(source);
        }

        @Override
        public BookingItemValues[] newArray(int size) {
            return new BookingItemValues[size];
        }
    };
}
