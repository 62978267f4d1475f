/*
 * Parcelable model for a list call-to-action: main and secondary text, an enabled flag, a status
 * string and a deeplink. writeToParcel and the private Parcel constructor must keep the same field
 * order, because fields are read back by position; the boolean is stored as a byte, 1 or 0.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellatra.nearbuymobile.base.BaseModel;

public class ListCTA extends BaseModel implements Parcelable {

    public String ctaText;
    public String ctaSubText;
    public boolean isEnabled;
    public String ctaStatus;
    public String deeplink;

    /**
     * Empty constructor for building instances field by field; the Parcel constructor is used only
     * through CREATOR.
     */
    public ListCTA(){

    }

    private ListCTA(Parcel in) {
        ctaText = in.readString();
        ctaSubText = in.readString();
        isEnabled = in.readByte() != 0;
        ctaStatus = in.readString();
        deeplink = in.readString();
    }

    public static final Parcelable.Creator<ListCTA> CREATOR = new Parcelable.Creator<ListCTA>() {
        @Override
        public ListCTA createFromParcel(Parcel in) {
            return new ListCTA(in);
        }

        @Override
        public ListCTA[] newArray(int size) {
            return new ListCTA[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ctaText);
        dest.writeString(ctaSubText);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(ctaStatus);
        dest.writeString(deeplink);
    }
}
