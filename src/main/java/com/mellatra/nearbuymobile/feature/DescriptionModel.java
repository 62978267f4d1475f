package com.mellatra.nearbuymobile.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.model.Prompt;

/**
 * One description line of a voucher section (VoucherSection.descriptions): a title in a style
 * ("delight" is highlighted), a subtitle, and an optional info prompt shown from an info icon.
 */
public class DescriptionModel implements Parcelable {
    public String title;
    public String subTitle;
    public String style;
    public Prompt info;

    public DescriptionModel() {
    }

    protected DescriptionModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        style = in.readString();
        info = in.readParcelable(Prompt.class.getClassLoader());
    }

    public static final Creator<DescriptionModel> CREATOR = new Creator<DescriptionModel>() {
        @Override
        public DescriptionModel createFromParcel(Parcel in) {
            return new DescriptionModel(in);
        }

        @Override
        public DescriptionModel[] newArray(int size) {
            return new DescriptionModel[size];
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
        dest.writeString(style);
        dest.writeParcelable(info, flags);
    }
}
