/*
 * Parcelable model pairing a title with a list of payment detail entries. The title string is
 * written first and the typed list second, and the Parcel constructor reads them back in that same
 * order using the PaymentDetails CREATOR.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaymentSummary implements Parcelable {
    public String title;
    public ArrayList<PaymentDetails> paymentDetails;

    public PaymentSummary() {

    }

    protected PaymentSummary(Parcel in) {
        title = in.readString();
        // A list written as null comes back as null here.
        paymentDetails = in.createTypedArrayList(PaymentDetails.CREATOR);
    }

    public static final Creator<PaymentSummary> CREATOR = new Creator<PaymentSummary>() {
        @Override
        public PaymentSummary createFromParcel(Parcel in) {
            return new PaymentSummary(in);
        }

        @Override
        public PaymentSummary[] newArray(int size) {
            return new PaymentSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(paymentDetails);
    }
}
