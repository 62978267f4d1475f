/*
 * Parcelable holder of an item's weather line: its text, an image url and a WEATHER_TYPES value.
 * The Parcel constructor must read the fields in the order writeToParcel writes them: text,
 * imageUrl, then the type's name.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.config.AppConstant;

/**
 * The weather line of an item (ItemModel.weather); the cards show its text and its image, or an icon for its type.
 */
public class Weather implements Parcelable {
    public String text;
    public String imageUrl;
    public AppConstant.WEATHER_TYPES type;

    public Weather() {
    }

    protected Weather(Parcel in) {
        text = in.readString();
        imageUrl = in.readString();
        String typeName = in.readString();
        // The type travels as its enum name, null when unset; valueOf throws
        // IllegalArgumentException for a name the enum lacks.
        type = typeName == null ? null : AppConstant.WEATHER_TYPES.valueOf(typeName);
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
        dest.writeString(imageUrl);
        dest.writeString(type == null ? null : type.name());
    }
}
