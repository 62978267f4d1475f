/*
 * Parcelable holder for a booking update: booking id, status, order id and a nested
 * BookingStatusModel, flattened to a Parcel and rebuilt from one through CREATOR.
 */
package com.mellatra.nearbuymobile.feature.smack;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;

public class BookingUpdateResponse implements Parcelable {

    public String bookingId;
    public String status;
    public BookingStatusModel bookingScreen;
    public String orderId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one without the other misaligns every later read.
     */
    protected BookingUpdateResponse(Parcel in) {
        bookingId = in.readString();
        status = in.readString();
        // The nested model is rebuilt with its own class loader; a null written by writeParcelable
        // comes back as null.
        bookingScreen = in.readParcelable(BookingStatusModel.class.getClassLoader());
        orderId = in.readString();
    }

    public static final Creator<BookingUpdateResponse> CREATOR = new Creator<BookingUpdateResponse>() {
        @Override
        public BookingUpdateResponse createFromParcel(Parcel in) {
            return new BookingUpdateResponse(in);
        }

        @Override
        public BookingUpdateResponse[] newArray(int size) {
            return new BookingUpdateResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeString(status);
        dest.writeParcelable(bookingScreen, flags);
        dest.writeString(orderId);
    }
}
