/*
 * Carries one cancellation reason with an id, text and selection flag, and packs it into and out
 * of an Android Parcel so it can be passed between components.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class CancelReasons extends BaseModel implements Parcelable {
    public Long reasonId;
    public String reasonText;
    public boolean isSelected;

    public CancelReasons() {
    }

    protected CancelReasons(Parcel in) {
        // A leading byte marks whether the nullable id follows: 0 means null and no long was
        // written, 1 means a long comes next.
        if (in.readByte() == 0) {
            reasonId = null;
        } else {
            reasonId = in.readLong();
        }
        reasonText = in.readString();
        // The flag is stored as a single byte, where any nonzero value means true.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<CancelReasons> CREATOR = new Creator<CancelReasons>() {
        @Override
        public CancelReasons createFromParcel(Parcel in) {
            return new CancelReasons(in);
        }

        @Override
        public CancelReasons[] newArray(int size) {
            return new CancelReasons[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (reasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reasonId);
        }
        dest.writeString(reasonText);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
