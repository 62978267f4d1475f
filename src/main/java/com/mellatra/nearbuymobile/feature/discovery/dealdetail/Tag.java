/*
 * Carries a tag's label, colours, icon, border, link data and cancellation detail, and is passed
 * around as a Parcel. writeToParcel and the Parcel constructor use the same order, which differs
 * from the field declaration order, so a new field must be added at the same place in both.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient;
import com.mellatra.nearbuymobile.model.Icon;

public class Tag implements Parcelable {
    public String title;
    public String bgColor;
    public String borderColor;
    public Float padding;
    public Integer borderWidth;
    public String iconName;
    public String iconUrl;
    public String hintText;
    public Icon icon;
    public String type;
    public String textColor;
    public MerchantDescriptions cancellationDetail;
    public boolean isStrikeThrough;
    public Gradient gradient;
    public String productId;
    public String deeplink;

    public Tag() {
    }

    /**
     * Label-only tag; every other field stays null or false.
     */
    public Tag(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.bgColor);
        dest.writeString(this.borderColor);
        dest.writeString(this.iconName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.hintText);
        dest.writeString(this.type);
        dest.writeString(this.textColor);
        dest.writeParcelable(this.cancellationDetail, flags);
        // The primitive flag is one byte, 1 for true and 0 for false; on reading, any non-zero
        // byte counts as true.
        dest.writeByte(this.isStrikeThrough ? (byte) 1 : (byte) 0);
        dest.writeString(this.productId);
        dest.writeString(this.deeplink);
        // padding and borderWidth are boxed and may be null, so writeValue stores their type with
        // the value, and null is kept.
        dest.writeValue(this.padding);
        // Nested Parcelable objects are written with the same flags; a null one reads back as
        // null.
        dest.writeParcelable(this.icon, flags);
        dest.writeParcelable(this.gradient, flags);
        dest.writeValue(this.borderWidth);
    }

    protected Tag(Parcel in) {
        this.title = in.readString();
        this.bgColor = in.readString();
        this.borderColor = in.readString();
        this.iconName = in.readString();
        this.iconUrl = in.readString();
        this.hintText = in.readString();
        this.type = in.readString();
        this.textColor = in.readString();
        this.cancellationDetail = in.readParcelable(MerchantDescriptions.class.getClassLoader());
        this.isStrikeThrough = in.readByte() != 0;
        this.productId = in.readString();
        this.deeplink = in.readString();
        // readValue returns Object, so the cast must match the Float that writeValue stored.
        this.padding = (Float) in.readValue(Float.class.getClassLoader());
        this.icon = in.readParcelable(Icon.class.getClassLoader());
        this.gradient = in.readParcelable(Gradient.class.getClassLoader());
        this.borderWidth = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
