/*
 * Holds the display strings for a rating (text, image URL, type, review-count text, colours, web
 * URL and call-to-action text) and makes them Parcelable so they can travel in Intents or Bundles.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingModel implements Parcelable {
    public String text;
    public String imageUrl;
    public String type;
    public String noOfReviewsText;
    public String color;
    public String bgColor;
    public String webUrl;
    public String reviewCtaText;

    public RatingModel() {
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Adding or reordering
     * a field means changing both methods together, or values land in the wrong fields.
     */
    protected RatingModel(Parcel in) {
        text = in.readString();
        imageUrl = in.readString();
        type = in.readString();
        noOfReviewsText = in.readString();
        color = in.readString();
        bgColor = in.readString();
        webUrl = in.readString();
        reviewCtaText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(imageUrl);
        dest.writeString(type);
        dest.writeString(noOfReviewsText);
        dest.writeString(color);
        dest.writeString(bgColor);
        dest.writeString(webUrl);
        dest.writeString(reviewCtaText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator; it rebuilds instances through the protected parcel
     * constructor.
     */
    public static final Creator<RatingModel> CREATOR = new Creator<RatingModel>() {
        @Override
        public RatingModel createFromParcel(Parcel in) {
            return new RatingModel(in);
        }

        @Override
        public RatingModel[] newArray(int size) {
            return new RatingModel[size];
        }
    };
}
