/*
 * Bundles an in-app message with a refresh flag, booking-cancel reason details and ratings, and
 * carries them through a Parcel in a fixed field order.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel;

import java.io.Serializable;
import java.util.ArrayList;

public class InAppNotificationData implements Parcelable, Serializable {
    public InAppData inapp;
    public boolean isGCMRefreshRqrd;
    public BookingCancelModel reasonDetails;
    public ArrayList<Rating> ratings;


    public InAppNotificationData() {
    }

    protected InAppNotificationData(Parcel in) {
        inapp = in.readParcelable(InAppData.class.getClassLoader());
        isGCMRefreshRqrd = in.readByte() != 0;
        // readValue reads the type tag that writeValue stored, so reasonDetails must be a type
        // writeValue accepts. The cast throws ClassCastException if a different type was written.
        reasonDetails = (BookingCancelModel) in.readValue(BookingCancelModel.class.getClassLoader());
        // The ratings list goes through writeValue, which stores it as a list; each Rating is read
        // back using the given class loader, and the cast to ArrayList is unchecked.
        ratings = (ArrayList<Rating>) in.readValue(Rating.class.getClassLoader());
    }

    public static final Creator<InAppNotificationData> CREATOR = new Creator<InAppNotificationData>() {
        @Override
        public InAppNotificationData createFromParcel(Parcel in) {
            return new InAppNotificationData(in);
        }

        @Override
        public InAppNotificationData[] newArray(int size) {
            return new InAppNotificationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(inapp, flags);
        dest.writeByte((byte) (isGCMRefreshRqrd ? 1 : 0));
        dest.writeValue(reasonDetails);
        dest.writeValue(ratings);
    }
}
