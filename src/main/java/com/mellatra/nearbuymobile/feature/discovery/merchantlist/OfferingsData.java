/*
 * Moves six display strings (type, two colours, title and two highlighted texts) through a Parcel,
 * and the constructor reads them in exactly the order writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferingsData implements Parcelable {

    public String type;
    public String textColor;
    public String bgColor;
    public String title;
    public String highlightedText;
    public String startingHighlightedText;

    /**
     * Each field is a plain string read, so a null written by writeString comes back as null.
     * Swapping any two lines here or in writeToParcel would silently shift values between fields.
     */
    protected OfferingsData(Parcel in) {
        this.type = in.readString();
        this.textColor = in.readString();
        this.bgColor = in.readString();
        this.title = in.readString();
        this.highlightedText = in.readString();
        this.startingHighlightedText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(textColor);
        dest.writeString(bgColor);
        dest.writeString(title);
        dest.writeString(highlightedText);
        dest.writeString(startingHighlightedText);
    }

    public static final Creator<OfferingsData> CREATOR = new Creator<OfferingsData>() {
        @Override
        public OfferingsData createFromParcel(Parcel in) {
            return new OfferingsData(in);
        }

        @Override
        public OfferingsData[] newArray(int size) {
            return new OfferingsData[size];
        }
    };
}
