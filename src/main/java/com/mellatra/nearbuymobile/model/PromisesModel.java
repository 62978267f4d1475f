/*
 * Holds an id, a title, a subtitle and an icon URL, and carries them through a Parcel as four
 * strings in a fixed order.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PromisesModel implements Parcelable {

    public String id;
    public String title;
    public String subTitle;
    public String iconUrl;


    /**
     * The only constructor, and it is protected, so instances come from CREATOR or from subclasses
     * and classes in this package. It reads the four strings in the order writeToParcel writes
     * them.
     */
    protected PromisesModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        subTitle = in.readString();
        iconUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(iconUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromisesModel> CREATOR = new Creator<PromisesModel>() {
        @Override
        public PromisesModel createFromParcel(Parcel in) {
            return new PromisesModel(in);
        }

        @Override
        public PromisesModel[] newArray(int size) {
            return new PromisesModel[size];
        }
    };
}
