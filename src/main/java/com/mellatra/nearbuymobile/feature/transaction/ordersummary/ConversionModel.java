/*
 * Pairs a TextModel title with a background colour string and carries both as a Parcelable. The
 * title is written as a nested Parcelable and then bgColor as a string. The Parcel constructor
 * reads them back in that same order, so the two methods must change together.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.util.TextModel;

public class ConversionModel implements Parcelable {

    public TextModel title;
    public String bgColor;

    public ConversionModel() {
    }

    protected ConversionModel(Parcel in) {
        // readParcelable needs TextModel's class loader to find its CREATOR; a title written as
        // null comes back as null.
        this.title = in.readParcelable(TextModel.class.getClassLoader());
        this.bgColor = in.readString();
    }

    public static final Creator<ConversionModel> CREATOR = new Creator<ConversionModel>() {
        @Override
        public ConversionModel createFromParcel(Parcel source) {
            return new ConversionModel(source);
        }

        @Override
        public ConversionModel[] newArray(int size) {
            return new ConversionModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested title is written with the same options as this
        // object.
        dest.writeParcelable(this.title, flags);
        dest.writeString(this.bgColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
