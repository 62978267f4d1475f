/*
 * Parcels one ModeOptions entry, the element type that ModeObject writes into its options list.
 * Both sides use the same fixed order: title, value, a three-state isSelected byte, then an
 * isAnchor byte.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class ModeOptions extends BaseModel implements Parcelable{
    public String  title;
    public String  value;
    public Boolean isSelected;
    public boolean isAnchor;

    protected ModeOptions(Parcel in) {
        title = in.readString();
        value = in.readString();
        byte tmpIsSelected = in.readByte();
        // Byte 2 restores a null isSelected, 0 gives false, and any other byte gives true.
        isSelected = tmpIsSelected == 2 ? null : tmpIsSelected != 0;
        // isAnchor is a primitive, so only two states are written, and any nonzero byte reads back
        // as true.
        isAnchor = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        if (isSelected == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
        dest.writeByte((byte) (isAnchor ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ModeOptions> CREATOR = new Parcelable.Creator<ModeOptions>() {
        @Override
        public ModeOptions createFromParcel(Parcel in) {
            return new ModeOptions(in);
        }

        @Override
        public ModeOptions[] newArray(int size) {
            return new ModeOptions[size];
        }
    };
}
