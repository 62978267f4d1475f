/*
 * Response holding header, footer, label and description texts plus a list of UserInfo form
 * fields, made Parcelable so it can be passed between Android components.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserInfoResponse implements Parcelable{
    public String headerText;
    public String footerText;
    public ArrayList<UserInfo> userInfos;
    public String labelText;
    public String description;

    protected UserInfoResponse(Parcel in) {
        headerText = in.readString();
        footerText = in.readString();
        // A flag byte, 0x01 for a list and 0x00 for none, keeps a null list null after the trip
        // instead of turning it empty.
        if (in.readByte() == 0x01) {
            userInfos = new ArrayList<UserInfo>();
            // readList needs UserInfo's class loader to rebuild each element written by writeList.
            in.readList(userInfos, UserInfo.class.getClassLoader());
        } else {
            userInfos = null;
        }
        labelText = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerText);
        dest.writeString(footerText);
        if (userInfos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element as a generic value, so every entry must be a type that
            // Parcel can write, such as UserInfo.
            dest.writeList(userInfos);
        }
        dest.writeString(labelText);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoResponse> CREATOR = new Creator<UserInfoResponse>() {
        @Override
        public UserInfoResponse createFromParcel(Parcel in) {
            return new UserInfoResponse(in);
        }

        @Override
        public UserInfoResponse[] newArray(int size) {
            return new UserInfoResponse[size];
        }
    };
}
