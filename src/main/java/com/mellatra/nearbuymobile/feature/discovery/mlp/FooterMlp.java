/*
 * Parcelable wrapper around one FavModel, so the favourite state can travel inside a Bundle or
 * Intent.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.os.Parcel;
import android.os.Parcelable;

public class FooterMlp implements Parcelable {
    public FavModel favourite;

    /**
     * Private, so instances come from a parcel only through CREATOR; favourite reads back as null
     * when null was written.
     */
    private FooterMlp(Parcel in) {
        favourite = in.readParcelable(FavModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(favourite, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FooterMlp> CREATOR = new Creator<FooterMlp>() {
        @Override
        public FooterMlp createFromParcel(Parcel in) {
            return new FooterMlp(in);
        }

        @Override
        public FooterMlp[] newArray(int size) {
            return new FooterMlp[size];
        }
    };
}
