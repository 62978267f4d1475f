/*
 * Parcelable entry holding seven strings: heading, description, icon URL and type, subscript text,
 * text colour and deeplink.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.os.Parcel;
import android.os.Parcelable;

public class Info implements Parcelable {
    public String heading, description, iconUrl,iconType, titleSubscript;
    public String textColor;
    /**
     * Fields are read in the order writeToParcel writes them, deeplink last. A field added to one
     * method must be added at the same place in the other.
     */
    private Info(Parcel in) {
        heading = in.readString();
        description = in.readString();
        iconUrl = in.readString();
        iconType = in.readString();
        titleSubscript = in.readString();
        textColor = in.readString();
        deeplink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeString(iconType);
        dest.writeString(titleSubscript);
        dest.writeString(textColor);
        dest.writeString(deeplink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared below the methods but still parcelled, as the last field.
     */
    public String deeplink;

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
