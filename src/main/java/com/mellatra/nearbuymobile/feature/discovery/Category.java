/*
 * A discovery category entry that can be passed between Android components as a Parcelable. Its
 * fields are written and read in one fixed order.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {

    public String name;
    public String displayName;
    public String iconUrl;
    public String iconName;
    public String deepLink;
    public String id;
    public int count;
    public boolean isNew;
    public  boolean isAnchor ;
    public ItemModel.GAPayload gaPayload;
    /**
     * Set through Category(true) to mark an empty placeholder entry; the other fields stay at
     * their defaults.
     */
    public boolean isBlank;

    public Category(boolean isBlank){
        this.isBlank=isBlank;
    }

    public Category() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any new field must be added
     * at the same position in both methods.
     */
    protected Category(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        iconUrl = in.readString();
        iconName = in.readString();
        deepLink = in.readString();
        id = in.readString();
        count = in.readInt();
        // Booleans travel as single bytes, where any nonzero value reads back as true.
        isNew = in.readByte() != 0;
        isAnchor = in.readByte() != 0;
        // GAPayload's own class loader is used so that its Parcelable CREATOR can be found when
        // this is unparcelled in another component.
        gaPayload = in.readParcelable(ItemModel.GAPayload.class.getClassLoader());
        isBlank=in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(iconUrl);
        dest.writeString(iconName);
        dest.writeString(deepLink);
        dest.writeString(id);
        dest.writeInt(count);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isAnchor ? 1 : 0));
        dest.writeParcelable(gaPayload, flags);
        dest.writeByte((byte) (isBlank ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by reflection to rebuild Category instances and arrays.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
