package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of DealOption.details. Nothing in the app reads its contents, so it holds no fields;
 * it is Parcelable so that a DealOption can carry its list.
 */
public class Detail implements Parcelable {

    public Detail() {
    }

    protected Detail(Parcel in) {
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
