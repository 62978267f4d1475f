/*
 * Describes one partner app that can be connected, with its id, titles and icons for before and
 * after connecting, two display flags and a string attribute map, and sends it across components
 * as a Parcelable. The write order and read order must match field for field.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class ConnectedPartners implements Parcelable {

    public String appId;
    public String preConnIcon;
    public String postConnIcon;
    public Map<String, String> attr;
    public String preConnTitle;
    public String postConnTitle;
    public boolean newFeature;
    public boolean preConnVisible;

    /**
     * Titles are read before icons, following writeToParcel rather than the declaration order. The
     * two booleans travel as single bytes, and any nonzero byte reads as true.
     */
    protected ConnectedPartners(Parcel in) {
        appId = in.readString();
        preConnTitle = in.readString();
        postConnTitle = in.readString();
        newFeature = in.readByte() != 0;
        preConnVisible = in.readByte() != 0;
        preConnIcon =  in.readString();
        postConnIcon =  in.readString();
        // The map is read last, to match writeMap at the end of writeToParcel, and it comes back
        // as a HashMap whatever Map type was written.
        attr = (Map<String, String>) in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(preConnTitle);
        dest.writeString(postConnTitle);
        dest.writeByte((byte) (newFeature ? 1 : 0));
        dest.writeByte((byte) (preConnVisible ? 1 : 0));
        dest.writeString(preConnIcon);
        dest.writeString(postConnIcon);
        dest.writeMap(attr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConnectedPartners> CREATOR = new Creator<ConnectedPartners>() {
        @Override
        public ConnectedPartners createFromParcel(Parcel in) {
            return new ConnectedPartners(in);
        }

        @Override
        public ConnectedPartners[] newArray(int size) {
            return new ConnectedPartners[size];
        }
    };
}
