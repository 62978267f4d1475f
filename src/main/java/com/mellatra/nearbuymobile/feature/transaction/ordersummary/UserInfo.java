/*
 * Describes one user input field, with its label, key, input type, length limits, default and
 * displayed values and the text the user typed, and passes it through a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable{

    /**
     * Known values for the type field; type itself is a free String, so other values are not
     * rejected here.
     */
    public static interface Type{
        public static final String TEXT="TEXT";
        public static final String EMAIL="EMAIL";
        public static final String NUMBER="NUMBER";
        public static final String TEXTBOX="TEXTBOX";
        public static final String CHECKBOX="CHECKBOX";
    }

    public String label;
    public String key;
    public String type;
    public int required;
    public String hintText;
    public String defaultValue;
    public int maxLength;
    public int minLength;
    public boolean showHeader;
    public String displayValue;
    /**
     * Boxed so it can be unset; the Parcel code below keeps null apart from false.
     */
    public Boolean isVisible;
    public String userTypedValue;

    protected UserInfo(Parcel in) {
        label = in.readString();
        key = in.readString();
        type = in.readString();
        required = in.readInt();
        hintText = in.readString();
        defaultValue = in.readString();
        maxLength = in.readInt();
        minLength = in.readInt();
        showHeader = in.readByte() != 0;
        displayValue = in.readString();
        byte isVisibleByte = in.readByte();
        // Three-way decode: 0 gives null, 1 gives true, and any other byte, such as the 2 written
        // for false, gives false.
        isVisible = isVisibleByte == 0 ? null : isVisibleByte == 1;
        userTypedValue=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(key);
        dest.writeString(type);
        dest.writeInt(required);
        dest.writeString(hintText);
        dest.writeString(defaultValue);
        dest.writeInt(maxLength);
        dest.writeInt(minLength);
        dest.writeByte((byte) (showHeader ? 1 : 0));
        dest.writeString(displayValue);
        // Writes 0 for null, 1 for true and 2 for false, matching the decode in the Parcel
        // constructor.
        dest.writeByte((byte) (isVisible == null ? 0 : isVisible ? 1 : 2));
        dest.writeString(userTypedValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
