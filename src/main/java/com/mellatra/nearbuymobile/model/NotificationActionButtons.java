/*
 * Carries three URL strings between Android components as a Parcelable. writeToParcel writes them
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationActionButtons implements Parcelable {
    public String shareUrl;
    public String buyUrl;
    public String dealUrl;

    /**
     * Reads shareUrl, buyUrl and dealUrl in the order writeToParcel writes them. Changing the
     * order on one side only would put each URL into the wrong field.
     */
    protected NotificationActionButtons(Parcel in) {
        shareUrl = in.readString();
        buyUrl = in.readString();
        dealUrl = in.readString();
    }

    public static final Creator<NotificationActionButtons> CREATOR = new Creator<NotificationActionButtons>() {
        @Override
        public NotificationActionButtons createFromParcel(Parcel in) {
            return new NotificationActionButtons(in);
        }

        @Override
        public NotificationActionButtons[] newArray(int size) {
            return new NotificationActionButtons[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(buyUrl);
        dest.writeString(dealUrl);
    }
}
