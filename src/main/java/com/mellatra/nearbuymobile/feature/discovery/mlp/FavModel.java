/*
 * Parcelable state of the favourite/save control for one merchant: the count text, whether it is
 * saved, its label and the identifiers it belongs to. Only favCount, isFav, favText, merchantId
 * and category go through the parcel, in that order, and both methods must keep the same order.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.os.Parcel;
import android.os.Parcelable;

public class FavModel implements Parcelable {
    // The text which we show on the fav/Save CTA. Ex: NumberOfFav is 50 then it will show 50
    public String favCount;
    //Current status of Fav/Save
    public boolean isFav;
    public String favText;
    public String merchantId,category,feedId;

    /**
     * No-arg constructor for building an instance directly, outside the parcel path.
     */
    public FavModel() {}

    protected FavModel(Parcel in) {
        favCount = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isFav = in.readByte() != 0;
        favText = in.readString();
        merchantId = in.readString();
        category = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(favCount);
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeString(favText);
        dest.writeString(merchantId);
        dest.writeString(category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FavModel> CREATOR = new Creator<FavModel>() {
        @Override
        public FavModel createFromParcel(Parcel in) {
            return new FavModel(in);
        }

        @Override
        public FavModel[] newArray(int size) {
            return new FavModel[size];
        }
    };
}
