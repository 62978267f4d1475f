/*
 * Holds the title, subtitle, deep link, type string, HTML and phone number of one call-to-action
 * button, and lets it travel inside a Parcel. writeToParcel writes the six strings in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.mellatra.nearbuymobile.feature.voting;

import android.os.Parcel;
import android.os.Parcelable;

public class CTA implements Parcelable {
    public String title;
    public String subTitle;
    public String deepLink;
    public String ctaTypeEnum;
    public String htmlString;
    public String phoneNumber;

    protected CTA(Parcel in) {
        // Reads must follow the order of writeToParcel, since swapping two lines would put each
        // value into the other's field.
        title = in.readString();
        subTitle = in.readString();
        deepLink = in.readString();
        ctaTypeEnum = in.readString();
        htmlString = in.readString();
        phoneNumber = in.readString();
    }

    public static final Creator<CTA> CREATOR = new Creator<CTA>() {
        @Override
        public CTA createFromParcel(Parcel in) {
            return new CTA(in);
        }

        @Override
        public CTA[] newArray(int size) {
            return new CTA[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(deepLink);
        dest.writeString(ctaTypeEnum);
        dest.writeString(htmlString);
        dest.writeString(phoneNumber);
    }
}
