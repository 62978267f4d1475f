/*
 * Wraps a list of merchant ratings and moves it through a Parcel, using a leading byte to mark
 * whether the list is present.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class MerchantRatingResponse extends BaseModel implements Parcelable {
    public ArrayList<Rating> ratings;

    protected MerchantRatingResponse(Parcel in) {
        // A byte of 1 means a list follows, filled element by element using the Rating class
        // loader; any other value leaves ratings null.
        if (in.readByte() == 1) {
            ratings = new ArrayList();
            in.readList(ratings, Rating.class.getClassLoader());
        } else {
            ratings = null;
        }
    }

    public static final Creator<MerchantRatingResponse> CREATOR = new Creator<MerchantRatingResponse>() {
        @Override
        public MerchantRatingResponse createFromParcel(Parcel in) {
            return new MerchantRatingResponse(in);
        }

        @Override
        public MerchantRatingResponse[] newArray(int size) {
            return new MerchantRatingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (ratings == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // An empty list still writes byte 1, so it reads back as an empty list, not as null.
            dest.writeList(ratings);
        }
    }
}
