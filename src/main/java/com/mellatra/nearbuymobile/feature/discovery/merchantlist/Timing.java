/*
 * Parcels a timing text, an icon string and an enabled flag, and the Parcel constructor, reached
 * through CREATOR, reads them in the order writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class Timing extends BaseModel implements Parcelable{
    public String timingText;
    public String timingIcon;
    public boolean isEnabled;

    /**
     * Leaves both strings null and isEnabled false.
     */
    public Timing() {
    }

    protected Timing(Parcel in) {
        timingText = in.readString();
        timingIcon = in.readString();
        isEnabled = in.readByte() != 0;
    }

    public static final Creator<Timing> CREATOR = new Creator<Timing>() {
        @Override
        public Timing createFromParcel(Parcel in) {
            return new Timing(in);
        }

        @Override
        public Timing[] newArray(int size) {
            return new Timing[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timingText);
        dest.writeString(timingIcon);
        // isEnabled is written as 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }
}
