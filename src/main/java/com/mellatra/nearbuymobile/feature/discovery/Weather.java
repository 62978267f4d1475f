package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The weather line of an item (ItemModel.weather); the multi-utility card shows its text.
 */
public class Weather implements Parcelable {
    public String text;

    public Weather() {
    }

    protected Weather(Parcel in) {
        text = in.readString();
    }

    public static final Creator<Weather> CREATOR = new Creator<Weather>() {
        @Override
        public Weather createFromParcel(Parcel in) {
            return new Weather(in);
        }

        @Override
        public Weather[] newArray(int size) {
            return new Weather[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
