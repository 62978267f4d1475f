/*
 * Parcelable holder for the details of a movie show, such as title, censor rating, language,
 * location, start time, offers and ids, so it can travel between Android components. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, and that order differs from
 * the declaration order.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.ModelMovieOffers;

import java.util.ArrayList;

public class SeatLayoutRequest implements Parcelable {
    public String title;
    public String censor;
    public String language;
    public String locationText;
    public Long startTime;
    public ArrayList<ModelMovieOffers> offers;
    public String dealId;
    public String merchantId;
    public String screenName;
    public String productId;
    public String imageUrl;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.censor);
        dest.writeString(this.language);
        dest.writeString(this.locationText);
        // writeValue keeps a null startTime, which readValue then returns as null; a primitive
        // long could not carry that.
        dest.writeValue(this.startTime);
        dest.writeString(this.dealId);
        dest.writeString(this.merchantId);
        dest.writeString(this.productId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.screenName);
        // Offers go last. Each element is written through its own Parcelable code and read back
        // with ModelMovieOffers.CREATOR, and a null list comes back null.
        dest.writeTypedList(this.offers);
    }

    /**
     * No-arg constructor for callers that fill the public fields directly.
     */
    public SeatLayoutRequest() {
    }

    protected SeatLayoutRequest(Parcel in) {
        this.title = in.readString();
        this.censor = in.readString();
        this.language = in.readString();
        this.locationText = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.dealId = in.readString();
        this.merchantId = in.readString();
        this.productId = in.readString();
        this.imageUrl = in.readString();
        this.screenName = in.readString();
        this.offers = in.createTypedArrayList(ModelMovieOffers.CREATOR);
    }

    /**
     * The Android framework looks up this creator to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<SeatLayoutRequest> CREATOR = new Creator<SeatLayoutRequest>() {
        @Override
        public SeatLayoutRequest createFromParcel(Parcel source) {
            return new SeatLayoutRequest(source);
        }

        @Override
        public SeatLayoutRequest[] newArray(int size) {
            return new SeatLayoutRequest[size];
        }
    };
}
