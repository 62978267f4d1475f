/*
 * Holds a keyed content block with a header, image, title, description, two call-to-action buttons
 * and a history flag, and passes it through an Android Parcel.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class KeyBasedResponse extends BaseModel implements Parcelable {

    public KeyBasedResponse() {
    }

    /**
     * All five strings may be null; writeString and readString carry a null through unchanged.
     */
    public String key, header, imageUrl, title, description;
    public boolean maintainHistory;
    /**
     * Either CTA may be null; writeParcelable records that, and readParcelable returns null in its
     * place.
     */
    public CTA ctaPrimary, ctaSecondary;

    /**
     * Reads the strings, both CTAs and then the history flag, in the exact order writeToParcel writes them.
     */
    public KeyBasedResponse(Parcel in) {
        key = in.readString();
        header = in.readString();
        imageUrl = in.readString();
        title = in.readString();
        description = in.readString();
        ctaPrimary = in.readParcelable(CTA.class.getClassLoader());
        ctaSecondary = in.readParcelable(CTA.class.getClassLoader());
        maintainHistory = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(header);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(ctaPrimary, flags);
        dest.writeParcelable(ctaSecondary, flags);
        dest.writeByte((byte) (maintainHistory ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework looks up this static CREATOR to rebuild instances, and it simply
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<KeyBasedResponse> CREATOR = new Parcelable.Creator<KeyBasedResponse>() {
        @Override
        public KeyBasedResponse createFromParcel(Parcel in) {
            return new KeyBasedResponse(in);
        }

        @Override
        public KeyBasedResponse[] newArray(int size) {
            return new KeyBasedResponse[size];
        }
    };
}
