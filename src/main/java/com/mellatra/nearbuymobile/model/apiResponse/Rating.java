/*
 * Models one rating entry with merchant and category ids, visit text, score system, per-score
 * details and a hygiene section, and serializes it through a Parcel. writeToParcel and the Parcel
 * constructor share a field order that differs from declaration order, so any change must be
 * mirrored on both sides.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.HygieneRatingModel;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.TreeMap;

public class Rating extends BaseModel implements Parcelable {
    public String address;
    public TextModel visitedOn;
    public String title;
    public Long ratingId;
    public int scoreSystem;
    public String imageUrl;
    public String ratingText;
    /**
     * TreeMap keeps the keys sorted. The map is written with writeSerializable, so Score and
     * everything it holds must be Serializable.
     */
    public TreeMap<Integer, Score> scoreDetails;
    public HygieneRatingModel hygieneSection;

    public String categoryId;
    public String merchantId;
    public ItemModel.GAPayload gaPayload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeParcelable(visitedOn, flags);
        dest.writeString(title);
        // ratingId is a nullable Long, so writeValue is used to carry a type tag and allow null;
        // readValue reads it back and the result is cast.
        dest.writeValue(ratingId);
        dest.writeString(imageUrl);
        dest.writeString(ratingText);
        dest.writeInt(scoreSystem);
        dest.writeString(categoryId);
        dest.writeString(merchantId);
        dest.writeParcelable(gaPayload, flags);
        dest.writeSerializable(scoreDetails);
        dest.writeParcelable(hygieneSection, flags);
    }

    public Rating() {
    }

    protected Rating(Parcel in) {
        address = in.readString();
        visitedOn = in.readParcelable(TextModel.class.getClassLoader());
        title = in.readString();
        ratingId = (Long) in.readValue(Long.class.getClassLoader());
        imageUrl = in.readString();
        ratingText = in.readString();
        scoreSystem = in.readInt();
        categoryId = in.readString();
        merchantId = in.readString();
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        // readSerializable returns a plain object that is cast back to TreeMap; a map written as
        // null reads back as null.
        scoreDetails = (TreeMap<Integer, Score>) in.readSerializable();
        hygieneSection = in.readParcelable(HygieneRatingModel.class.getClassLoader());
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
