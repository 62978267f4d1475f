/*
 * Guest detail screen content, meaning header, footer, label and description texts plus the
 * guests' UserInfo entries, made Parcelable so it can be passed between Android components. Fields
 * are written and read in one fixed order, and reordering writeToParcel without the constructor
 * would shift every later field.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.transaction.ordersummary.UserInfo;

import java.util.ArrayList;

public class TravelGuestDetailResponse implements Parcelable {

    public String headerText;
    public String footerText;
    public ArrayList<UserInfo> userInfos;
    public String labelText;
    public String descriptionText;

    protected TravelGuestDetailResponse(Parcel in) {
        headerText = in.readString();
        footerText = in.readString();
        // Pairs with writeTypedList below: a null list is written as a marker and read back as
        // null, and each element is rebuilt with UserInfo.CREATOR.
        userInfos = in.createTypedArrayList(UserInfo.CREATOR);
        labelText = in.readString();
        descriptionText = in.readString();
    }

    public static final Creator<TravelGuestDetailResponse> CREATOR = new Creator<TravelGuestDetailResponse>() {
        @Override
        public TravelGuestDetailResponse createFromParcel(Parcel in) {
            return new TravelGuestDetailResponse(in);
        }

        @Override
        public TravelGuestDetailResponse[] newArray(int size) {
            return new TravelGuestDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerText);
        dest.writeString(footerText);
        dest.writeTypedList(userInfos);
        dest.writeString(labelText);
        dest.writeString(descriptionText);
    }
}
