/*
 * Holds five text-styling strings for one label (style, color, text, font style and size) and lets
 * them be passed between Android components inside a Parcel.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.os.Parcel;
import android.os.Parcelable;

public class Attribute implements Parcelable { 
    public String textStyleAndroid;
    public String textColor;
    public String text;
    public String fontStyle;
    public String textSize;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Changing the order on one
     * side only would put each value into the wrong field. A field written as null reads back as
     * null.
     */
    protected Attribute(Parcel in) {
        textStyleAndroid = in.readString();
        textColor = in.readString();
        text = in.readString();
        fontStyle = in.readString();
        textSize = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textStyleAndroid);
        dest.writeString(textColor);
        dest.writeString(text);
        dest.writeString(fontStyle);
        dest.writeString(textSize);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * The Parcelable framework uses this to rebuild single instances and arrays of them.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
