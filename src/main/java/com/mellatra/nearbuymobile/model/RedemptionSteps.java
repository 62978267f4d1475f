/*
 * Carries a redemption-steps title and content and lets Android copy them through a Parcel.
 * writeToParcel writes title then content, and CREATOR rebuilds the object through the protected
 * constructor.
 */
package com.mellatra.nearbuymobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class RedemptionSteps extends BaseModel implements Parcelable {

    public String title;
    public String content;

    /**
     * Reads the two strings in the same order writeToParcel wrote them. A string written as null
     * comes back as null.
     */
    protected RedemptionSteps(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<RedemptionSteps> CREATOR = new Creator<RedemptionSteps>() {
        @Override
        public RedemptionSteps createFromParcel(Parcel in) {
            return new RedemptionSteps(in);
        }

        @Override
        public RedemptionSteps[] newArray(int size) {
            return new RedemptionSteps[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }
}
